/*
 * Tests the mini-app runner and the mini-app hub against a StubServer, with the choreographer
 * paused. The runner tests set MiniappHolder.current to a MiniappItem whose url points at this
 * run's server, open miniappRunner and find the WebView in the view tree. They then call the
 * BellenoBridge interface's postMessage by reflection with JSON messages that each carry a
 * callbackId. Each answer is read from the shadow WebView's last evaluated JavaScript and matched
 * by that callbackId. The hub tests go through open(), and teardown resets MiniappHolder.current
 * to null.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.settle
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import app.ui4.MiniappPageLambda
import app.ui4.index
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions

/** The mini-app runner route (miniappRunner) from the app's start: the page's bridge calls getUserInfo, confirm and toast. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class MiniappTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // The splash's loading animation never ends: frames must wait for their vsync, or idling never returns.
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); MiniappHolder.current = null; StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * A depth-first search: it returns the view itself if it is a WebView, otherwise the first
     * WebView among its children in order, and null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val screen = startMain()
        val root = screen.get().window.decorView
        // Waits until something collects NavigationEvents.routes, so the route that openRoute
        // sends is not emitted before anyone listens.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        body(root)
        close(screen)
    }
    /**
     * Like the other until helpers, but it uses awaitMain's default timeout and a root passed in,
     * and a timeout becomes an AssertionError listing the screen's texts.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }
    /**
     * Long-presses the first node that has OnLongClick and a Text entry containing text as a
     * substring; it throws if no node matches.
     */
    private fun longPress(root: android.view.View, text: String) = nodes(root).first { n ->
        n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }.config[SemanticsActions.OnLongClick].action!!.invoke()

    @Test fun bridgeAnswersGetUserInfoAndConfirm() {
        account("mia", "13700000041")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The url is built from ServerConfig.PROPERTY, so the page comes from this run's
        // StubServer.
        MiniappHolder.current = MiniappItem(id = 7, name = "点餐", url = System.getProperty(ServerConfig.PROPERTY) + "/miniapp/7")
        openRoute("miniappRunner")
        awaitMain { webView(root) != null }
        val web = shadowOf(webView(root)!!)
        val bridge = web.getJavascriptInterface("BellenoBridge")
        // postMessage is looked up by reflection and made accessible, then invoked directly the
        // way the page's script would call it.
        fun post(message: String) = bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
        post("""{"method":"getUserInfo","callbackId":"cb_1"}""")
        // lastEvaluatedJavascript keeps only the latest script, so each wait looks for the
        // callbackId of the message just posted.
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_1" in it && "\"nickname\":\"mia\"" in it } == true }
        post("""{"method":"confirm","params":{"title":"下单","message":"确认支付？"},"callbackId":"cb_2"}""")
        // The confirm message opens a dialog, and tapping 确定 has to answer cb_2 with data true.
        tap(root, "确定")
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_2" in it && "\"data\":true" in it } == true }
        post("""{"method":"toast","params":{"message":"已加入购物车"},"callbackId":"cb_3"}""")
        // The toast message must show up among the screen's texts.
        awaitMain { drawn(root); "已加入购物车" in screenTexts(root) }
        close(screen)
    }

    /** The methods the runner hands to JsBridge: the clipboard round trip, the system info and the location. */
    @Test fun jsBridgeAnswersClipboardAndSystemInfo() {
        account("milo", "13700000042")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        MiniappHolder.current = MiniappItem(id = 8, name = "工具", url = System.getProperty(ServerConfig.PROPERTY) + "/miniapp/8")
        openRoute("miniappRunner")
        awaitMain { webView(root) != null }
        val web = shadowOf(webView(root)!!)
        val bridge = web.getJavascriptInterface("BellenoBridge")
        fun post(message: String) = bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
        post("""{"method":"setClipboard","params":{"text":"订单 42"},"callbackId":"cb_1"}""")
        // getClipboard is posted right after setClipboard, and only cb_2 is awaited; it must hold
        // the text that was set.
        post("""{"method":"getClipboard","callbackId":"cb_2"}""")
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_2" in it && "订单 42" in it } == true }
        post("""{"method":"getSystemInfo","callbackId":"cb_3"}""")
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_3" in it && "\"platform\":\"android\"" in it } == true }
        // getLocation, with no fix known yet, answers with the first update (OneShotLocationListener).
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        post("""{"method":"getLocation","callbackId":"cb_4"}""")
        // Runs the queued main-thread work so the location request is in place before the fix is
        // simulated.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The fix is 31.25, 121.5 with the current time, and the answer to cb_4 must carry
        // latitude 31.25.
        locations.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 31.25; longitude = 121.5; time = System.currentTimeMillis() })
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_4" in it && "\"latitude\":31.25" in it } == true }
        close(screen)
    }

    /** getLocation without the permission, refused before: LocationRequestLambda's dialog points to the settings; 取消 answers the refusal. */
    @Test fun getLocationRefusedBeforeAsksToOpenTheSettings() {
        account("mila", "13700000043")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        MiniappHolder.current = MiniappItem(id = 9, name = "地图", url = System.getProperty(ServerConfig.PROPERTY) + "/miniapp/9")
        openRoute("miniappRunner")
        awaitMain { webView(root) != null }
        val web = shadowOf(webView(root)!!)
        val bridge = web.getJavascriptInterface("BellenoBridge")
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, """{"method":"getLocation","callbackId":"cb_1"}""")
        awaitMain { "需要位置权限" in screenTexts(root) }
        // 取消 closes the settings dialog and answers cb_1 with the permanent-refusal message.
        tap(root, "取消")
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_1" in it && "定位权限被永久拒绝" in it } == true }
        close(screen)
    }

    /** getToken answers the session's token, vibrate runs the vibrator, and openMiniapp opens the stand-in's mini-app of that id in the runner. */
    @Test fun bridgeGivesTheTokenVibratesAndOpensAnotherMiniapp() {
        val me = account("mio", "13700000044")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        MiniappHolder.current = MiniappItem(id = 1, name = "计算器", url = System.getProperty(ServerConfig.PROPERTY) + "/miniapp/1")
        openRoute("miniappRunner")
        awaitMain { webView(root) != null }
        val web = shadowOf(webView(root)!!)
        val bridge = web.getJavascriptInterface("BellenoBridge")
        fun post(message: String) = bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
        post("""{"method":"getToken","callbackId":"cb_1"}""")
        // The answer to cb_1 must contain the token of the account that is signed in.
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_1" in it && me.token in it } == true }
        post("""{"method":"vibrate","params":{"style":"heavy"},"callbackId":"cb_2"}""")
        awaitMain { web.lastEvaluatedJavascript?.let { "cb_2" in it } == true }
        // The heavy style must run the vibrator for 100 ms.
        org.junit.Assert.assertEquals(100L, shadowOf(app.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        post("""{"method":"openMiniapp","params":{"id":3},"callbackId":"cb_3"}""")
        // openMiniapp with id 3 has to replace MiniappHolder.current with the mini-app named 记账本.
        awaitMain { MiniappHolder.current?.name == "记账本" }
        close(screen)
    }

    /** miniappHub: a category chip lists that category's mini-apps; one favourited shows under 我的小程序, and its sheet's 取消收藏 takes it off. */
    @Test fun miniappHubListsACategoryAndUnfavourites() {
        account("mhc", "13700000091")
        open("miniappHub") { root ->
            until(root) { t -> "天气" in t && "计算器" in t }
            // The 工具 chip has to narrow the list so that 天气 is no longer shown.
            tap(root, "工具")
            until(root) { t -> "计算器" in t && "记账本" in t && "天气" !in t }
            longPress(root, "记账本")
            // The long press opens the sheet, and 添加到我的小程序 favourites 记账本, which brings the 我的小程序
            // section.
            tap(root, "添加到我的小程序")
            until(root) { t -> "我的小程序" in t }
            longPress(root, "记账本")
            tap(root, "取消收藏")
            // The favourite has to be gone on the server before the section is expected to leave
            // the screen.
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.isEmpty() }
            until(root) { t -> "我的小程序" !in t }
        }
    }

    /** miniappHub: a mini-app whose page the user loaded shows in the recent row (MiniappPageLambda); held down, its sheet favourites it. */
    @Test fun miniappHubRecentRowShowsAnOpenedMiniapp() {
        account("mhr", "13700007801")
        // The page's own request, as the runner's WebView makes it with the session's token.
        java.net.URL(System.getProperty(ServerConfig.PROPERTY) + "/miniapps/2/index.html?belleno_token=" + SessionManager.getToken()).readText()
        open("miniappHub") { root ->
            until(root) { t -> "最近使用" in t && "全部小程序" in t && "天气" in t.subList(t.indexOf("最近使用"), t.indexOf("全部小程序")) }
            longPress(root, "天气")
            tap(root, "添加到我的小程序")
            // The recent-row sheet's add must make 天气 a favourite on the server.
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.any { it.name == "天气" } }
        }
    }
}
