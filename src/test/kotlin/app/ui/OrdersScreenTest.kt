package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.api.ApiProvider
import app.api.CartAddRequest
import app.api.HeaderInterceptor
import app.api.ShopApi
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.order.ui.OrdersScreen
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
import org.robolectric.annotation.GraphicsMode
import serialization.JsonConverter

/** The orders route's checkout (saved addresses, default picked, order, success view) and order list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w400dp-h1200dp")
class OrdersScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun checkoutOrdersToTheDefaultAddressAndListsTheOrder() {
        StandIn.session()
        val builder = RetrofitBuilder(8)
        builder.baseUrl(ServerConfig.url("http://203.0.113.10") + "/")
        builder.client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        builder.converterFactories.add(ConverterFactory("application/json".toMediaType(), JsonConverter(ApiProvider.json)))
        ApiProvider.api = builder.build().create(ShopApi::class.java)
        val me = account("oda", "13500000031")
        for ((detail, default) in listOf("东门 2 号" to false, "西门 9 号" to true)) {
            val body = """{"contactName":"Oda","contactPhone":"13500000031","detail":"$detail","isDefault":$default}"""
            OkHttpClient().newCall(Request.Builder().url(ServerConfig.url("http://203.0.113.10") + "/_stub/addresses")
                .header("Authorization", "Bearer ${me.token}").post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        runBlocking { ApiProvider.api.addToCart(CartAddRequest(dish.id, merchant.id, 1)) }

        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        activity.setContent { OrdersScreen(merchant.id) {} }
        val root = activity.window.decorView
        awaitMain { drawn(root); screenTexts(root).any { "西门 9 号" in it } }
        tap(root, "提交订单")
        awaitMain { drawn(root); "下单成功！" in screenTexts(root) }
        val order = runBlocking { ApiProvider.api.getOrderList(1, 20).data!!.items.single() }
        tap(root, "查看订单")
        awaitMain { drawn(root); screenTexts(root).any { order.orderNo in it } }
        assertEquals(true, screenTexts(root).any { "待接单" in it })
        close(screen)
    }
}
