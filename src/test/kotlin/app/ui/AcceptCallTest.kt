/*
 * Drives incoming calls end to end. A second socket.io client, connected with the caller's token,
 * sends a call offer over call_signal; the signed-in app shows the prompt, accepts it and opens
 * the voice or video call screen. acceptFromThePrompt does the shared steps and returns the window
 * root, the list of call_signal messages the caller receives, and the caller's socket. Tests wait
 * on those signals (call-answer, webrtc-offer) and reply with a WebRTC answer and an ICE candidate
 * to bring the app's peer connection to CONNECTED. Video tests grant camera and microphone first,
 * and each test disconnects its caller socket at the end.
 */
package app.ui

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.CallViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SocketManager
import app.ui4.WebRtcSignalHandler
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import io.socket.client.IO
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
import org.robolectric.shadows.ShadowChoreographer
import org.webrtc.PeerConnection
import java.net.URI
import android.media.AudioManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** From the app's start: a friend's call rings, accepting it on the prompt answers the caller and opens the voice or video call screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AcceptCallTest {
    /**
     * A getter, so each use fetches the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The server's address is kept in this system property until stop() clears it.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // Frames stay paused for the test, and stop() resumes them before ending the activity.
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() {
        ShadowChoreographer.setPaused(false); endMain()
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun acceptOpensTheVoiceCallAndAnswersTheCaller() {
        val (root, signals, mo) = acceptFromThePrompt("voice", "13700000071", "13700000072", "邀请你进行语音通话")
        // A call-answer carrying the same callId shows that the accept reached the caller through
        // the server.
        awaitMain { signals.any { it.optString("type") == "call-answer" && it.optString("callId") == "c-voice" } }
        // If the wait ends in an IllegalStateException, it is replaced by an error that lists the
        // texts on screen.
        try { awaitMain { drawn(root); screenTexts(root).containsAll(listOf("mo", "挂断")) } }
        catch (e: IllegalStateException) { error("no voice call screen in ${screenTexts(root)}") }
        // The callee's audio peer connection offers; mo's answer and candidate connect it (WebRtcSignalHandler 1).
        awaitMain { signals.any { it.optString("type") == "webrtc-offer" } }
        // The offer's targetUserId is taken as lin's id, so the answer and the candidate are
        // addressed back to the app's user.
        val lin = signals.first { it.optString("type") == "webrtc-offer" }.getInt("targetUserId")
        // A minimal SDP with a single audio m-line, sent as the answer under the same callId.
        mo.emit("call_signal", JSONObject().put("type", "webrtc-answer").put("callId", "c-voice").put("targetUserId", lin)
            .put("answer", JSONObject().put("type", "answer").put("sdp", "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")))
        // One loopback host candidate with sdpMid "0" and line index 0, matching the answer's only
        // m-line.
        mo.emit("call_signal", JSONObject().put("type", "webrtc-ice").put("callId", "c-voice").put("targetUserId", lin)
            .put("candidate", JSONObject().put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 40001 typ host").put("sdpMid", "0").put("sdpMLineIndex", 0)))
        // The ViewModelProvider is keyed to the activity behind the content view, so it returns
        // the same CallViewModel instance that the call screen holds.
        val calls = ViewModelProvider(root.findViewById<android.view.View>(android.R.id.content)!!.context as ComponentActivity)[CallViewModel::class.java]
        // The cast assumes the handler is a WebRtcSignalHandler; any other handler makes it throw.
        awaitMain { (calls.signalHandler as WebRtcSignalHandler).peer.connectionState == PeerConnection.PeerConnectionState.CONNECTED }
        mo.disconnect()
    }

    /** A video call accepted on the prompt opens the video call screen (the "call" route hands on to videoCall/...). */
    @Test fun acceptOpensTheVideoCall() {
        // Granted on the shadow application before the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (root, signals, mo) = acceptFromThePrompt("video", "13700000073", "13700000074", "邀请你进行视频通话")
        awaitMain { signals.any { it.optString("type") == "call-answer" && it.optString("callId") == "c-video" } }
        // The video screen is recognised by its encryption label, camera control and hang-up label
        // appearing together.
        try { awaitMain { drawn(root); screenTexts(root).containsAll(listOf("端对端加密", "摄像头", "挂断")) } }
        catch (e: IllegalStateException) { error("no video call screen in ${screenTexts(root)}") }
        mo.disconnect()
    }

    /** The answered video call's controls (app/ui CallScreen, VideoCallControls): mute, camera, flip and speaker each turn over; the speaker moves the sound to the earpiece. */
    @Test fun videoCallControlsTurnOver() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (root, _, mo) = acceptFromThePrompt("video", "13700000075", "13700000076", "邀请你进行视频通话")
        // The platform AudioManager, read to check whether the speakerphone is on.
        val audio = app.getSystemService(android.media.AudioManager::class.java)!!
        // Waits until the controls are drawn and the speakerphone is on, so its later off state
        // can only come from the taps.
        awaitMain { drawn(root); "静音" in screenTexts(root) && audio.isSpeakerphoneOn }
        // Each control's label sits under its round button, which takes the tap.
        listOf("静音", "摄像头", "前置", "扬声器").forEach { label ->
            val text = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == label }
            val row = text.parent!!.children
            // The sibling just before the label in its parent's children is taken as the button,
            // and its click action is invoked directly. If the label were first in the row, the
            // index would be -1 and the lookup would throw.
            row[row.indexOf(row.first { it.id == text.id }) - 1].config[SemanticsActions.OnClick].action!!.invoke()
        }
        // All four must have turned over: muted, camera off, rear camera and earpiece, with the
        // speakerphone now off.
        try { awaitMain { drawn(root); screenTexts(root).containsAll(listOf("已静音", "摄像头已关", "后置", "听筒")) && !audio.isSpeakerphoneOn } }
        catch (e: IllegalStateException) { error("controls: ${screenTexts(root)}, speaker ${audio.isSpeakerphoneOn}") }
        mo.disconnect()
    }

    /** The accepted video call's peer connection: lin's offer reaches mo, and mo's answer and candidate connect lin's side. */
    @Test fun acceptedVideoCallOffersAndTakesTheAnswer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (root, signals, mo) = acceptFromThePrompt("video", "13700000077", "13700000078", "邀请你进行视频通话")
        // Waits for an offer whose SDP holds an audio section; optJSONObject and orEmpty turn a
        // message without an offer into an empty string, so such messages are skipped instead of
        // throwing.
        awaitMain { signals.any { it.optString("type") == "webrtc-offer" && "m=audio" in it.optJSONObject("offer")?.optString("sdp").orEmpty() } }
        val lin = signals.first { it.optString("type") == "webrtc-offer" }.getInt("targetUserId")
        // Kept as a value so it can be compared with the remote description afterwards.
        val answer = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"
        mo.emit("call_signal", JSONObject().put("type", "webrtc-answer").put("callId", "c-video").put("targetUserId", lin)
            .put("answer", JSONObject().put("type", "answer").put("sdp", answer)))
        mo.emit("call_signal", JSONObject().put("type", "webrtc-ice").put("callId", "c-video").put("targetUserId", lin)
            .put("candidate", JSONObject().put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 40001 typ host").put("sdpMid", "0").put("sdpMLineIndex", 0)))
        val calls = ViewModelProvider(root.findViewById<android.view.View>(android.R.id.content)!!.context as ComponentActivity)[CallViewModel::class.java]
        val peer = (calls.signalHandler as WebRtcSignalHandler).peer
        awaitMain { peer.connectionState == PeerConnection.PeerConnectionState.CONNECTED }
        // The remote description must equal the exact SDP sent, which shows the app applied the
        // caller's answer.
        assertEquals(answer, peer.peerConnection!!.remoteDescription.description)
        mo.disconnect()
    }

    /** mo calls the signed-in lin; lin opens the banner's prompt and taps accept. */
    private fun acceptFromThePrompt(callType: String, callerPhone: String, myPhone: String, prompt: String): Triple<android.view.View, MutableList<JSONObject>, io.socket.client.Socket> {
        // The caller's nickname is mo and the app user's is lin; the prompt is opened by tapping
        // "mo" below.
        val caller = account("mo", callerPhone); val me = account("lin", myPhone)
        // They are made friends before the app signs in as lin.
        befriend(caller, me)
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // Waits for the app's own socket, so the offer below has a connected receiver.
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        // A copy-on-write list, because the socket's callback thread adds to it while the main
        // thread's waits iterate over it.
        val signals = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        // forceNew gives the caller its own connection. reconnection off and websocket only keep
        // that connection to a single attempt on a single transport, and auth carries the caller's
        // token.
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to caller.token, "deviceType" to "android")
        })
        // Registered before connect, so no signal that arrives right after connecting is missed.
        mo.on("call_signal") { args -> signals.add(args[0] as JSONObject) }
        mo.connect()
        awaitMain { mo.connected() }
        // The callId is "c-" plus the call type, giving c-voice or c-video, which the tests match
        // against.
        mo.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-$callType").put("callType", callType).put("targetUserId", me.user.id))

        tap(root, "mo")
        awaitMain { drawn(root); screenTexts(root).any { prompt in it } }
        // The prompt's round buttons: collapse, reject, accept.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        return Triple(root, signals, mo)
    }

    /** A voice call accepted from its prompt: 听筒 switches the sound to the speaker (ContactCallScreen -> CallAudioRouter). */
    @Test fun voiceCallTurnsTheSpeakerOn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowChoreographer.setPaused(true)
        val caller = account("mo", "13700000166"); val me = account("lin", "13700000167")
        befriend(caller, me)
        signIn(me)
        val root = startMain().get().window.decorView
        settle(3000)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        // The same caller socket as in acceptFromThePrompt, but no signals are collected.
        val mo = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to caller.token, "deviceType" to "android")
        })
        mo.connect()
        awaitMain { mo.connected() }
        mo.emit("call_signal", JSONObject().put("type", "call-offer").put("callId", "c-sp").put("callType", "voice").put("targetUserId", me.user.id))
        tap(root, "mo")
        awaitMain { drawn(root); screenTexts(root).any { "邀请你进行语音通话" in it } }
        // Accept is again taken as the last clickable node.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "听筒" in screenTexts(root) }
        val audio = app.getSystemService(AudioManager::class.java)!!
        // The speakerphone starts off while the earpiece label is shown; the deprecation
        // suppression covers only this read.
        assertFalse(@Suppress("DEPRECATION") audio.isSpeakerphoneOn)
        tap(root, "听筒")
        // After the tap, the button's label turns to the speaker one.
        awaitMain { drawn(root); "扬声器" in screenTexts(root) }
        assertTrue(@Suppress("DEPRECATION") audio.isSpeakerphoneOn)
        mo.disconnect()
    }
}
