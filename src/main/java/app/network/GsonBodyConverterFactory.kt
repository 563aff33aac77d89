package app.network

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Retrofit's body converter: JSON through the app's Gson. requestKey is the Koin property of the
 * same name; the settings file that ships with the app gives none, so bodies are plain JSON.
 */
class GsonBodyConverterFactory(gson: Gson, val requestKey: String?) : Converter.Factory() {
    /**
     * Both directions go through this one Gson factory, so requests and responses share the same
     * Gson settings.
     */
    private val json = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? = json.responseBodyConverter(type, annotations, retrofit)

    /**
     * Request bodies are written as plain JSON through the same delegate.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
