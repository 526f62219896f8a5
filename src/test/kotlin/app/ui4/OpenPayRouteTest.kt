/*
 * Exercises the open-pay checkout reached through openPay/{orderNo}, from a fresh app start
 * against StubServer. Orders and wallet credit are created by posting JSON straight to the
 * server's /_stub endpoints through stub, while account state goes through SessionManager's API.
 * The tests then open the route, or reach it from a WebView link, and check the checkout's text
 * and the server's resulting order or wallet state. Setup writes the server address and
 * preferences before initializeApp, and teardown clears PaymentRouter's replay cache before ending
 * the activity and stopping the server.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import app.notification.PaymentRouter

/** The open-pay checkout (openPay/{orderNo}) from the app's start: the order, the pay password keypad, the payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class OpenPayRouteTest {
    /**
     * A getter, so each use fetches the current application from ApplicationProvider.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * resetReplayCache drops events PaymentRouter.events has kept for replay, so a later collector
     * in the next test does not receive this test's payment events.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @After fun stop() { PaymentRouter.events.resetReplayCache(); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Posts json to the server address from the property plus path, then parses the response body
     * as a JSONObject; the !! fails on a missing body.
     */
    private fun stub(path: String, json: String): org.json.JSONObject =
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    /**
     * Starts MainActivity, lets it settle, asserts the route opened, and returns the controller
     * together with the decor view.
     */
    private fun open(route: String): Pair<org.robolectric.android.controller.ActivityController<com.belleno.app.MainActivity>, android.view.View> {
        val screen = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return screen to screen.get().window.decorView
    }
    /**
     * Lists v and then, depth-first, every descendant view, so views inside nested groups such as
     * a WebView are found.
     */
    private fun allViews(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test fun paysAThirdPartyOrderWithThePayPassword() {
        val me = account("opp", "13600000021")
        // Credits 100 to the new user's wallet.
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":100}""")
        // Sets the pay password 123456 that the keypad enters below.
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "123456")) }
        // Creates a 12.5 order; orderNo is read from data.orderNo in the response.
        val orderNo = stub("/_stub/open/orders", """{"amount":"12.5","subject":"会员月卡","appName":"测试应用"}""").getJSONObject("data").getString("orderNo")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("openPay/$orderNo"))
        // Waits for the checkout's heading, app name and order number, plus ¥100.00, which matches
        // the amount credited above.
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("确认付款", "测试应用", orderNo, "¥100.00")) }
        tap(root, "立即付款")
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("请输入支付密码") } }
        // The keypad's keys, one digit each.
        "123456".forEach { d ->
            nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(d.toString()) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        awaitMain { drawn(root); "支付成功" in screenTexts(root) }
        // The balance must be 100 − 12.5 = 87.5, within 0.001.
        assertEquals(87.5, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        close(screen)
    }

    /** The checkout's 取消 (cancelOrderCoroutine2): the order is cancelled on the server and the checkout closes. */
    @Test fun cancelClosesTheOrder() {
        account("opc", "13600000022")
        val orderNo = stub("/_stub/open/orders", """{"amount":"3","subject":"点数","appName":"测试应用"}""").getJSONObject("data").getString("orderNo")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("openPay/$orderNo"))
        awaitMain { drawn(root); "确认付款" in screenTexts(root) }
        tap(root, "取消")
        // Polls the server until the order status is cancelled; only after that does the next wait
        // check that the checkout has left the screen.
        awaitMain { runBlocking { SessionManager.createAuthApi().getOpenPayOrderDetail(orderNo).data!!.status } == "cancelled" }
        awaitMain { drawn(root); "确认付款" !in screenTexts(root) }
        close(screen)
    }

    @Test fun openPayRefusesACancelledOrder() {
        account("opc", "13700000057")
        // Creates the order inline with no appName.
        val orderNo = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/open/orders")
            .post("""{"amount":"3","subject":"点数"}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { org.json.JSONObject(it.body!!.string()).getJSONObject("data").getString("orderNo") }
        // The order is cancelled before the checkout opens, so the screen must show the
        // closed-order message.
        runBlocking { SessionManager.createAuthApi().openPayCancel(mapOf("order_no" to orderNo)) }
        val (_, root) = open("openPay/$orderNo")
        awaitMain { drawn(root); "订单已关闭或过期" in screenTexts(root) }
    }

    /** A pay link tapped in the app's web page (privacyPolicy's WebView, PayRedirectWebViewClient 0) opens openPay/{orderNo}. */
    @Test fun payLinkInTheWebPageOpensTheCheckout() {
        account("pwl", "13600000163")
        val orderNo = stub("/_stub/open/orders", """{"amount":"9.9","subject":"会员周卡","appName":"网页应用"}""").getJSONObject("data").getString("orderNo")
        val (screen, root) = open("privacyPolicy")
        var web: WebView? = null
        // Keeps redrawing until a WebView appears in the view tree, and holds on to it in web.
        awaitMain { drawn(root); web = allViews(root).filterIsInstance<WebView>().firstOrNull(); web != null }
        // A request for the bingyuchat pay URL with the order number as marked as main-frame, with
        // a gesture, and not a redirect.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("bingyuchat://pay?order=$orderNo")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // shouldOverrideUrlLoading must return true, which means the WebView client handled the
        // link instead of loading it; the checkout must then show the order.
        assertTrue(shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web, link))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("确认付款", "网页应用", orderNo)) }
        close(screen)
    }
}
