package app.network

import A5.N_2
import N5.f_2
import T5.n_2
import Z3.A_2

import java.lang.reflect.Type

/** 包装 JSON 响应转换，解析失败时重新抛出异常 */
class JsonBodyConverter(
    val lenient: Boolean,
    val responseType: Type,
    val delegate: f_2
) : n_2<N_2, Any> {
    override fun d(value: N_2): Any {
        val rawJson = value.h()
        return try {
            // When lenient, the body text goes through gsonWithMoment, so Moment images strings
            // get normalized. Any parse exception is rethrown.
            if (lenient) {
                SessionManager.gsonWithMoment.fromJson<Any?>(rawJson, responseType) as Any
            } else {
                delegate.d(A_2.b(rawJson, value.e())) as Any
            }
        } catch (e: Exception) {
            e.message
            rawJson.take(600)
            throw e
        }
    }
}
