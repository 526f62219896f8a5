// Stands for retrofit2.converter.kotlinx.serialization's Factory (asConverterFactory(contentType)).
package converter

import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serialization.JsonConverter
import java.lang.reflect.Type

/**
 * Wraps the kotlinx.serialization converter factory built from converter's format and hands each
 * converter lookup to it unchanged.
 */
@OptIn(ExperimentalSerializationApi::class)
class ConverterFactory(contentType: MediaType, converter: JsonConverter) : Converter.Factory() {
    /**
     * The factory is built once per instance; contentType is the media type given to request
     * bodies.
     */
    private val factory = converter.format.asConverterFactory(contentType)

    /**
     * A null result lets Retrofit move on to its next converter factory.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
