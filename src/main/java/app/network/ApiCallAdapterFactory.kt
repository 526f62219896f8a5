package app.network

import com.belleno.app.data.model.ApiException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation

/**
 * For ApiService methods that return the body itself, a non-2xx answer fails the call with
 * ApiException (which callers catch to read the server's error message). Methods returning
 * Response<...> get every answer as it is.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is java.lang.reflect.ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        if (getRawType(bodyType) == Response::class.java) return null
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Any> = ApiCall(call)
        }
    }

    private class ApiCall(val delegate: Call<Any>) : Call<Any> {
        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful || wantsResponse()) callback.onResponse(this@ApiCall, response)
                    else callback.onFailure(this@ApiCall, ApiException(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(this@ApiCall, t)
            })
        }

        override fun execute(): Response<Any> {
            val response = delegate.execute()
            if (!response.isSuccessful && !wantsResponse()) throw ApiException(response)
            return response
        }

        /**
         * A suspend method declared to return Response<...> reaches this adapter as Call<T> too;
         * its continuation's type tells it apart, and it gets every answer as it is.
         */
        private fun wantsResponse(): Boolean {
            val method = request().tag(Invocation::class.java)?.method() ?: return false
            val last = method.genericParameterTypes.lastOrNull() as? ParameterizedType ?: return false
            if (getRawType(last) != Continuation::class.java) return false
            val arg = last.actualTypeArguments[0]
            val type = if (arg is WildcardType) arg.lowerBounds.firstOrNull() ?: arg.upperBounds[0] else arg
            return getRawType(type) == Response::class.java
        }

        override fun clone(): Call<Any> = ApiCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
