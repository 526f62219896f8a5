/*
 * Applies a call-signalling event to a CallViewModel on the main thread. Lifecycle events such as
 * hangup, reject, pending, offer, answer and cancel update call state and return inside the when.
 * WebRTC offer, answer and ICE events fall through to the block after the when. That block passes
 * them to iceSender, or buffers them on the view model while no sender is set. Unknown events are
 * ignored.
 */
package app.chat

import androidx.core.app.NotificationManagerCompat
import app.ui.PendingCallHolder
import app.network.SessionManager
import app.json.JsonData
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通话信令分发：在主线程处理通话事件。
 *
 * 尚未注册信令处理器时，暂存 offer/answer/ICE 信令。
 */
suspend fun dispatchCallSignal(
    event: String,
    callState: CallViewModel,
    callId: String?,
    fromUserId: String?,
    toUserId: String?,
    targetUserId: Int,
    callType: String?,
    reason: String?,
    data: String,
    jsonData: JsonData
) {
    // Main.immediate does not re-dispatch when the caller is already on the main thread; every
    // CallViewModel write below happens there.
    withContext(Dispatchers.Main.immediate) {
        Thread.currentThread().name
        when (event) {
            "call-hangup" -> {
                // A hangup for another call id leaves the call state as it is, but the status
                // message is cleared in every case.
                if (callId == callState.callId) {
                    callState.setCallState("ended")
                }
                callState.setStatusMessage(null)
                return@withContext
            }
            "call-reject" -> {
                // Ignored only when it names a different, non-empty call id; a null or empty id is
                // applied to the current call.
                if (callId != callState.callId && !callId.isNullOrEmpty()) {
                    return@withContext
                }
                // For example, "busy" gives "对方正忙", and "voice_call_not_allowed" with blank data
                // gives the default text or else the data itself. Null or unknown reasons give
                // "对方已拒绝". The end reason is set before the state becomes "rejected".
                val s2: String = when (reason) {
                    "voice_call_not_allowed" -> if (data.isBlank()) "对方关闭了语音通话功能" else data
                    "user_offline" -> "对方不在线"
                    "busy" -> "对方正忙"
                    "video_call_not_allowed" -> if (data.isBlank()) "对方关闭了视频通话功能" else data
                    else -> "对方已拒绝"
                }
                callState.setEndReason(s2)
                callState.setCallState("rejected")
                val value = callState.callTypeFlow.value
                callState.setStatusMessage(null)
                return@withContext
            }
            "webrtc-offer", "webrtc-answer", "webrtc-ice" -> {
            }
            "call-pending" -> {
                // Once connected, or for a different non-empty id, pending is ignored; otherwise
                // the call moves to "waiting" with the server text or a default.
                if (callState.callState == "connected") {
                    return@withContext
                }
                if (callId != callState.callId && !callId.isNullOrEmpty()) {
                    return@withContext
                }
                callState.setCallState("waiting")
                callState.setStatusMessage(
                    if (data.isBlank()) "对方暂时不在线，已为你保留通话请求" else data
                )
                val value = callState.statusMessageFlow.value
                return@withContext
            }
            "call-offer" -> {
                // An offer is dropped while this side already has a call that is connected,
                // calling or waiting, and also when it repeats the current call id.
                if (callState.callId != null &&
                    (callState.callState == "connected" || callState.callState == "calling" || callState.callState == "waiting")) {
                    return@withContext
                }
                if (callId == callState.callId) {
                    return@withContext
                }
                // callId and toUserId are asserted non-null, so a null throws NullPointerException
                // out of this function.
                val call = IncomingCall(callId = callId!!, callType = toUserId!!, fromUserId = targetUserId, fromUserName = fromUserId, fromUserAvatar = callType ?: "")
                callState.setIncomingCall(call)
                PendingCallHolder.pendingCall = call
                callState.incomingCall
                Objects.toString(callState.incomingCall)
                return@withContext
            }
            "call-answer" -> {
                if (callId == callState.callId) {
                    callState.setCallState("connected")
                }
                callState.setStatusMessage(null)
                return@withContext
            }
            "call-cancel" -> {
                // A null incoming call also matches a null callId, because null == null, so that
                // case runs the branch too.
                val call = callState.incomingCall
                if (call?.callId == callId) {
                    callState.activeCall.value = callState.incomingCall
                    callState.setIncomingCall(null)
                    // runCatching absorbs a null appContext, and the inner try absorbs failures
                    // from cancelling the notification, so this step does not throw.
                    runCatching {
                        val app = SessionManager.appContext!!
                        try {
                            NotificationManagerCompat.from(app).cancel(9001)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                callState.setStatusMessage(null)
                return@withContext
            }
            else -> {
                // Unknown events return here and never reach the WebRTC block.
                return@withContext
            }
        }

        // WebRTC 信令：仅处理当前通话、当前对端发来的信令
        if (callId == callState.callId && targetUserId == callState.targetUserIdFlow.value) {
            // Signalling is dropped silently unless both the call id and the peer id match the
            // current call.
            val handler = callState.iceSender
            if (handler != null) {
                handler(event, jsonData)
            } else {
                // ICE candidates build up in a list, while an offer or answer keeps only the
                // latest one received.
                when (event) {
                    "webrtc-ice" -> callState.pendingIceCandidates.add(jsonData)
                    "webrtc-answer" -> callState.pendingAnswer = jsonData
                    "webrtc-offer" -> callState.pendingOffer = jsonData
                }
            }
        }
    }
}
