package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.dsl.ModuleDeclaration
import retrofit2.Retrofit
import app.network.Requester
import app.network.GsonBodyConverterFactory

/**
 * Only Gson, Requester and GsonBodyConverterFactory are singletons; the builder, client and Retrofit
 * are rebuilt on each lookup.
 */
val NetworkModule: ModuleDeclaration
    get() = {
        single<Gson>(definition = gsonDefinition)
        single<Requester>(definition = requesterDefinition)
        single<GsonBodyConverterFactory>(definition = converterFactoryDefinition)
        factory<OkHttpClient.Builder>(definition = okHttpClientBuilderDefinition)
        factory<OkHttpClient>(definition = okHttpClientDefinition)
        factory<Retrofit>(definition = retrofitDefinition)
    }
