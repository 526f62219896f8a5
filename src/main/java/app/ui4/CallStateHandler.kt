/*
 * Applies one call-state action to shared Compose holders. "connected" builds an RtcClient, stores
 * it in peerHolderHolder and routes incoming signals to it. "rejected" and "ended" release the
 * renderer, dispose the client and clear the client, stream, track and speaker holders. Any other
 * action is ignored. Before the client is created, videoCapturer is stopped and the code waits 500
 * ms.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.CallViewModel
import app.rtc.RtcClient
import app.rtc.RtcClientTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.webrtc.SurfaceViewRenderer

internal class CallStateHandler(
    private val action: String,
    private val vm: CallViewModel,
    private val peerHolderHolder: MutableState<RtcClient?>,
    private val isCaller: Boolean,
    private val rendererHolder: MutableState<SurfaceViewRenderer?>,
    private val remoteStreamHolder: MutableState<Any?>,
    private val videoCapturer: app.ui.state.FlagSink,
    private val context: Context,
    private val speakerEnabledHolder: MutableState<Boolean>,
    private val currentTrackHolder: MutableState<Any?>,
    private val localVideoTrackHolder: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (action) {
            "connected" -> {
                // Setup is skipped when there is no call id, no target user, or a client already
                // exists, so a repeated "connected" never creates a second client.
                val cid = vm.callId ?: return
                val targetUserId = vm.targetUserIdFlow.value ?: return
                if (peerHolderHolder.value != null) return
                runCatching { videoCapturer.stop() }
                delay(500)
                // If building the client or queuing its first task throws, the action ends here
                // and peerHolderHolder stays null.
                val client = runCatching {
                    RtcClient(context, true, CallSignalSender(targetUserId, cid, 0)).also {
                        it.onRemoteStream = { stream -> remoteStreamHolder.value = stream }
                        it.executor.execute(RtcClientTask(it, 0))
                    }
                }.getOrElse { return }
                peerHolderHolder.value = client
                vm.observeSignals(CallSignalReceiver(scope, client, 0))
                if (!isCaller) {
                    client.executor.execute(RtcClientTask(client, 3))
                }
                delay(800)
                client.executor.execute(RtcClientTask(client, 1))
            }
            "rejected", "ended" -> {
                val localVideo = rendererHolder.value
                localVideo?.release()
                peerHolderHolder.value?.dispose()
                // Setting the holder to null after dispose lets the guard in "connected" accept a
                // fresh client on the next call.
                peerHolderHolder.value = null
                vm.signalHandler = null
                speakerEnabledHolder.value = false
                remoteStreamHolder.value = null
                currentTrackHolder.value = null
                localVideoTrackHolder.value = null
            }
        }
    }
}
