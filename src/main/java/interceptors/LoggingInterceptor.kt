// Stands for okhttp3.logging.HttpLoggingInterceptor; level is the Level's number (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY).
package interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor : Interceptor {
    private val delegate = HttpLoggingInterceptor()

    var level: Int = 1
        set(value) {
            field = value
            delegate.level = HttpLoggingInterceptor.Level.entries[value - 1]
        }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
