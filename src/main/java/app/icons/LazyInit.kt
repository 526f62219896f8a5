package app.icons

import app.api.HeaderInterceptor
import app.network.ApiCallAdapterFactory
import app.network.ApiService
import app.network.ServerConfig
import app.network.SessionManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The lazy builders behind SessionManager's API fields, by [kind]:
 * 6 the ApiService of the main Retrofit (createAuthApi), 7 the ApiService of the upload Retrofit
 * (createAuthApiAlt), 8 the main Retrofit, 9 the upload Retrofit (longer timeouts).
 * Both clients send the auth header; the host is http://203.0.113.10 unless ServerConfig says otherwise.
 */
class LazyInit(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> (SessionManager.apiService.value as Retrofit).create(ApiService::class.java)
        7 -> (SessionManager.apiServiceAlt.value as Retrofit).create(ApiService::class.java)
        8 -> retrofit(30L)
        else -> retrofit(120L)
    }

    private fun retrofit(timeoutSeconds: Long): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            // Each request goes to the host the server setting names at the time it is sent.
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(ServerConfig.url(request.url.toString())).build())
            }
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(SessionManager.logInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl("http://203.0.113.10/")
            .client(client)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(SessionManager.retryPolicy)
            .addConverterFactory(SessionManager.httpClient)
            .build()
    }
}
