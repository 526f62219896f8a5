/*
 * Checks how the app reaches the user outside its screens. A friend's message sent over REST must
 * raise a system notification whose tap opens the chat. Two notifications with one chat id must
 * keep separate tap intents. An incoming call while notifications are disabled must show a dialog,
 * and the notification settings screen must write its switches to the default preferences. Posted
 * notifications are read through the Robolectric shadow of NotificationManager.
 */
package app.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ConnectionStatus
import app.notification.SyncFlows
import app.network.ServerConfig
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import io.socket.client.IO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.net.URI
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import com.belleno.app.settle
import org.junit.Assert.assertTrue

/** What the app tells outside its screens, from the start: a message's notification (NotificationHelper), the notifications-off dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class NotificationJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * A getter, so each read wraps the current NotificationManager in its shadow and sees every
     * notification posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // The call overlay's pulse never ends: frames wait for their vsync, or idling never returns.
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() {
        // A chat notification's tap stays in SyncFlows' replay; a later start would open that chat.
        SyncFlows.events.resetReplayCache()
        ShadowChoreographer.setPaused(false); endMain()
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /** A friend's socket of their own, as their app would hold it. */
    private fun socketOf(token: String) = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
        // forceNew gives this socket a connection of its own, apart from any the app holds.
        // Reconnection is off, so a dropped socket stays down, and only the websocket transport is
        // tried.
        forceNew = true; reconnection = false; transports = arrayOf("websocket")
        auth = mapOf("token" to token, "deviceType" to "android")
    }).also { it.connect(); awaitMain { it.connected() } }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /** A friend's message is notified; a tap on the notification opens that chat (SyncFlows, ServiceStatusSync). */
    @Test fun aFriendsMessageIsNotified() {
        val lea = account("ntl", "13800000321"); val me = account("ntm", "13800000322")
        befriend(lea, me)
        signIn(me)
        startMain()
        // The message is sent only once the app's socket is connected, so a push for it can reach
        // the app.
        awaitMain(30_000) { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        // receiverId is my user id and the request carries lea's token, so the message goes from
        // lea to me as a private text.
        val body = JSONObject().put("chatType", "private").put("messageType", "text").put("content", "今晚七点见").put("receiverId", me.user.id)
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + "/api/messages").header("Authorization", "Bearer ${lea.token}")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        awaitMain {
            // Both fields must match: the title is the sender's name ntl and the text is the
            // message content.
            notifications.allNotifications.any { n ->
                n.extras.getString(Notification.EXTRA_TITLE) == "ntl" && n.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "今晚七点见"
            }
        }
        // savedIntent is the Intent inside the notification's PendingIntent; starting main with it
        // does what a tap would do.
        val tap = shadowOf(notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "ntl" }.contentIntent).savedIntent
        val root = startMain(tap).get().window.decorView
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
    }

    /** A group and a one-to-one chat of the same id each keep their own tap: each opens its own chat. */
    @Test fun aGroupAndAPrivateChatOfOneIdOpenTheirOwnChats() {
        // Both notifications use chat id 5, so their taps differ only by chat type. Reading each
        // one back checks that the second did not overwrite the first's extras.
        NotificationHelper.showChatMessageNotification(app, 5, "周末群", "", "group", "几点集合")
        NotificationHelper.showChatMessageNotification(app, 5, "阿岚", "", "private", "我到了")
        fun tapOf(title: String) = shadowOf(notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent).savedIntent
        assertEquals("group", tapOf("周末群").getStringExtra("chat_chatType"))
        assertEquals("private", tapOf("阿岚").getStringExtra("chat_chatType"))
    }

    @Test fun notificationsOffAreToldDuringAnIncomingCall() {
        val caller = account("nfc", "13800000323"); val me = account("nfm", "13800000324")
        befriend(caller, me)
        signIn(me)
        // Turned off before the screen starts, so notifications are already disabled when the call
        // arrives.
        notifications.setNotificationsEnabled(false)
        val root = startMain().get().window.decorView
        awaitMain(30_000) { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val other = socketOf(caller.token)
        // A call-offer from the caller's own socket, addressed to me, is what brings up the
        // notifications-off dialog here.
        other.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-9").put("callType", "voice").put("targetUserId", me.user.id))
        awaitMain(30_000) { drawn(root); "Notifications are off" in screenTexts(root) }
        tap(root, "Later")
        awaitMain { drawn(root); "Notifications are off" !in screenTexts(root) }
        other.disconnect()
    }

    @Test fun notificationSettingsStoreTheSwitchNotificationsRead() {
        account("nsa", "13700000046")
        @Suppress("DEPRECATION") val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        // Only group messages start off, so exactly one switch must show off once the preferences
        // are read.
        prefs.edit().putBoolean("notify_group_message", false).commit()
        val root = open("notificationSettings")
        // The switches show on until NotificationPrefsLoader has read the preferences, a frame after the labels.
        fun off() = nodes(root).filter { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.Off }
        awaitMain { drawn(root); "好友请求通知" in screenTexts(root) && off().isNotEmpty() }
        assertEquals(1, off().size)
        tap(root, "好友请求通知")
        // A missing key reads as true here, so the wait ends only once the tap has written false.
        awaitMain { !prefs.getBoolean("notify_friend_request", true) }
        tap(root, "群消息通知")
        // With a default of false, this wait ends only once the tap has stored true.
        awaitMain { prefs.getBoolean("notify_group_message", false) }
    }
}
