/*
 * Drives the shopping page end to end under Robolectric against the stub server. openShopping
 * starts the main activity, taps the discover tab and then the shopping card. Each test then works
 * through press, until and tapDescribed, and checks the server through api afterwards. The
 * activity field is set only in openShopping and read through root, so openShopping must run
 * before any helper that reads the screen. standIn posts setup data straight to the stub before
 * the UI opens.
 */
package app.navigation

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
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tapDescribed
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shopping page opened from the discover tab: its search and wishlist, and the price a flash deal is charged at. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ShoppingPageTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The stub's address becomes ServerConfig's property before initializeApp runs.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit stores the flags synchronously before initializeApp is called.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the activity before stopping its server, then clears the server property.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Set by openShopping; reading root before that throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView
    private val api get() = SessionManager.createAuthApi()

    /** Waits until the screen's texts (a clickable node's merged into one line) meet [cond]. */
    private fun until(cond: (String) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root).joinToString("\n")) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Taps the first clickable node that shows exactly [text]. */
    private fun press(text: String) {
        // Matches on the whole text, so press("搜索") does not hit a 搜索商品 node.
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        until { find() != null }
        // Searches again after the wait because the node list is rebuilt on each read.
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The app from its start: the discover tab's 云帆购物 card opens the shopping page. */
    private fun openShopping() {
        activity = startMain().get()
        // Waits until any node described as 发现 exists.
        awaitMain { drawn(root); nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true } }
        // Takes the last node so described and climbs parent by parent to the first one with
        // OnClick; a node with no clickable ancestor ends at a null parent and fails the !!.
        var tab = nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        press("云帆购物")
        until { "为你推荐" in it }
    }

    /**
     * Posts json to path on the stub, adding a bearer header only when a token is given; the
     * response is closed with its status and body unread.
     */
    private fun standIn(path: String, json: String, token: String?) {
        val request = Request.Builder().url(ServerConfig.url("http://203.0.113.10") + path).post(json.toRequestBody("application/json".toMediaType()))
        // header changes the builder in place, so the result of let is not needed.
        token?.let { request.header("Authorization", "Bearer $it") }
        OkHttpClient().newCall(request.build()).execute().close()
    }

    /** 搜索商品 finds each product by a word of its name and opens it; its 收藏 puts it on the wishlist, which 心愿单 lists. */
    @Test fun searchOpensProductsAndTheWishlistListsTheWishedOnes() {
        account("wish", "13900000801")
        openShopping()
        press("心愿单")
        until { "心愿单还是空的" in it }
        tapDescribed(root, "返回")
        // Each pair is the word to search for and the product name it must find.
        val wished = listOf("耳机" to "无线耳机", "马克杯" to "陶瓷马克杯")
        for ((word, name) in wished) {
            press("搜索商品")
            until { "商品搜索" in it }
            nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
            press("搜索")
            until { name in it }
            press(name)
            until { "加入购物车" in it && name in it }
            press("收藏")
            // Waits until the server's first wishlist page holds the product.
            awaitMain { runBlocking { api.getShopWishlist(1).data!!.allProducts.any { it.name == name } } }
            tapDescribed(root, "返回")
            until { "商品搜索" in it }
            tapDescribed(root, "返回")
            until { "为你推荐" in it }
        }
        press("心愿单")
        // Every wished name must appear and the empty-wishlist text must be gone.
        until { texts -> wished.all { w -> w.second in texts } && "心愿单还是空的" !in texts }
    }

    /** Each flash deal shows its flash price on its tile, its page and in the cart; the cart's 合计 is what 结算 charges. */
    @Test fun flashDealsShowTheChargedPriceAndTheCartItsTotal() {
        val me = account("flash", "13900000802")
        standIn("/_stub/addresses", """{"contactName":"Flash","contactPhone":"13900000802","detail":"科技园 3 号"}""", me.token)
        // Sent without a token; it credits 10000 to this user's wallet so checkout can be paid.
        standIn("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""", null)
        // Sets the pay password that is later typed into the cart's last field.
        runBlocking { api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246801")) }
        val deals = runBlocking { api.getFlashProducts().data!! }.take(2)
        // Guards that the stub offers at least two flash products.
        assertEquals(2, deals.size)
        openShopping()
        for (p in deals) {
            // Two decimals with ¥, so a flashPrice of 9.9 becomes ¥9.90.
            val price = String.format("¥%.2f", p.flashPrice!!)
            // The tile must show the name directly followed by the flash price, and not the
            // regular price.
            until { "限时秒杀" in it && p.name + price in it && String.format("¥%.2f", p.price) !in it }
            press(p.name)
            until { "加入购物车" in it && price in it }
            press("加入购物车")
            until { "已加入购物车" in it }
            tapDescribed(root, "返回")
        }
        press("购物车")
        // The sum of the flash prices plus the largest freight fee, counted once: 9.90 and 19.90
        // with fees of 0 and 8 give 37.80.
        val total = deals.sumOf { it.flashPrice!! } + deals.maxOf { it.freightFee }
        // Line prices are matched as "¥" plus the raw Double, so 9.9 is looked for as ¥9.9, while
        // the total is formatted to two decimals.
        until { texts -> deals.all { "¥" + it.flashPrice in texts } && "合计 " + String.format("¥%.2f", total) in texts && "科技园 3 号" in texts }
        // The pay password field is taken to be the last editable node.
        nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("246801"))
        press("结算")
        until { "购物车是空的" in it }
        // Exactly one order must exist, and its total must match within 0.001.
        assertEquals(total, runBlocking { api.getShopOrders(1, 20, null).data!!.list!!.single().totalAmount }, 0.001)
    }
}
