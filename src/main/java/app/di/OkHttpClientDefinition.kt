/*
 * Builds a new client from a freshly resolved builder, so each lookup yields a separate client.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val okHttpClientDefinition: (Scope, ParametersHolder) -> OkHttpClient = { scope: Scope, _: ParametersHolder ->
    scope.get<OkHttpClient.Builder>()
        .build()
}
