/*
 * Builds a fresh OkHttpClient builder with fixed timeouts, a pool that keeps up to 10 idle
 * connections for 5 minutes, every Interceptor bound in scope, and request logging.
 */
package app.di

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

val okHttpClientBuilderDefinition: (Scope, ParametersHolder) -> OkHttpClient.Builder = { scope: Scope, _: ParametersHolder ->
    val interceptors = scope.getAll<Interceptor>()
    OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)  // 连接超时
        .readTimeout(30, TimeUnit.SECONDS)     // 读取超时
        .writeTimeout(10, TimeUnit.SECONDS)    // 写入超时
        .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES)) // 连接池
        .apply {
            interceptors.forEach { addInterceptor(it) }
        }

        .apply {
            // As a network interceptor, the logger sees each request as it is sent, after the
            // application interceptors above; BASIC logs only the request and response lines.
            addNetworkInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            )
        }
}
