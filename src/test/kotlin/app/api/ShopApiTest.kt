/*
 * Exercises the shop API end to end under Robolectric against a local stub server. The server runs
 * once for the class, and its start result is stored in a system property. The test builds the
 * Retrofit service and installs it on ApiProvider, then decodes the merchant list and one
 * merchant's menu through it.
 */
package app.api

import app.network.ServerConfig
import belleno.server.StubServer
import converter.ConverterFactory
import http.RetrofitBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import serialization.JsonConverter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopApiTest {
    companion object {
        /**
         * The stub's start result is stored under ServerConfig.PROPERTY before any test builds its
         * base URL.
         */
        @BeforeClass @JvmStatic fun startServer() { System.setProperty(ServerConfig.PROPERTY, StubServer.start(0)) }
        /**
         * The property is cleared so later test classes do not see a stopped server's address.
         */
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }
    }

    @Test
    fun merchantsAndMenusDecodeThroughApiProvider() = runBlocking {
        // Built as BellenoApp.initializeApp builds it, with the session store its HeaderInterceptor reads.
        app.network.SessionManager.prefs = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("belleno_auth", android.content.Context.MODE_PRIVATE)
        val builder = RetrofitBuilder(8)
        builder.baseUrl(ServerConfig.url("http://203.0.113.10") + "/")
        builder.client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        builder.converterFactories.add(ConverterFactory("application/json".toMediaType(), JsonConverter(ApiProvider.json)))
        ApiProvider.api = builder.build().create(ShopApi::class.java)

        // The !! makes null data fail the test with an exception rather than an assertion.
        val merchants = ApiProvider.api.getMerchantList(1, 20).data!!
        // Passes only if the stub's whole merchant list fits in page 1 of size 20.
        assertEquals(merchants.items.size, merchants.total)
        val first = merchants.items.first()
        assertTrue(first.name.isNotEmpty() && first.deliveryTime > 0)  // estimated_delivery_minutes
        val menu = ApiProvider.api.getProductList(first.id).data!!
        // Every category must hold products, so any empty category from the stub fails the test.
        assertTrue(menu.isNotEmpty() && menu.all { it.products.isNotEmpty() })
        val products = menu.flatMap { it.products }
        // At least one available and one unavailable product are required, so both values of the
        // flag are seen decoded.
        assertTrue(products.any { it.isAvailable } && products.any { !it.isAvailable })  // is_available
    }
}
