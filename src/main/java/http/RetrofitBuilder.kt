// Stands for retrofit2.Retrofit.Builder (client and converterFactories as the builder's fields).
package http

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitBuilder(@Suppress("UNUSED_PARAMETER") flags: Int = 0) {
    private val builder = Retrofit.Builder()
    /**
     * Read only in build(); if it is still null there, Retrofit.Builder uses its own default
     * OkHttpClient.
     */
    var client: OkHttpClient? = null
    val converterFactories: MutableList<Converter.Factory> = ArrayList()

    fun baseUrl(baseUrl: String): RetrofitBuilder = apply { builder.baseUrl(baseUrl) }

    fun build(): Retrofit {
        client?.let { builder.client(it) }
        // Factories are added in list order, which is the order Retrofit tries them when picking a
        // converter.
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
