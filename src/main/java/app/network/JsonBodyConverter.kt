/*
 * Wraps Retrofit's body conversion: the body is read to a string once, then parsed with
 * SessionManager.gsonWithMoment when lenient, else by the next converter in the chain; failures
 * are rethrown unchanged.
 */
package app.network

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

/** 包装 JSON 响应转换，解析失败时重新抛出异常 */
class JsonBodyConverter(
    val lenient: Boolean,
    val responseType: Type,
    val delegate: Converter<ResponseBody, *>
) : Converter<ResponseBody, Any> {
    override fun convert(value: ResponseBody): Any {
        // The body stream can be read only once, so the non-lenient branch builds a fresh body
        // from this string, with the same content type, for the delegate.
        val rawJson = value.string()
        return try {
            if (lenient) {
                SessionManager.gsonWithMoment.fromJson<Any?>(rawJson, responseType) as Any
            } else {
                delegate.convert(rawJson.toResponseBody(value.contentType())) as Any
            }
        } catch (e: Exception) {
            e.message
            rawJson.take(600)
            throw e
        }
    }

    /** Puts a JsonBodyConverter in front of the next converter (the Gson one) for every body. */
    class Factory(val lenient: Boolean) : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> =
            JsonBodyConverter(lenient, type, retrofit.nextResponseBodyConverter<Any>(this, type, annotations))
    }
}
