/*
 * Koin definition lambdas that each build one object from the scope and ignore the parameters.
 * Resolving Api pulls in Retrofit, which needs the host property, an OkHttpClient and the
 * converter factory; that factory in turn pulls in the Gson singleton and the optional requestKey
 * property.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralterix.android.repository.network.api.service.Api
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.datastore.ContextServiceImpl
import app.datastore.ContextStorageImpl
import app.network.Requester
import app.network.GsonBodyConverterFactory
import app.teenage.data.ModeConfig

val apiDefinition: Function2<Scope, ParametersHolder, Api> =
    { scope: Scope, _: ParametersHolder -> scope.get<Retrofit>().create(Api::class.java) }
val modeConfigDefinition: Function2<Scope, ParametersHolder, ModeConfig> =
    { scope: Scope, _: ParametersHolder -> ModeConfig() }
/**
 * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the host property must
 * include one; the client is resolved from scope by its expected type.
 */
val retrofitDefinition: Function2<Scope, ParametersHolder, Retrofit> = { scope: Scope, _: ParametersHolder ->
    val host = scope.getProperty<String>("host")
    "Network Retrofit base url is $host".d()
    Retrofit.Builder()
        .baseUrl(host)
        .client(scope.get())
        .addConverterFactory(scope.get<GsonBodyConverterFactory>())
        .build()
}
/**
 * getPropertyOrNull hands the factory null when requestKey is unset instead of failing.
 */
val converterFactoryDefinition: Function2<Scope, ParametersHolder, GsonBodyConverterFactory> =
    { scope: Scope, _: ParametersHolder -> GsonBodyConverterFactory(gson = scope.get<Gson>(), requestKey = scope.getPropertyOrNull<String>("requestKey")) }
val requesterDefinition: Function2<Scope, ParametersHolder, Requester> =
    { scope: Scope, _: ParametersHolder -> Requester() }
val gsonDefinition: Function2<Scope, ParametersHolder, Gson> = { scope: Scope, _: ParametersHolder ->
    GsonBuilder()
        .disableInnerClassSerialization()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setLenient()
        .create()
}
/**
 * The constructor argument is resolved by its parameter type, so that type must be bound before
 * the first lookup.
 */
val contextServiceDefinition: Function2<Scope, ParametersHolder, ContextServiceImpl> =
    { scope: Scope, _: ParametersHolder -> ContextServiceImpl(scope.get()) }
val contextStorageDefinition: Function2<Scope, ParametersHolder, ContextStorageImpl> =
    { scope: Scope, _: ParametersHolder -> ContextStorageImpl(scope.get()) }
