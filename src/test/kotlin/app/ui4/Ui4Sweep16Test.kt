package app.ui4

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitChatJobsOver
import app.chat.awaitConversationsLoaded
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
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
import io.socket.client.IO
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.net.URI

/** Issue 16's jobs that had no test from the start: the contacts tab's friends refresh, publishCar with pictures, a voice call's speaker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4Sweep16Test {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() {
        ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /** A request accepted while the app runs: opening the contacts tab loads the friends again (MainTabContent -> refreshFriends). */
    @Test fun contactsTabRefreshesTheFriends() {
        val kai = account("kai", "13700000161"); val me = account("rui", "13700000162")
        signIn(kai); runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to me.user.id)) }
        signIn(me)
        val activity = startMain().get(); val root = activity.window.decorView
        settle(3000)
        // The start fetches the friends twice (MessageCacheViewModel.loadConversations, and ChatViewModel.start's
        // ProcessQueueJob): both waited for, or a list from before the request was accepted (empty) could land after the tab's refresh.
        awaitConversationsLoaded(activity)
        awaitChatJobsOver(ViewModelProvider(activity)[ChatViewModel::class.java])
        val api = SessionManager.createAuthApi()
        runBlocking { api.getFriendRequests().data!!.received.forEach { api.handleFriendRequest(mapOf("requestId" to it.id, "action" to "accept")) } }
        drawn(root)
        var tab = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> "通讯录" in t.text } == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "新的朋友" in screenTexts(root) && screenTexts(root).any { it.startsWith("kai") } }
    }

    /** publishCar: the picked picture is uploaded and the listing is published with its address (PublishListingAction -> publishPost). */
    @Test fun publishCarUploadsThePickedPicture() {
        account("pcar", "13700000163")
        val s = startMain(); settle(3000)
        openRoute("publishCar")
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { drawn(root); "添加图片 (0)" in screenTexts(root) }
        fun type(label: String, text: String) = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true &&
            n.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("标题", "家用轿车"); type("价格", "6.5")
        val photo = java.io.File(activity.cacheDir, "car.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        tap(root, "添加图片 (0)")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        awaitMain { drawn(root); "添加图片 (1)" in screenTexts(root) }
        tap(root, "发布")
        var car: com.belleno.app.data.model.Car? = null
        awaitMain { car = runBlocking { SessionManager.createAuthApi().searchCars(1, 20, null, null, null, null, null, null, null, null, null, null).data?.cars?.firstOrNull() }; car != null }
        assertEquals("家用轿车", car!!.title)
        assertEquals(1, car!!.images!!.count { "/uploads/" in it })
    }

    /** A voice call accepted from its prompt: 听筒 switches the sound to the speaker (ContactCallScreen -> CallAudioRouter). */
    @Test fun voiceCallTurnsTheSpeakerOn() {
        shadowOf(ctx).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowChoreographer.setPaused(true)
        val caller = account("mo", "13700000166"); val me = account("lin", "13700000167")
        befriend(caller, me)
        signIn(me)
        val root = startMain().get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to caller.token, "deviceType" to "android")
        })
        mo.connect()
        awaitMain { mo.connected() }
        mo.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-sp").put("callType", "voice").put("targetUserId", me.user.id))
        tap(root, "mo")
        awaitMain { drawn(root); screenTexts(root).any { "邀请你进行语音通话" in it } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "听筒" in screenTexts(root) }
        val audio = ctx.getSystemService(AudioManager::class.java)!!
        assertFalse(@Suppress("DEPRECATION") audio.isSpeakerphoneOn)
        tap(root, "听筒")
        awaitMain { drawn(root); "扬声器" in screenTexts(root) }
        assertTrue(@Suppress("DEPRECATION") audio.isSpeakerphoneOn)
        mo.disconnect()
    }
}
