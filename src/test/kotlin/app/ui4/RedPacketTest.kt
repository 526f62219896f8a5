/*
 * Covers red packets against a stub server started for each test. It opens the detail and grab
 * screens by route, sends a packet from a chat's UI, and calls loadRedPacketDetail and
 * LaunchStateUpdater directly with Compose state. Each test funds the sender through the stub's
 * credit endpoint and sets a pay password over the auth API before sending, because sendRedPacket
 * takes that password. Accounts are created receiver first, then sender. Calls made before
 * signIn(b) run as the funded sender, and calls after it run as the receiver.
 */
package app.ui4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.navigation2.ChatRoute
import org.junit.Assert.assertEquals
import app.ui.editable
import app.ui.nodes
import app.ui.tap
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.RedPacketDetail
import network.ApiClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.cache.RedPacketCache

/** Red packets: sent from a chat, opened and grabbed, their detail, from the app's start and through their job classes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RedPacketTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Posts raw JSON to a stub path and returns the parsed response body. use closes the response
     * after its body has been read.
     */
    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    /**
     * Settles for 3 s so the splash is past before the route is sent, and fails at once if
     * openRoute reports it did not navigate. Returns the controller, for close, together with the
     * decor view that the screen helpers search.
     */
    private fun open(route: String): Pair<org.robolectric.android.controller.ActivityController<com.belleno.app.MainActivity>, android.view.View> {
        val screen = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return screen to screen.get().window.decorView
    }

    /** Money enters through the stand-in's own endpoint. */
    private fun credit(userId: Int, amount: Number) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
        .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    /**
     * Sends a fresh random id and the current timestamp along with the password, as the other
     * tests' direct calls do.
     */
    private fun payPassword(pwd: String) = runBlocking {
        SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to pwd))
    }

    /** redPacketDetail/{id} (RedPacketDetailScreen): the sender, the message and who took how much, from the server. */
    @Test fun redPacketDetailShowsItsGrabs() {
        val b = account("rdb", "13600000161")
        val a = account("rda", "13600000162")
        befriend(a, b)
        stub("/_stub/wallet/credit", """{"userId":${a.user.id},"amount":30}""")
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
        // The packet holds 10.0 in 2 shares; the call's data is the packet's id.
        val id = runBlocking { network.ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 10.0, 2, "分你一半", "135790").data!! }
        signIn(b)
        // b takes one share, so the detail must show 1 of 2 taken with 5.00 claimed, and the
        // packet still in progress.
        runBlocking { network.ApiClient.api.grabRedPacket(id) }
        val (screen, root) = open("redPacketDetail/$id")
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("rda", "分你一半", "10.00", "1/2 人已领，共 ¥5.00", "进行中", "¥5.00")) }
        close(screen)
    }

    private fun allViews(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test fun sendRedPacketPaysAndPostsItInTheChat() {
        val b = account("rsb", "13700000043")
        val a = account("rsa", "13700000042")
        befriend(a, b)
        credit(a.user.id, 50.0)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "864200")) }
        // The chat's 红包 (app/ui4 RedPacketBanner's tile) opens sendRedPacket/{id}/{name}/{chatType}.
        val (_, root) = open(ChatRoute.buildChatRouteWithDefaults(b.user.id, "rsb", "", "private", false))
        tap(root, "红包")
        // The wallet must have loaded first: without it the send button offers to open a wallet instead of paying.
        awaitMain { drawn(root); "发给 rsb" in screenTexts(root) && editable(root) != null && "可用余额 ¥50.00" in screenTexts(root) }
        // editable finds the amount field, which is set to 6.6 through its SetText action.
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("6.6"))
        tap(root, "发红包")
        awaitMain { drawn(root); "确认支付" in screenTexts(root) }
        // The pay dialog's password field is the last SetText node, coming after the amount field
        // still in the tree.
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("864200"))
        tap(root, "确认支付")
        // The send screen closing is the sign that the payment went through.
        awaitMain { drawn(root); "发给 rsb" !in screenTexts(root) }
        // The packet is posted into the chat as the newest message, and its JSON content carries
        // the packet id.
        val msg = runBlocking { SessionManager.createAuthApi().getMessages(b.user.id, "private", null, 20).data!!.last() }
        assertEquals("red_packet", msg.messageType)
        val id = org.json.JSONObject(msg.content).getInt("redPacketId")
        signIn(b)
        // b's grab returns the whole 6.6.
        assertEquals(6.6, runBlocking { network.ApiClient.api.grabRedPacket(id).data!!.amount }, 0.001)
    }

    @Test fun grabRedPacketOpensItThenItsDetail() {
        val b = account("gpb", "13700000082")
        val a = account("gpa", "13700000081")
        befriend(a, b)
        stub("/_stub/wallet/credit", """{"userId":${a.user.id},"amount":20}""")
        payPassword("135790")
        // One share of 8.8 with "gift" as its message; the grab route carries the id, the message
        // and the sender's name.
        val id = runBlocking { network.ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "gift", "135790").data!! }
        signIn(b)
        val (_, root) = open("grabRedPacket/$id/gift/gpa")
        // Tapping the open button grabs the packet, and the amount then shows as "¥ 8.80".
        tap(root, "拆开")
        awaitMain { drawn(root); "¥ 8.80" in screenTexts(root) }
        tap(root, "查看详情")
        awaitMain { drawn(root); "红包详情" in screenTexts(root) }
        // b's account is new, so after this single grab its balance equals the 8.8 taken.
        assertEquals(8.8, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
    }

    @Test fun redPacketSendGrabAndDetail() = runBlocking {
        val b = account("rpb", "13700000006")
        val a = account("rpa", "13700000005")
        credit(a.user.id, 100)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "112233"))
        // The send screen's pay step: a wrong password is refused, the right one sends the packet.
        assertFalse(runCatching { ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "恭喜", "000000").success }.getOrDefault(false))
        val sent = ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "恭喜", "112233")
        val id = sent.data!!
        signIn(b)
        assertEquals(8.8, ApiClient.api.grabRedPacket(id).data!!.amount, 0.001)
        // isSender starts as true so the assertion below shows that loadRedPacketDetail overwrote
        // it for b.
        val detail = mutableStateOf<RedPacketDetail?>(null); val isSender = mutableStateOf(true); val grabbed = mutableStateOf(false)
        val amount = mutableStateOf(0.0); val loaded = mutableStateOf(false)
        // Called directly inside runBlocking, and its results are read straight after, so it has
        // written the states by the time it returns.
        loadRedPacketDetail(id, detail, isSender, mutableStateOf(false), mutableStateOf(false), grabbed, amount, loaded)
        assertTrue(loaded.value)
        assertFalse(isSender.value)
        assertTrue(grabbed.value)
        assertEquals(8.8, amount.value, 0.001)
        // Grabbed ids are also recorded in RedPacketCache.
        assertTrue(RedPacketCache.isGrabbed(id))
    }

    @Test fun redPacketGrabbedThroughItsLauncher() = runBlocking {
        val b = account("rlb", "13700000013"); val a = account("rla", "13700000012")
        credit(a.user.id, 50)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "246810"))
        val id = ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 6.6, 1, "好运", "246810").data!!
        signIn(b)
        val loading = mutableStateOf(false); val error = mutableStateOf<String?>(null); val grabbed = mutableStateOf<Boolean?>(null)
        val amount = mutableStateOf<Double?>(null); val ok = mutableStateOf(false)
        // coroutineScope returns only after every child launched in it has ended, so anything
        // LaunchStateUpdater starts in this scope is finished before the asserts.
        kotlinx.coroutines.coroutineScope {
            LaunchStateUpdater(this, id, loading, error, grabbed, amount, ok, mutableStateOf(false), mutableStateOf(0), mutableStateOf(""),
                mutableStateOf(""), mutableStateOf(0.0), mutableStateOf<RedPacketDetail?>(null)).invoke()
        }
        assertNull(error.value)
        assertEquals(true, grabbed.value)
        assertEquals(6.6, amount.value!!, 0.001)
        // After the grab loading is back to false, with no error and the full 6.6.
        assertFalse(loading.value)
        assertTrue(RedPacketCache.isGrabbed(id))
    }
}
