package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.dsl.ModuleDeclaration
import retrofit2.Retrofit
import v4.Requester
import w4.RequestKeyInterceptor

/**
 * Only Gson, Requester and RequestKeyInterceptor are singletons; the builder, client and Retrofit
 * are rebuilt on each lookup.
 */
val NetworkModule: ModuleDeclaration
    get() = {
        single<Gson>(definition = gsonDefinition)
        single<Requester>(definition = requesterDefinition)
        single<RequestKeyInterceptor>(definition = requestKeyDefinition)
        factory<OkHttpClient.Builder>(definition = okHttpClientBuilderDefinition)
        factory<OkHttpClient>(definition = okHttpClientDefinition)
        factory<Retrofit>(definition = retrofitDefinition)
    }
