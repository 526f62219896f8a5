package app.api

import app.network.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the auth header (Bearer token of the stored session) to every request, when signed in. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SessionManager.getToken()
        val request = chain.request()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
