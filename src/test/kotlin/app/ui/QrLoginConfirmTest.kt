/*
 * Checks the web-login and OAuth flows against StubServer's own endpoints. A login code made on
 * the server is shown to the scan route's camera, which moves its status to scanned. The confirm
 * tap must then move it to confirmed with my user id, and the cancel tap to cancelled. An OAuth
 * deep link must lead, after 允许, to the client's redirect uri with a code the server ties to me.
 * ConfirmLoginAction is also run directly, to show that confirming fails before a scan and
 * succeeds after it.
 */
package app.ui

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import org.junit.Assert.assertTrue
import androidx.compose.runtime.mutableStateOf
import app.network.SessionManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import app.ui4.ConfirmLoginAction
import app.notification.AuthFlows

/** A web-login code scanned by the camera from the app's start: the scan result confirms it for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class QrLoginConfirmTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @After fun stop() {
        // resetReplayCache drops the values the flow would replay, so a later test's collectors do
        // not get this test's requests.
        AuthFlows.requests.resetReplayCache()
        endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /** The stand-in's web page: a new code (POST /_stub/qr) or a code's state (GET /_stub/qr/{id}). */
    private fun page(path: String, post: Boolean = false): JSONObject {
        // With post false the builder stays a GET; with post true it sends an empty JSON object.
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        if (post) req.post("{}".toRequestBody("application/json".toMediaType()))
        // Returns only the data object of the response.
        return OkHttpClient().newCall(req.build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    /** A call to the stand-in's own endpoints (the web page, the shop's back office), as the signed-in user. */
    private fun request(method: String, path: String, body: String? = null): org.json.JSONObject {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .header("Authorization", "Bearer " + SessionManager.getToken())
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return org.json.JSONObject(it.body!!.string()) }
    }

    @Test fun confirmsTheScannedLogin() {
        val me = account("qrl", "13800000411")
        val code = page("/_stub/qr", post = true)
        val id = code.getString("loginId")
        // Granted before the screen starts so the scan route can use the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val root = startMain().get().window.decorView
        // The scan route's camera frame shows the page's code: it opens the scan result, the confirm step.
        openRoute("scan")
        // The passed condition holds only once the server reports this code as scanned.
        showQrCode(root, code.getString("qrContent")) { page("/_stub/qr/$id").getString("status") == "scanned" }
        tap(root, "确认登录")
        awaitMain { drawn(root); "已确认登录" in screenTexts(root) }
        val state = page("/_stub/qr/$id")
        assertEquals("confirmed", state.getString("status"))
        // The confirmation must be tied to the signed-in account.
        assertEquals(me.user.id, state.getInt("userId"))
    }

    /** 取消登录 on the scanned code cancels it on the server and leaves the scan result. */
    @Test fun cancelsTheScannedLogin() {
        account("qrc", "13800000412")
        val code = page("/_stub/qr", post = true)
        val id = code.getString("loginId")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val root = startMain().get().window.decorView
        openRoute("scan")
        showQrCode(root, code.getString("qrContent")) { page("/_stub/qr/$id").getString("status") == "scanned" }
        tap(root, "取消登录")
        // The server state is checked first; then the screen must drop the confirm step.
        awaitMain { page("/_stub/qr/$id").getString("status") == "cancelled" }
        awaitMain { drawn(root); "取消登录" !in screenTexts(root) }
    }

    @Test fun oauthLinkAuthorizesAndHandsTheCodeBack() {
        val me = account("oau", "13700000083")
        // Registers client demo with the redirect uri the deep link uses. The link carries that
        // uri percent-encoded, along with state s1.
        stub("/_stub/oauth/clients", """{"client_id":"demo","name":"演示应用","redirect_uri":"https://example.test/cb"}""")
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bingyuchat://oauth/authorize?client_id=demo&redirect_uri=https%3A%2F%2Fexample.test%2Fcb&state=s1"))
        val s = startMain(link)
        val root = s.get().window.decorView
        tap(root, "允许")
        // Allowing starts an activity: the hand-back to the client's redirect uri.
        awaitMain { shadowOf(s.get()).peekNextStartedActivity() != null }
        val back = shadowOf(s.get()).nextStartedActivity
        // The assertion message is the full data string. The uri must hold a code and end with the
        // state the link sent.
        assertTrue(back.dataString!!, back.dataString!!.startsWith("https://example.test/cb?code=") && back.dataString!!.endsWith("&state=s1"))
        val code = android.net.Uri.parse(back.dataString).getQueryParameter("code")
        val owner = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/oauth/codes/$code").build()).execute().use { it.body!!.string() }
        // The server must have issued this code for me, so its JSON must contain my user id.
        assertTrue(owner, owner.contains("\"userId\":${me.user.id}"))
    }

    @Test fun qrLoginConfirmOnlyAfterScan() = runBlocking {
        account("qra", "13600000001")
        val loginId = request("POST", "/_stub/qr", "{}").getJSONObject("data").getString("loginId")
        val ok = mutableStateOf(false); val msg = mutableStateOf(""); val loading = mutableStateOf(true)
        // coroutineScope returns only after the action's children finish, so the states below hold
        // their final values.
        coroutineScope { ConfirmLoginAction(loginId, ok, msg, loading).invoke(this) }
        assertFalse(ok.value)                       // not scanned yet: the server refuses
        assertTrue(msg.value.isNotEmpty())
        // loading starts true and must be false once the refused call ends.
        assertFalse(loading.value)
        // Marks the code scanned on the server, the step the camera performs in the other tests.
        SessionManager.createAuthApi().scanQrLogin(loginId)
        coroutineScope { ConfirmLoginAction(loginId, ok, msg, loading).invoke(this) }
        // ok is the same holder as in the refused call, so true here must come from this second
        // run.
        assertTrue(ok.value)
        assertEquals("confirmed", request("GET", "/_stub/qr/$loginId").getJSONObject("data").getString("status"))
    }
}
