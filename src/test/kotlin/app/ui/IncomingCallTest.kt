/*
 * Tests the incoming-call overlay against a StubServer, with a second Socket.IO client acting as
 * the caller. That client connects with the caller's token and emits a call-offer call_signal
 * whose targetUserId is the signed-in user. The first test follows the banner to the expanded
 * prompt, rejects the call, and checks that the caller's socket receives call-reject and that the
 * vibrator stops. The second test turns notifications off and checks that the prompt's button
 * starts the app notification settings intent. Both tests wait for SocketManager to report
 * CONNECTED before the offer is emitted, so the app's own socket is up when it arrives.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.settle
import io.socket.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.net.URI

/** The incoming-call overlay from the app's start: a friend's offer shows the banner, which expands to the prompt; rejecting tells the caller. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class IncomingCallTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // The pulse never ends: frames wait for their vsync, or idling never returns.
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() {
        ShadowChoreographer.setPaused(false); endMain()
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /** The ringing (NotificationDndCheck, the app in the foreground) stops once the call is rejected. */
    @Test fun offerShowsTheCallerAndRejectReachesThem() {
        // The manifest's androidx.startup provider (Robolectric starts none) sets up ProcessLifecycleOwner.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // The vibrator's shadow is read later: it must be vibrating while the call rings and
        // stopped after rejection.
        val vibrator = org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.Vibrator::class.java))
        val caller = account("wen", "13700000061"); val me = account("yun", "13700000062")
        befriend(caller, me)
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The offer is only sent once the app's socket reports CONNECTED.
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        // A CopyOnWriteArrayList is used because the socket's listener adds signals on the
        // client's event thread while awaitMain reads them on the main thread.
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        // forceNew gives the caller its own connection, apart from the app's socket. Reconnection
        // is off and only websocket is used, so disconnect ends it for good; auth sends the
        // caller's token and device type.
        val wen = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to caller.token, "deviceType" to "android")
        })
        wen.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        wen.connect()
        awaitMain { wen.connected() }
        // callId c-1 and callType voice, addressed through targetUserId to the signed-in user.
        wen.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-1").put("callType", "voice").put("targetUserId", me.user.id))

        awaitMain(30_000) { drawn(root); screenTexts(root).any { "云帆音频" in it } }
        assertTrue(vibrator.isVibrating)
        // Tapping the caller's name on the banner expands it to the full prompt.
        tap(root, "wen")
        awaitMain { drawn(root); screenTexts(root).any { "邀请你进行语音通话" in it } }
        // The prompt's round buttons: collapse, reject, accept.
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The three round buttons are the last clickable nodes, so size - 2 picks reject; with
        // five clickables that is index 3.
        buttons[buttons.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        // The caller's own socket must receive a signal of type call-reject.
        awaitMain { signals.any { it.optString("type") == "call-reject" } }
        awaitMain { drawn(root); screenTexts(root).none { "邀请你进行语音通话" in it } }
        // The ringing vibration has to stop once the call is rejected.
        awaitMain { !vibrator.isVibrating }
        wen.disconnect()
        close(screen)
    }

    /** With notifications off, a call coming in brings MainScreen's notifications-off prompt; its button opens the app's notification settings. */
    @Test fun notificationsOffPromptShowsWithTheCall() {
        // The shadow NotificationManager reports notifications as disabled, which is the condition
        // for the prompt.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val caller = account("wen", "13700000063"); val me = account("yun", "13700000064")
        befriend(caller, me)
        signIn(me)
        val root = startMain().get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val wen = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to caller.token, "deviceType" to "android")
        })
        wen.connect()
        awaitMain { wen.connected() }
        wen.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-2").put("callType", "voice").put("targetUserId", me.user.id))
        awaitMain(30_000) { drawn(root); "Notifications are off" in screenTexts(root) }
        tap(root, "Open settings")
        // nextStartedActivity is the intent the button started; its action must be
        // ACTION_APP_NOTIFICATION_SETTINGS.
        org.junit.Assert.assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, org.robolectric.Shadows.shadowOf(app).nextStartedActivity.action)
        wen.disconnect()
    }
}
