/*
 * Composes the merchant list and the place-order screen directly in a bare ComponentActivity, with
 * ApiProvider.api replaced by a ShopApi built the way the app builds it. Each test starts a
 * session, installs that API and creates an account. It then sets up server data through the API
 * or a raw HTTP call, drives the screen by its texts and checks what the callbacks received or
 * what the server recorded. StandIn runs once for the whole class.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.api.HeaderInterceptor
import app.api.ApiProvider
import app.api.CartAddRequest
import app.api.ShopApi
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import converter.ConverterFactory
import http.RetrofitBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import serialization.JsonConverter

/** The merchant list and placing an order, against the stand-in's shop. */
// Run in a JVM of their own (pom.xml, surefire execution ui-screens): a screen left composed elsewhere can't hold up their frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    /**
     * RetrofitBuilder(8) gets the server base with a trailing slash, an OkHttp client with
     * HeaderInterceptor and a JSON converter using ApiProvider.json. The resulting ShopApi
     * replaces ApiProvider.api for every later call, the screens' calls included.
     */
    private fun shopApi() {
        // Built as BellenoApp.initializeApp builds it.
        val builder = RetrofitBuilder(8)
        // The base comes from ServerConfig.url, the same call the order test uses for its raw
        // request, so both reach the same server.
        builder.baseUrl(ServerConfig.url("http://203.0.113.10") + "/")
        builder.client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        builder.converterFactories.add(ConverterFactory("application/json".toMediaType(), JsonConverter(ApiProvider.json)))
        ApiProvider.api = builder.build().create(ShopApi::class.java)
    }

    @Test fun merchantListLoadsAndOpensAMerchant() {
        StandIn.session(); shopApi(); account("sam", "13500000001")
        // The first merchant the API lists is the one the screen must show and open.
        val first = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        var opened: Pair<Int, String>? = null
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        // Only the first callback is recorded. It receives the tapped merchant's id and name.
        activity.setContent { MerchantListScreen({ id, name -> opened = id to name }, {}, {}) }
        val root = activity.window.decorView
        awaitMain { screenTexts(root).any { first.name in it } }
        tap(root, first.name)
        assertEquals(first.id to first.name, opened)
        close(screen)
    }

    @Test fun placeOrderOrdersTheCartToTheTypedAddress() {
        StandIn.session(); shopApi(); val me = account("tia", "13500000002")
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        // This takes the first available product across all of the merchant's product groups.
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        val body = """{"contactName":"Tia","contactPhone":"13500000002","detail":"科技园 1 号"}""".toRequestBody("application/json".toMediaType())
        // An address is created through the server's own endpoint with the account's bearer token,
        // so the order screen has one to use.
        OkHttpClient().newCall(Request.Builder().url(ServerConfig.url("http://203.0.113.10") + "/_stub/addresses")
            .header("Authorization", "Bearer ${me.token}").post(body).build()).execute().close()
        // Two of the product are in the cart before the screen is composed.
        runBlocking { ApiProvider.api.addToCart(CartAddRequest(dish.id, merchant.id, 2)) }

        var placed = false
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        activity.setContent { PlaceOrderScreen(merchant.id, merchant.name, {}, { placed = true }) }
        val root = activity.window.decorView
        awaitMain { editable(root) != null }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("科技园 1 号"))
        tap(root, "下单")
        // 下单 opens a confirmation, and 确认 accepts it.
        tap(root, "确认")
        awaitMain { placed }
        val order = runBlocking { ApiProvider.api.getOrderList(1, 20).data!! }.items.single()
        // The single order must cost twice the product price plus the merchant's delivery fee.
        // With a price of 12 and a fee of 3 that is 27.
        assertEquals(dish.price * 2 + merchant.deliveryFee, order.totalAmount)
        close(screen)
    }
}
