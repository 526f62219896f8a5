package app.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Session 16 (h3): the car market's filters, the hotel list's city picker, the cart's address chips, the mall's orders, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit16H3Test {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private fun stub(path: String, json: String, token: String? = null) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    private fun until(root: android.view.View, done: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); done(screenTexts(root)) } } catch (e: IllegalStateException) { error("not on screen: " + screenTexts(root)) }

    /** Taps the last clickable node whose text is [text] (a dialog's or card's, over the same text behind it). */
    private fun tapLast(root: android.view.View, text: String) {
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** carMarket's 筛选 card (ScreenContentComposable): the brand chip and a minimum price, applied, search the cars by them. */
    @Test fun carMarketFiltersByBrandAndPrice() {
        account("cfl", "13700000161")
        runBlocking {
            val api = SessionManager.createAuthApi()
            api.createCar(mapOf("title" to "白色轿车", "brand" to "丰田", "price" to "12.5", "year" to 2020))
            api.createCar(mapOf("title" to "红色越野", "brand" to "吉普", "price" to "30", "year" to 2018))
            api.createCar(mapOf("title" to "旧款越野", "brand" to "吉普", "price" to "8", "year" to 2012))
        }
        val root = open("carMarket")
        until(root) { t -> listOf("白色轿车", "红色越野", "旧款越野").all { c -> t.any { it.startsWith(c) } } }
        tap(root, "筛选")
        tapLast(root, "吉普")
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "最低价(万)" } == true } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("10"))
        tap(root, "应用")
        until(root) { t -> t.any { it.startsWith("红色越野") } && t.none { it.startsWith("白色轿车") || it.startsWith("旧款越野") } }
    }

    /** hotelList's city picker (CityPickerContent): a hot city picked lists that city's hotels only. */
    @Test fun hotelCityPickerListsThePickedCitysHotels() {
        account("hcp", "13700000162")
        val root = open("hotelList")
        until(root) { t -> t.any { it.startsWith("海景大酒店") } }
        tap(root, "选择城市")
        until(root) { "热门城市" in it }
        tapLast(root, "杭州")
        until(root) { t -> "热门城市" !in t && t.any { it.startsWith("湖畔度假村") } && t.none { it.startsWith("海景大酒店") } }
    }

    /** The cart's address card (ShopAddressContent): the second address's chip picked, 结算 sends the order there. */
    @Test fun cartChecksOutToThePickedAddress() {
        val me = account("cap", "13700000163")
        val api = SessionManager.createAuthApi()
        stub("/_stub/addresses", """{"contactName":"家","contactPhone":"13700000163","detail":"湖滨路 1 号"}""", me.token)
        stub("/_stub/addresses", """{"contactName":"公司","contactPhone":"13700000163","detail":"科技园 9 号"}""", me.token)
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""")
        runBlocking {
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246803"))
            api.addToCart(mapOf("productId" to api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.first().id, "quantity" to 1))
        }
        val root = open("cart")
        until(root) { "湖滨路 1 号" in it && "已选 1 件" in it }
        tap(root, "公司")
        until(root) { "科技园 9 号" in it }
        nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("246803"))
        tap(root, "结算")
        awaitMain { runBlocking { api.getShopOrders(1, 20, null).data!!.list.orEmpty() }.size == 1 }
        assertEquals("科技园 9 号", runBlocking { api.getShopOrders(1, 20, null).data!!.list!!.single().receiverAddress })
    }

    /** shopping's 我的订单 (loadShopOrders): the paid order is listed under 全部 and 待发货, not under 待付款. */
    @Test fun shoppingListsMyOrdersByStatus() {
        val me = account("sol", "13700000164")
        val api = SessionManager.createAuthApi()
        stub("/_stub/addresses", """{"contactName":"Sol","contactPhone":"13700000164","detail":"湖滨路 2 号"}""", me.token)
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""")
        val product = runBlocking {
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246804"))
            val p = api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.first()
            api.addToCart(mapOf("productId" to p.id, "quantity" to 2))
            api.checkoutCart(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                com.belleno.app.data.model.CheckoutRequest(api.getShopAddresses().data!!.single().id, null, "246804"))
            p.name
        }
        val root = open("shopping")
        tap(root, "我的订单")
        awaitMain { drawn(root); "$product ×2" in screenTexts(root) }
        tap(root, "待付款")
        awaitMain { drawn(root); "暂无订单" in screenTexts(root) }
        tap(root, "待发货")
        awaitMain { drawn(root); "$product ×2" in screenTexts(root) }
    }

    /** walletWithdraw's keypad (PinInputHandler): the sixth digit keyed sends the withdrawal with the pay password. */
    @Test fun withdrawKeypadSendsOnTheSixthDigit() {
        val me = account("wkp", "13700000165")
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":100}""")
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "112233")) }
        val root = open("walletWithdraw")
        until(root) { "可提现余额 ¥100.00" in it }
        listOf("30", "招商银行", "6225880011112222", "王五").forEachIndexed { i, v ->
            nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v))
        }
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "王五" } }
        "112233".forEach { tapLast(root, it.toString()) }
        until(root) { "可提现余额 ¥70.00" in it }
        assertEquals(70.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
    }
}
