/*
 * Runs the mall from MainActivity: cart checkout to a chosen address, order lists by status, cart
 * quantity changes, category filtering, wishlisting, and the flash and recommended sections. It
 * also calls the cart, checkout and product-list jobs directly with Compose states and no screen.
 * @Before starts StubServer, records its URL in ServerConfig.PROPERTY, presets the privacy and
 * notification flags and initializes the app. Tests seed addresses, wallet money, pay passwords
 * and carts through the API or the server's own paths before opening a route. They then check
 * results on screen and on the server.
 */
package app.ui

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
import app.ui4.FavoriteProductTask
import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.chat.signIn
import com.belleno.app.data.model.ShopCartItem
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertFalse
import app.ui4.CartCheckSync
import app.ui4.CartItemActionCallback
import app.ui4.CartItemRemover
import app.ui4.CheckoutSubmitJob
import app.ui4.cartIncrementTask
import com.belleno.app.data.model.ShopProduct
import app.ui4.loadShopProducts

/** The mall from the app's start (shopping, the cart, a product's detail, my orders), and the cart's and product list's jobs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ShoppingRoutesTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * This POSTs JSON to one of the server's own paths, as the user with the given token when one
     * is passed, and returns the response body.
     */
    private fun stub(path: String, json: String, token: String? = null) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /**
     * A failed wait becomes an error whose message lists the screen's texts.
     */
    private fun until(root: android.view.View, done: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); done(screenTexts(root)) } } catch (e: IllegalStateException) { error("not on screen: " + screenTexts(root)) }

    /** Taps the last clickable node whose text is [text] (a dialog's or card's, over the same text behind it). */
    private fun tapLast(root: android.view.View, text: String) {
        // This waits until some clickable node's joined text equals text exactly, then taps the
        // last such node. A node whose text only contains text does not count.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val screen = startMain()
        val root = screen.get().window.decorView
        // openRoute emits on NavigationEvents.routes, so this waits until that flow has a
        // subscriber before opening the route.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        body(root)
        close(screen)
    }
    /** A call to the stand-in's own endpoints (the web page, the shop's back office), as the signed-in user. */
    private fun request(method: String, path: String, body: String? = null): org.json.JSONObject {
        // The request carries the current session's token. A null body is passed through for
        // methods that send none.
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .header("Authorization", "Bearer " + SessionManager.getToken())
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // Returning inside use closes the response once its body has been parsed as a JSON object.
        OkHttpClient().newCall(req).execute().use { return org.json.JSONObject(it.body!!.string()) }
    }
    /** The cart jobs take the screen's states untyped: the items, then the loading flag. */
    @Suppress("UNCHECKED_CAST") private fun <T> androidx.compose.runtime.MutableState<*>.cast() = this as androidx.compose.runtime.MutableState<T>

    /** The cart's address card (ShopAddressContent): the second address's chip picked, 结算 sends the order there. */
    @Test fun cartChecksOutToThePickedAddress() {
        val me = account("cap", "13700000163")
        val api = SessionManager.createAuthApi()
        // Two addresses are created. The first, 湖滨路 1 号, is the one the card shows at the start.
        stub("/_stub/addresses", """{"contactName":"家","contactPhone":"13700000163","detail":"湖滨路 1 号"}""", me.token)
        stub("/_stub/addresses", """{"contactName":"公司","contactPhone":"13700000163","detail":"科技园 9 号"}""", me.token)
        // Wallet money and a pay password give checkout what it needs to succeed.
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""")
        runBlocking {
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246803"))
            // A page of size 1 yields one product, added once, which the cart counts as 已选 1 件.
            api.addToCart(mapOf("productId" to api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.first().id, "quantity" to 1))
        }
        val root = open("cart")
        until(root) { "湖滨路 1 号" in it && "已选 1 件" in it }
        // Tapping the second address's chip switches the shown detail to that address.
        tap(root, "公司")
        until(root) { "科技园 9 号" in it }
        // The pay password field is taken to be the last node with a SetText action.
        val field = { nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("246803"))
        // The pay password's field shows a dot for each digit typed.
        awaitMain { drawn(root); field().config.getOrNull(SemanticsProperties.EditableText)?.length == 6 }
        // Six digits typed must show as six dots, not as the digits.
        assertEquals("••••••", field().config[SemanticsProperties.EditableText].text)
        tap(root, "结算")
        // Exactly one order appears, and it carries the picked second address, not the first.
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
            // Checkout pays with the pay password, so the order is listed as awaiting shipment,
            // not payment.
            api.checkoutCart(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                com.belleno.app.data.model.CheckoutRequest(api.getShopAddresses().data!!.single().id, null, "246804"))
            p.name
        }
        val root = open("shopping")
        tap(root, "我的订单")
        // The order row shows the product's name with its quantity of 2.
        awaitMain { drawn(root); "$product ×2" in screenTexts(root) }
        tap(root, "待付款")
        awaitMain { drawn(root); "暂无订单" in screenTexts(root) }
        tap(root, "待发货")
        awaitMain { drawn(root); "$product ×2" in screenTexts(root) }
    }

    /** − and + change an item's quantity on the server, 删除 removes it. */
    @Test fun cartChangesQuantitiesAndRemovesTheItem() {
        account("crt", "13700000041")
        val api = SessionManager.createAuthApi()
        // Page 1 of size 1 puts a single product in the cart, at quantity 1.
        runBlocking { api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.forEach { api.addToCart(mapOf("productId" to it.id, "quantity" to 1)) } }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("cart"))
        // The + and − taps go through the server, and the shown quantity follows them: 1, then 2,
        // then 1.
        awaitMain { drawn(root); "×1" in screenTexts(root) }
        tap(root, "+")
        awaitMain { drawn(root); "×2" in screenTexts(root) }
        tap(root, "−")
        awaitMain { drawn(root); "×1" in screenTexts(root) }
        tap(root, "−")  // a quantity of 1 is not lowered
        // Removing the only item empties the cart both on screen and on the server.
        tap(root, "删除")
        awaitMain { drawn(root); "购物车是空的" in screenTexts(root) }
        assertTrue(runBlocking { api.getShopCart().data!!.isEmpty() })
        close(screen)
    }

    @Test fun shoppingListsATappedCategorysProducts() {
        account("shc", "13700000052")
        val root = open("shopping")
        awaitMain { drawn(root); "食品" in screenTexts(root) }
        tap(root, "食品")
        // Only the category's products are listed (the stand-in's 食品: 挂耳咖啡 and 坚果礼盒).
        awaitMain { drawn(root); screenTexts(root).let { t -> t.any { "坚果礼盒" in it } && t.none { "机械键盘" in it } } }
    }

    /** The product detail's 收藏 (FavoriteProductTask): the product joins the wishlist, a toast says so. */
    @Test fun productDetailAddsTheProductToTheWishlist() {
        account("fvp", "13700000093")
        val api = SessionManager.createAuthApi()
        // The first recommended product is opened by tapping its name on the shopping screen.
        val product = runBlocking { api.getRecommendProducts(40).data!!.first() }
        val root = open("shopping")
        awaitMain { drawn(root); screenTexts(root).any { product.name in it } }
        tap(root, product.name)
        awaitMain { drawn(root); "收藏" in screenTexts(root) }
        tap(root, "收藏")
        awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已操作收藏" }
        // Afterwards the wishlist holds exactly this one product.
        assertEquals(listOf(product.id), runBlocking { api.getShopWishlist(1).data!!.allProducts.map { it.id } })
    }

    /** shopping: 限时秒杀 lists the products on a flash price, 为你推荐 the products in stock, best sellers first, then the biggest markdowns. */
    @Test fun shoppingShowsFlashDealsAndRecommendations() {
        account("shf", "13700000094")
        open("shopping") { root ->
            until(root) { t -> "限时秒杀" in t && "为你推荐" in t && t.any { "陶瓷马克杯" in it } }
            // The texts are in screen order. The flash section runs from 限时秒杀 up to 为你推荐, and
            // recommendations follow it. The wait above ensures both headings exist, so neither
            // indexOf returns -1.
            val t = screenTexts(root)
            val flash = t.subList(t.indexOf("限时秒杀"), t.indexOf("为你推荐"))
            assertTrue(flash.any { "无线耳机" in it } && flash.any { "陶瓷马克杯" in it } && flash.none { "机械键盘" in it })
            val recommended = t.drop(t.indexOf("为你推荐") + 1)
            // Recommendations must start with 无线耳机, then 机械键盘, and must leave out 坚果礼盒. The
            // failure message is the full text list.
            assertTrue(t.toString(), recommended.first().startsWith("无线耳机") && recommended[1].startsWith("机械键盘") && recommended.none { "坚果礼盒" in it })
        }
    }

    /**
     * The cart and checkout jobs are called directly, without a screen, with Compose states for
     * the items and the loading flag.
     */
    @Test fun cartQuantityCheckRemoveAndCheckout() = runBlocking {
        val me = account("cta", "13600000005")
        val api = SessionManager.createAuthApi()
        val products = api.getShopProducts(1, 2, null, null, null, null, null).data!!.products
        products.forEach { api.addToCart(mapOf("productId" to it.id, "quantity" to 1)) }
        val items = mutableStateOf<List<ShopCartItem>>(emptyList()); val loading = mutableStateOf(false)
        val first = api.getShopCart().data!!.first()
        // After the increment task, items holds the cart with the first item at quantity 2.
        coroutineScope { cartIncrementTask(first, this, items.cast(), loading.cast()) }
        assertEquals(2, items.value.first { it.id == first.id }.quantity)
        // The minus button (CartItemActionCallback kind 0) takes one off, and leaves a quantity of 1 alone.
        repeat(2) { coroutineScope { CartItemActionCallback(items, loading, items.value.first { it.id == first.id }, this).invoke() } }
        assertEquals(1, items.value.first { it.id == first.id }.quantity)
        val second = items.value.first { it.id != first.id }
        // CartCheckSync with false unchecks the second item.
        coroutineScope { CartCheckSync(second, false, this, items, loading) }
        assertFalse(items.value.first { it.id == second.id }.checked)
        // Removing the second item leaves only the first in items.
        coroutineScope { CartItemRemover(second, this, items.cast(), loading.cast()).invoke(this) }
        assertEquals(listOf(first.id), items.value.map { it.id })

        // Checkout: an address, money in the wallet and a pay password; the checked items are paid.
        val addressId = request("POST", "/_stub/addresses", """{"contactName":"Amy","contactPhone":"13600000005","detail":"1 Road"}""").getJSONObject("data").getInt("id")
        request("POST", "/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""")
        api.setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "246810"))
        var paid = false
        val pending = mutableStateOf(true)
        // pending starts true. The job must reach the paid callback, clear pending and leave the
        // server's cart empty.
        CheckoutSubmitJob(ApplicationProvider.getApplicationContext<Application>(), { paid = true }, mutableIntStateOf(addressId),
            mutableStateOf(""), mutableStateOf("246810"), mutableStateOf(true), pending).invoke()
        assertTrue(paid)
        assertFalse(pending.value)
        assertTrue(api.getShopCart().data!!.isEmpty())
        signIn(me)
    }

    /**
     * loadShopProducts runs directly. With two empty states it fills the list and clears loading.
     * With the first product's name as the first state, every listed name must contain it.
     */
    @Test fun shopProductsByKeyword() = runBlocking {
        account("spa", "13700000004")
        val products = mutableStateOf<List<ShopProduct>>(emptyList()); val loading = mutableStateOf(true)
        loadShopProducts(mutableStateOf(""), mutableStateOf(""), products, loading)
        assertTrue(products.value.isNotEmpty())
        assertFalse(loading.value)
        val name = products.value.first().name
        loadShopProducts(mutableStateOf(name), mutableStateOf(""), products, loading)
        assertTrue(products.value.all { it.name.contains(name) })
    }
}
