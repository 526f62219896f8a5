/*
 * Drives a full voice call between two registered friends against the local test server. kai's
 * side goes through CallViewModel and ConnectionStateHandler on the app's socket. lea's side is a
 * plain socket.io client that records every call_signal and feeds the webrtc- ones to a
 * WebRtcSignalHandler over her own PeerConnectionHolder. The order matters: both sockets are
 * connected before startCall, and the call-answer follows the offer so callState reaches
 * connected. Only then are both peer connections opened and awaited to CONNECTED. The end of the
 * call is checked in lea's received signals and in the messages API.
 */
package app.calls

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.sendCallRecord
import app.network.ConnectionStatus
import app.network.SessionManager
import app.network.SocketManager
import app.rtc.HolderTask
import app.rtc.PeerConnectionHolder
import app.ui4.ConnectionStateHandler
import app.ui4.WebRtcSignalHandler
import belleno.server.StubServer
import io.socket.client.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.webrtc.PeerConnection.PeerConnectionState
import java.net.URI

/**
 * A voice call between two signed-in users through the stand-in server: kai calls from the app's
 * CallViewModel and voice screen handler; lea answers on a socket of her own with a peer connection
 * of the app's classes. The peer connection is the stand-in of stubs/webrtc.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallJobsTest {
    /**
     * The server starts once for the class and stops after its last test; start also points the
     * app's server setting at the port the server picked.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    /**
     * Each test binds SessionManager to the Robolectric application context and its preferences
     * before anything uses the session.
     */
    @Before fun session() = StandIn.session()

    @Suppress("UNCHECKED_CAST")
    @Test fun voiceCallConnectsThenEndsWithACallRecord() {
        // account leaves the session signed in as the user it registers, and befriend leaves it as
        // kai, so the app socket opened below authenticates as the caller.
        val a = account("kai", "13900000901"); val b = account("lea", "13900000902")
        befriend(a, b)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val calls = CallViewModel()
        val chat = ChatViewModel()
        // Waiting on connectionState keeps the call from starting before kai's socket is
        // connected.
        SocketManager.connect(true)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }

        // forceNew gives lea a manager separate from the app's socket, and with reconnection off a
        // dropped connection fails the wait instead of retrying; her token in auth identifies this
        // socket as lea.
        val lea = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to b.token, "deviceType" to "android")
        })
        // Signals arrive on socket.io's event thread while the test reads them on the main thread,
        // so a copy-on-write list is used.
        val received = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        // Null until lea's peer connection exists; webrtc- signals that arrive before then are
        // recorded but not handed on.
        var leaHandler: WebRtcSignalHandler? = null
        lea.on("call_signal") { args ->
            val data = args[0] as JSONObject
            received.add(data)
            if (data.optString("type").startsWith("webrtc-")) leaHandler?.invoke(data.optString("type"), data)
        }
        lea.connect()
        awaitMain { lea.connected() }

        calls.startCall(b.user.id, "voice")
        awaitMain { received.any { it.optString("type") == "call-offer" } }
        // Read once the offer has been seen, so the answer below names the same call.
        val callId = calls.callId!!
        // The answer is sent by hand, addressed to kai; callState turning connected shows the app
        // accepted it.
        lea.emit("call_signal", JSONObject().put("type", "call-answer").put("callId", callId).put("targetUserId", a.user.id))
        awaitMain { calls.callState == "connected" }

        // kai's side: the voice screen's handler opens the peer connection on "connected".
        val kaiPeer = mutableStateOf<Any?>(null)
        // ConnectionStateHandler is used as a suspend lambda, so the cast, covered by the
        // UNCHECKED_CAST suppression, lets it be launched straight in viewModelScope; it leaves
        // kai's PeerConnectionHolder in kaiPeer.
        val opened = calls.viewModelScope.launch(block = ConnectionStateHandler("connected", calls, kaiPeer, true, context, null)
            as suspend CoroutineScope.() -> Unit)
        awaitMain { opened.isCompleted }
        // lea's side, the callee, makes the offer; her signals go out on her socket.
        val leaPeer = PeerConnectionHolder(context, false) { type, offer, answer, candidate ->
            val json = JSONObject().put("type", type).put("targetUserId", a.user.id).put("callId", callId)
            offer?.let { json.put("offer", JSONObject().put("type", it.type.canonicalForm()).put("sdp", it.description)) }
            answer?.let { json.put("answer", JSONObject().put("type", it.type.canonicalForm()).put("sdp", it.description)) }
            candidate?.let { json.put("candidate", JSONObject().put("candidate", it.sdp).put("sdpMid", it.sdpMid).put("sdpMLineIndex", it.sdpMLineIndex)) }
            lea.emit("call_signal", json)
        }
        leaHandler = WebRtcSignalHandler(MainScope(), leaPeer, 0)
        // Both tasks are queued on the holder's own executor, in this order.
        leaPeer.executor.execute(HolderTask(leaPeer, 0))
        leaPeer.executor.execute(HolderTask(leaPeer, 3))
        val kai = kaiPeer.value as PeerConnectionHolder
        // Waits until both holders report CONNECTED.
        awaitMain { kai.connectionState == PeerConnectionState.CONNECTED && leaPeer.connectionState == PeerConnectionState.CONNECTED }

        // kai hangs up after the call; lea is told, and kai's chat gets the record.
        calls.endCall(42, "voice")
        // endCall's duration of 42 must reach lea inside the call-end signal; the record is sent
        // separately through ChatViewModel.sendCallRecord, not by endCall.
        awaitMain { received.any { it.optString("type") == "call-end" && it.optInt("duration") == 42 } }
        assertEquals("ended", calls.callState)
        chat.sendCallRecord(b.user.id, a.user.id, 42, "voice")
        // records() reads the chat through the REST API on each call, so the wait below polls the
        // server; orEmpty keeps a missing data list from throwing while it polls.
        fun records() = runBlocking { SessionManager.createAuthApi().getMessages(b.user.id, "private", null, 20).data.orEmpty() }
        awaitMain { records().any { it.messageType == "call_record" } }
        assertEquals("voice_connected", records().first { it.messageType == "call_record" }.content)
        // Both holders and both sockets are closed so no open connection carries into later tests
        // of the class.
        kai.close(); leaPeer.close()
        lea.disconnect()
        SocketManager.disconnect()
    }
}
