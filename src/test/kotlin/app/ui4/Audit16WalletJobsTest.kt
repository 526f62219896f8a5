package app.ui4

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.notification.PaymentRouter
import app.ui.close
import app.ui.drawn
import app.ui.endMain
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Wallet jobs of session 16's audit from the app's start: a red packet's detail, a pay link inside the app's web page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit16WalletJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @After fun stop() { PaymentRouter.events.resetReplayCache(); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    private fun open(route: String): Pair<org.robolectric.android.controller.ActivityController<com.belleno.app.MainActivity>, android.view.View> {
        val screen = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return screen to screen.get().window.decorView
    }

    /** redPacketDetail/{id} (RedPacketDetailScreen): the sender, the message and who took how much, from the server. */
    @Test fun redPacketDetailShowsItsGrabs() {
        val b = account("rdb", "13600000161")
        val a = account("rda", "13600000162")
        befriend(a, b)
        stub("/_stub/wallet/credit", """{"userId":${a.user.id},"amount":30}""")
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
        val id = runBlocking { network.ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 10.0, 2, "分你一半", "135790").data!! }
        signIn(b)
        runBlocking { network.ApiClient.api.grabRedPacket(id) }
        val (screen, root) = open("redPacketDetail/$id")
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("rda", "分你一半", "10.00", "1/2 人已领，共 ¥5.00", "进行中", "¥5.00")) }
        close(screen)
    }

    /** A pay link tapped in the app's web page (privacyPolicy's WebView, PayRedirectWebViewClient 0) opens openPay/{orderNo}. */
    @Test fun payLinkInTheWebPageOpensTheCheckout() {
        account("pwl", "13600000163")
        val orderNo = stub("/_stub/open/orders", """{"amount":"9.9","subject":"会员周卡","appName":"网页应用"}""").getJSONObject("data").getString("orderNo")
        val (screen, root) = open("privacyPolicy")
        var web: WebView? = null
        awaitMain { drawn(root); web = allViews(root).filterIsInstance<WebView>().firstOrNull(); web != null }
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("bingyuchat://pay?order=$orderNo")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web, link))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("确认付款", "网页应用", orderNo)) }
        close(screen)
    }

    private fun allViews(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
