/*
 * Runs voice and video calls end to end against a StubServer. Each test signs in the app's user
 * and starts the main screen, then connects a second socket.io client that carries the friend's
 * token and plays the other side. That client collects every call_signal it receives and emits
 * answers, offers and cancels back, so each test checks both what the app sends and how its
 * screens react. server() stores the stub's address under ServerConfig.PROPERTY, marks the privacy
 * and notification prompts as done, grants the microphone, initializes the app and pauses the
 * choreographer. stop() undoes these in reverse.
 */
package app.ui

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.CallViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.AudioRoomLinkBuilder
import app.navigation2.ChatRoute
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import io.socket.client.IO
import kotlinx.coroutines.runBlocking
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
import app.chat.ChatViewModel

/** From the app's start: in a friend's chat, 设置 then 语音通话 rings the friend, connects on the answer, ends on 挂断 and leaves a call record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatVoiceCallTest {
    /**
     * A getter, not a stored value, so each use asks ApplicationProvider for the application
     * again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // Set before initializeApp; stop() clears the property only after the server has stopped.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so both preference files hold their values before
        // initializeApp runs below.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        // Robolectric grants the permission outright, so no runtime permission request gets in the
        // way of the calls.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.initializeApp()
        // With frames paused, every wait that reads the screen calls drawn(root) before
        // screenTexts(root).
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() {
        // The choreographer is unpaused and the property cleared, so the next test's server()
        // starts from the same state as this one.
        ShadowChoreographer.setPaused(false); endMain()
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun callFromTheChatConnectsEndsAndIsRecorded() {
        // Each test in this file uses its own pair of phone numbers, different from every other
        // test's.
        val me = account("lin", "13700000081"); val friend = account("mo", "13700000082")
        befriend(me, friend)
        signIn(me)
        // The returned screen is kept so the test can later fetch the activity's CallViewModel
        // from it.
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The call-offer only reaches mo through the server, so the app's socket must be connected
        // before anything places a call.
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        // The socket.io listener adds from the client's event thread while awaitMain reads on the
        // main thread, hence a copy-on-write list.
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        // forceNew gives this client its own connection, reconnection=false keeps a dropped socket
        // down, and websocket-only skips polling; the auth map makes the server see this client as
        // the friend.
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to friend.token, "deviceType" to "android")
        })
        // Registered before connect() so no signal sent right after the connection is missed.
        mo.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        mo.connect()
        awaitMain { mo.connected() }

        // Opens the private chat with the friend directly by route, named "mo".
        openRoute(ChatRoute.buildChatRouteWithDefaults(friend.user.id, "mo", "", "private", true))
        // If the wait fails with IllegalStateException, error() fails the test again with the
        // texts on screen listed.
        try { awaitMain { drawn(root); screenTexts(root).any { "mo" in it } } }
        catch (e: IllegalStateException) { error("no chat with mo in ${screenTexts(root)}") }
        tapDescribed(root, "语音通话") // the chat header's (UserProfileCard) voice call
        awaitMain { signals.any { it.optString("type") == "call-offer" } }
        // The app's own callId is echoed in the answer so the app matches it to the call it
        // placed; "v=0" is the smallest SDP text.
        val offer = signals.first { it.optString("type") == "call-offer" }
        mo.emit("call_signal", JSONObject().put("type", "call-answer").put("callId", offer.optString("callId"))
            .put("targetUserId", me.user.id).put("sdp", "v=0"))
        // 挂断 is waited for only after the answer, so it stands for the connected call screen here.
        try { awaitMain { drawn(root); "挂断" in screenTexts(root) } }
        catch (e: IllegalStateException) { error("no connected call in ${screenTexts(root)}") }

        tap(root, "挂断")
        // Either end signal type is accepted, but only for this call's callId.
        awaitMain { signals.any { it.optString("type") in setOf("call-end", "call-hangup") && it.optString("callId") == offer.optString("callId") } }
        // runBlocking because getMessages suspends and awaitMain's block does not; the query runs
        // inside the wait, so the record may appear some time after the hang-up.
        awaitMain {
            runBlocking { SessionManager.createAuthApi().getMessages(friend.user.id, "private", null, 50) }
                .data.orEmpty().any { it.messageType == "call_record" }
        }
        awaitMain { org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().any { it.type() == 26 } } // CallStateEffect's ended tone
        // The closed call screen's teardown (app.ui4 VideoCallEffect) puts the call back to idle.
        awaitMain { androidx.lifecycle.ViewModelProvider(screen.get())[CallViewModel::class.java].callState == "idle" }
        // Closes the friend's client; stop() then ends the screen and the server.
        mo.disconnect()
    }
    /** A call cancelled before the answer: the callee is told and the caller's screen closes with a cancelled record; a friend's cancelled call takes its banner away. */
    @Test fun cancelBeforeTheAnswerEndsTheCallOnBothSides() {
        val me = account("lin", "13700000083"); val friend = account("mo", "13700000084")
        befriend(me, friend)
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to friend.token, "deviceType" to "android")
        })
        mo.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        mo.connect()
        awaitMain { mo.connected() }

        // Places the call from the call screen's route, not the chat header; the offer check below
        // shows the route alone starts the call.
        openRoute(AudioRoomLinkBuilder.buildRoute(friend.user.id, "mo", "", false))
        awaitMain { signals.any { it.optString("type") == "call-offer" } }
        // Tapped while the call is still ringing, before any call-answer has been emitted.
        tap(root, "取消")
        awaitMain { signals.any { it.optString("type") == "call-cancel" } }
        // The call screen counts as closed once its 取消 button is no longer drawn.
        awaitMain { drawn(root); "取消" !in screenTexts(root) }
        // The record must carry the voice_cancelled content, not just any call_record.
        awaitMain {
            runBlocking { SessionManager.createAuthApi().getMessages(friend.user.id, "private", null, 50) }
                .data.orEmpty().any { it.messageType == "call_record" && it.content == "voice_cancelled" }
        }

        // Roles swap: mo now calls the app's user, with the fixed callId c-3.
        mo.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-3").put("callType", "voice").put("targetUserId", me.user.id))
        // The incoming banner gets a longer 30 s wait.
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "云帆音频" in it } }
        // The cancel must carry the same c-3 callId as the offer, so it matches the ringing call.
        mo.emit("call_signal", JSONObject().put("type", "call-cancel").put("callId", "c-3").put("targetUserId", me.user.id))
        try { awaitMain { drawn(root); screenTexts(root).none { "云帆音频" in it } } }
        catch (e: IllegalStateException) { error("the banner stayed: ${screenTexts(root)}") }
        mo.disconnect()
    }
    /** A friend's page (friendDetail) holds the calls: 视频 opens the video call screen and rings the friend for video; once answered, the friend's offer is answered. */
    @Test fun videoCallFromTheFriendPageRingsTheFriend() {
        // Only this test needs the camera; the microphone was already granted in server().
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val me = account("lin", "13700000085"); val friend = account("mo", "13700000086")
        befriend(me, friend)
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to friend.token, "deviceType" to "android")
        })
        mo.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        mo.connect()
        awaitMain { mo.connected() }

        // The friend's page is opened by its route with the friend's id appended.
        openRoute("friendDetail/${friend.user.id}")
        tap(root, "视频")
        // The offer must say callType video, not just any call-offer.
        awaitMain { signals.any { it.optString("type") == "call-offer" && it.optString("callType") == "video" } }
        // 端对端加密 is the text that marks the video call screen.
        try { awaitMain { drawn(root); "端对端加密" in screenTexts(root) } }
        catch (e: IllegalStateException) { error("no video call screen in ${screenTexts(root)}") }
        // mo answers and offers the peer connection: the caller's signal handler (WebRtcSignalHandler 0) takes the offer and answers it.
        val callId = signals.first { it.optString("type") == "call-offer" }.optString("callId")
        mo.emit("call_signal", JSONObject().put("type", "call-answer").put("callId", callId).put("targetUserId", me.user.id).put("sdp", "v=0"))
        // A minimal SDP offer with one audio m-line, enough for the app's side to build an answer.
        mo.emit("call_signal", JSONObject().put("type", "webrtc-offer").put("callId", callId).put("targetUserId", me.user.id)
            .put("offer", JSONObject().put("type", "offer").put("sdp", "v=0\r\no=- 9 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")))
        // The answer must come back under the same callId as the call.
        awaitMain { signals.any { it.optString("type") == "webrtc-answer" && it.optString("callId") == callId } }
        mo.disconnect()
    }

    /**
     * Checks the call screen's status line: 正在呼叫... while ringing, then a running mm:ss time once
     * answered.
     */
    @Test fun statusShowsTheCallingThenTheRunningTime() {
        val me = account("lin", "13700000161"); val friend = account("mo", "13700000162")
        befriend(me, friend)
        signIn(me)
        // Only the decor view is kept; this test never needs the activity again.
        val root = startMain().get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to friend.token, "deviceType" to "android")
        })
        mo.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        mo.connect()
        awaitMain { mo.connected() }

        openRoute(AudioRoomLinkBuilder.buildRoute(friend.user.id, "mo", "", false))
        awaitMain { signals.any { it.optString("type") == "call-offer" } }
        try { awaitMain { drawn(root); "正在呼叫..." in screenTexts(root) } }
        catch (e: IllegalStateException) { error("no calling status in ${screenTexts(root)}") }
        val offer = signals.first { it.optString("type") == "call-offer" }
        mo.emit("call_signal", JSONObject().put("type", "call-answer").put("callId", offer.optString("callId"))
            .put("targetUserId", me.user.id).put("sdp", "v=0"))
        // Connected: the running time from zero (its ticks are delay(1000)s, real time: 00:00 shows for a real second
        // only, which a loaded machine may draw past), then a later time.
        var first = ""
        // The calling text must be gone and a time from 00:00 to 00:09 shown; also() stores the
        // time that matched, so first holds the value from the successful check.
        try { awaitMain { drawn(root); "正在呼叫..." !in screenTexts(root) && screenTexts(root).firstOrNull { it.matches(Regex("00:0[0-9]")) }?.also { first = it } != null } }
        catch (e: IllegalStateException) { error("no connected status in ${screenTexts(root)}") }
        // Same-width, zero-padded times compare as strings in time order: with first = "00:01",
        // "00:03" > "00:01" passes, but a repeated "00:01" does not.
        try { awaitMain { drawn(root); screenTexts(root).any { it.matches(Regex("00:[0-9][0-9]")) && it > first } } }
        catch (e: IllegalStateException) { error("the call's time did not run: ${screenTexts(root)}") }
        // Connected: CallStateEffect's tone (25); ConnectionStateHandler's audio peer connection answers mo's offer (call_signal).
        awaitMain { org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().any { it.type() == 25 } }
        // The offer reuses the call's own callId so the app ties it to this call.
        mo.emit("call_signal", JSONObject().put("type", "webrtc-offer").put("callId", offer.optString("callId")).put("targetUserId", me.user.id)
            .put("offer", JSONObject().put("type", "offer").put("sdp", "v=0\r\no=- 9 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")))
        awaitMain { signals.any { it.optString("type") == "webrtc-answer" && it.optString("callId") == offer.optString("callId") } }
        mo.disconnect()
    }

    /** In a chat with someone who is not a friend, the header's 语音通话 shows the not-friends notice instead of calling. */
    @Test fun aStrangersChatOffersNoCall() {
        // No befriend() call: the two accounts are strangers to each other.
        val stranger = account("mo", "13700000164"); account("lin", "13700000163")
        val screen = startMain(); val root = screen.get().window.decorView
        settle(3000)
        openRoute(ChatRoute.buildChatRouteWithDefaults(stranger.user.id, "mo", "", "private", true))
        // ViewModelProvider on the activity returns the activity's existing ChatViewModel, the one
        // the chat screen uses.
        val chats = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        // The chat's check stores not_friend under the key private_<stranger id>; the header is
        // only tapped after that answer exists.
        awaitMain { chats.pendingSends["private_${stranger.user.id}"] == "not_friend" }
        settle(500); drawn(root)          // the header recomposes with the check's answer
        tapDescribed(root, "语音通话")
        // The notice replaces the call: no call screen is checked for.
        try { awaitMain { drawn(root); "你们还不是好友，无法发起通话" in screenTexts(root) } }
        catch (e: IllegalStateException) { error("no not-friends notice in ${screenTexts(root)}") }
    }
}
