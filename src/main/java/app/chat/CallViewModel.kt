/*
 * Holds one side of a call as Compose state and moves it through idle, calling, incoming,
 * connected and ended. The call actions (start, accept, reject, cancel, end) emit JsonData
 * payloads on the "call_signal" socket event. The subscription made in init reads that same event
 * back and turns offers, answers, rejects, cancels and ends into state changes. WebRTC offer,
 * answer and ICE messages go to a signal handler. Any that arrive before a handler is attached are
 * held, replayed by attachIceSender, and dropped by releaseVideo.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.json.JsonData
import app.network.SocketManager
import app.ui.PendingCallHolder
import app.network.SessionManager
import java.util.Collections
import java.util.UUID

class CallViewModel : ViewModel() {

    /**
     * The ringing call shown to the user; setIncomingCall writes it and also copies any non-null
     * value into lastIncomingCall.
     */
    private val incomingCallFlow = mutableStateOf<IncomingCall?>(null)
    private val extraStateFlow = mutableStateOf<Any?>(null)
    /**
     * Id of the current call: a fresh UUID from startCall, or the ringing call's id copied by
     * acceptCall.
     */
    @JvmField val callIdFlow = mutableStateOf<String?>(null)
    @JvmField val targetUserIdFlow = mutableStateOf<Int?>(null)
    /**
     * Null after startCall and acceptCall; filled from a call-offer or call-answer signal's
     * callType, and endCall() sends "video" while it is null.
     */
    @JvmField val callTypeFlow = mutableStateOf<String?>(null)
    private val callStateFlow = mutableStateOf("idle") // idle, calling, incoming, connected, ended
    /**
     * Why the call ended, exposed as rejectReason; every local call action clears it, while
     * reject, cancel, end and error signals write it.
     */
    private val endReasonFlow = mutableStateOf<String?>(null)
    val statusMessageFlow = mutableStateOf<String?>(null)
    /** The last call that ended unanswered, for the chat to record. */
    val activeCall = mutableStateOf<IncomingCall?>(null)

    /**
     * Handle returned by SocketManager.on for the call_signal listener; onCleared invokes it once
     * and drops it.
     */
    private var signalSubscription: (() -> Any?)? = null

    val incomingCall: IncomingCall? get() = incomingCallFlow.value
    val callId: String? get() = callIdFlow.value
    val callState: String get() = callStateFlow.value



    /**
     * ICE messages that came in before a handler was attached; the list's lock is held both when a
     * candidate is checked and held and when attachIceSender copies and clears it, so none is
     * added between the copy and the clear.
     */
    @JvmField val pendingIceCandidates = Collections.synchronizedList(mutableListOf<JsonData>())
    /**
     * The last offer (and, below, answer) signal; it is kept on each arrival even when a handler
     * already got it, and attachIceSender replays and then clears it.
     */
    @JvmField var pendingOffer: JsonData? = null
    @JvmField var pendingAnswer: JsonData? = null
    /**
     * The WebRTC signal handler; while it is null, offers, answers and ICE candidates are only
     * held.
     */
    @JvmField var iceSender: ((type: String, data: JsonData) -> Unit)? = null

    /** The last call that rang, kept after it is answered: the "call" route opens its call screen. */
    var lastIncomingCall: IncomingCall? = null
        private set

    init {
        // 检查静态持有者中是否有遗留的来电信号
        val pending = PendingCallHolder.pendingCall
        if (pending != null) {
            PendingCallHolder.pendingCall = null // 消费拦截，防止多次触发！
            setIncomingCall(pending)
        }

        // Every call_signal event comes here; payloads that are not JsonData are ignored, and the
        // type field picks the branch.
        signalSubscription = SocketManager.on("call_signal") { args ->
            val data = args as? JsonData ?: return@on Unit
            val type = data.optString("type")
            val callId = data.optString("callId")
            val targetUserId = data.optInt("targetUserId")

            when (type) {
                "call-offer" -> {
                    // The offer's targetUserId field is what becomes the caller's id here.
                    val fromId = targetUserId
                    val callType = data.optString("callType")
                    // An empty fromUserName is stored as null.
                    setIncomingCall(IncomingCall(
                        callId = callId,
                        callType = callType,
                        fromUserId = fromId,
                        fromUserName = data.optString("fromUserName").takeIf { it.isNotEmpty() },
                        fromUserAvatar = data.optString("fromUserAvatar")
                    ))
                    callTypeFlow.value = callType
                    setCallState("incoming")
                }
                "call-select-offer" -> {
                    pendingOffer = data
                    // With no handler attached nothing is sent now, and the held copy goes out on
                    // attach.
                    iceSender?.invoke("webrtc-offer", data)
                }
                "call-select-answer" -> {
                    pendingAnswer = data
                    iceSender?.invoke("webrtc-answer", data)
                }
                "call-select-ice" -> {
                    val candidate = data.optString("candidate")
                    // Candidates with an empty candidate string are neither held nor sent.
                    if (candidate.isNotEmpty()) {
                        synchronized(pendingIceCandidates) {
                            // Reads the handler under the list's lock: when it is null the
                            // candidate is held and the null result skips the invoke; otherwise
                            // the candidate is sent after the lock is released.
                            iceSender.also { if (it == null) pendingIceCandidates.add(data) }
                        }?.invoke("webrtc-ice", data)
                    }
                }
                "call-answer" -> {
                    // Takes the type from the answer; an empty one leaves the type null.
                    callTypeFlow.value = data.optString("callType").takeIf { it.isNotEmpty() }
                    setCallState("connected")
                }
                "call-reject", "call-cancel" -> {
                    setEndReason(data.optString("reason").takeIf { it.isNotEmpty() })
                    setCallState("ended")
                    // A caller's cancel also takes the ringing call away (the dispatcher's cancel: banner, notification, record).
                    if (type == "call-cancel") viewModelScope.launch { dispatchCallSignal(type, this@CallViewModel, callId, null, null, targetUserId, null, null, "", data) }
                }
                "call-end" -> {
                    // Reason "busy" with duration 42 gives "busy (42 秒)", with duration 0 just
                    // "busy"; an empty reason gives null whatever the duration.
                    val reason = data.optString("reason", "")
                    val duration = data.optInt("duration", 0)
                    setEndReason(if (reason.isNotEmpty()) {
                        if (duration > 0) "$reason ($duration 秒)" else reason
                    } else null)
                    setCallState("ended")
                }
                "call-error" -> {
                    setEndReason("连接失败")
                    setCallState("ended")
                }
                // The WebRTC signals, hangup and pending go through the dispatcher, which holds the
                // WebRTC ones until a signal handler is attached.
                else -> viewModelScope.launch {
                    dispatchCallSignal(type, this@CallViewModel, callId, data.optString("fromUserName"), data.optString("callType"),
                        targetUserId, data.optString("fromUserAvatar"), data.optString("reason"), data.optString("message"), data)
                }
            }
        }
    }

    /**
     * Invokes the subscription handle and nulls it, so a second clear does nothing.
     */
    override fun onCleared() {
        signalSubscription?.invoke()
        signalSubscription = null
    }

    /**
     * Begins an outgoing call: a new id, the target and the calling state are set, the type and
     * end reason of any earlier call are cleared, then a call-offer is emitted; the reply comes
     * back through the init subscription.
     */
    fun startCall(targetUserId: Int, callType: String) {
        val callId = UUID.randomUUID().toString()
        callIdFlow.value = callId
        targetUserIdFlow.value = targetUserId
        setCallState("calling")
        callTypeFlow.value = null
        setEndReason(null)

        val payload = JsonData().apply {
            put("call-offer", "type")
            put(callId, "callId")
            put(callType, "callType")
            put(targetUserId, "targetUserId")
        }
        SocketManager.emit(payload, "call_signal")
    }

    /**
     * Returns null and does nothing when no call rings; otherwise it takes over the call's id and
     * caller, goes to connected, emits call-answer and clears the ringing call (lastIncomingCall
     * keeps it), returning the answered call.
     */
    fun acceptCall(): IncomingCall? {
        val call = incomingCall ?: return null
        callIdFlow.value = call.callId
        targetUserIdFlow.value = call.fromUserId
        setCallState("connected")
        callTypeFlow.value = null
        setEndReason(null)

        val payload = JsonData().apply {
            put("call-answer", "type")
            put(call.callId, "callId")
            put(call.fromUserId, "targetUserId")
        }
        SocketManager.emit(payload, "call_signal")
        setIncomingCall(null)
        // runCatching catches the !! failing on a null appContext; the inner try covers the cancel
        // of notification 9001 itself.
        runCatching {
            val app = SessionManager.appContext!!
            try {
                NotificationManagerCompat.from(app).cancel(9001)
            } catch (e: Exception) {
                // 忽略取消通知时的异常
            }
        }
        return call
    }

    /**
     * Declines the ringing call with reason "rejected" and ends the state with no end reason; does
     * nothing when no call rings.
     */
    fun rejectCall() {
        val call = incomingCall ?: return
        val payload = JsonData().apply {
            put("call-reject", "type")
            put(call.callId, "callId")
            put(call.fromUserId, "targetUserId")
            put("rejected", "reason")
        }
        SocketManager.emit(payload, "call_signal")
        setIncomingCall(null)
        runCatching {
            val app = SessionManager.appContext!!
            try {
                NotificationManagerCompat.from(app).cancel(9001)
            } catch (e: Exception) {
                // 忽略取消通知时的异常
            }
        }
        setEndReason(null)
        setCallState("ended")
    }

    /**
     * Withdraws an outgoing call; returns without emitting or changing state when no call id or
     * target is set.
     */
    fun cancelCall() {
        val callId = callId ?: return
        val targetUserId = targetUserIdFlow.value ?: return
        val payload = JsonData().apply {
            put("call-cancel", "type")
            put(callId, "callId")
            put(targetUserId, "targetUserId")
        }
        SocketManager.emit(payload, "call_signal")
        setCallState("ended")
        setEndReason(null)
    }

    /**
     * Needs a call id and target, or nothing is sent and the state stays. call-end with the
     * duration and type goes out only for a non-negative duration and a non-blank type;
     * call-hangup always follows.
     */
    fun endCall(durationSeconds: Int, callType: String) {
        val callId = callId ?: return
        val targetUserId = targetUserIdFlow.value ?: return
        if (durationSeconds >= 0 && callType.isNotBlank()) {
            val endPayload = JsonData().apply {
                put("call-end", "type")
                put(callId, "callId")
                put(targetUserId, "targetUserId")
                put(callType, "callType")
                put(durationSeconds, "duration")
            }
            SocketManager.emit(endPayload, "call_signal")
        }
        val hangupPayload = JsonData().apply {
            put("call-hangup", "type")
            put(callId, "callId")
            put(targetUserId, "targetUserId")
        }
        SocketManager.emit(hangupPayload, "call_signal")
        setCallState("ended")
        setEndReason(null)
    }

    /**
     * connectedAt is stamped only on the change into connected, so a repeated "connected" keeps
     * the first time.
     */
    fun setCallState(state: String) { if (state == "connected" && callStateFlow.value != state) connectedAt = System.currentTimeMillis(); callStateFlow.value = state }
    /**
     * lastIncomingCall keeps the last non-null call, since clearing passes null.
     */
    fun setIncomingCall(call: IncomingCall?) { incomingCallFlow.value = call; if (call != null) lastIncomingCall = call }
    fun setEndReason(reason: String?) { endReasonFlow.value = reason }
    fun setStatusMessage(message: String?) { statusMessageFlow.value = message }

    /**
     * 绑定发送器，并自动 flush 所有缓存的 SDP offer/answer 和 ICE candidates。
     */
    fun attachIceSender(sender: (type: String, data: JsonData) -> Unit) {
        // The handler is set before the held signals are drained, so a candidate arriving
        // meanwhile either lands in the list before the drain or is sent straight to it.
        iceSender = sender
        // 发送缓存的 offer
        pendingOffer?.let { sender("webrtc-offer", it); pendingOffer = null }
        // 发送缓存的 answer
        pendingAnswer?.let { sender("webrtc-answer", it); pendingAnswer = null }
        // 发送所有缓存的 ICE candidates
        val cached = synchronized(pendingIceCandidates) {
            pendingIceCandidates.toList().also { pendingIceCandidates.clear() }
        }
        cached.forEach { sender("webrtc-ice", it) }
        if (cached.isNotEmpty()) cached.size
    }

    /** Rejects the incoming call and puts the missed call into its chat. */
    fun rejectCall(chatViewModel: ChatViewModel) {
        // Read before rejectCall(), which clears incomingCall.
        val call = incomingCall
        rejectCall()
        if (call != null) chatViewModel.sendCallStatus(call.fromUserId, call.fromUserId, call.callType, "rejected")
    }

    // The members the call screens use (app.ui.CallScreen, app.ui4's call handlers).

    /** The other side's user id. */
    @JvmField val targetUserId = targetUserIdFlow
    val statusMessage get() = statusMessageFlow
    /** Why the call ended or was refused, as the screens show it. */
    @JvmField val rejectReason = endReasonFlow
    /** When the call last became connected, for the duration endCall() sends. */
    private var connectedAt = 0L

    /** The WebRTC signal handler: [iceSender] under the screens' name. */
    var signalHandler: ((type: String, data: JsonData) -> Unit)?
        get() = iceSender
        set(value) { iceSender = value }

    /** Hands the WebRTC signals (and the held ones) to [handler]. */
    fun observeSignals(handler: (type: String, data: JsonData) -> Unit) = attachIceSender(handler)

    fun startVideoCall(targetUserId: Int) = startCall(targetUserId, "video")

    /** Hangs up the video call, sending the seconds it was connected. */
    fun endCall() {
        // Whole seconds since connectedAt, truncated: connected at 10_000 ms and ended at 75_500
        // ms gives 65; any other state, or no stamp, gives 0.
        val seconds = if (callState == "connected" && connectedAt > 0) ((System.currentTimeMillis() - connectedAt) / 1000).toInt() else 0
        endCall(seconds, callTypeFlow.value ?: "video")
    }

    /**
     * The peer connection of the connected call: its offer, answer and ICE go out on "call_signal" to
     * the other side, and theirs come in through the signal handler. The callee makes the offer.
     */
    fun createRtcClient(context: android.content.Context, isIncoming: Boolean): app.rtc.RtcClient {
        // An unset target or call id reaches the signal builder as 0 and an empty string.
        val target = targetUserIdFlow.value ?: 0
        val client = app.rtc.RtcClient(context, true, app.ui4.CallSignalBuilder(target, callId ?: "", 0))
        client.executor.execute(app.rtc.HolderTask(client, 0))
        // Attaching the handler also replays any held offer, answer and ICE.
        observeSignals(app.ui4.WebRtcSignalHandler(kotlinx.coroutines.MainScope(), client, 0))
        // Tasks run on the client's executor in the order queued; this extra one is queued only on
        // the incoming side, between the other two.
        if (isIncoming) client.executor.execute(app.rtc.HolderTask(client, 3))
        client.executor.execute(app.rtc.HolderTask(client, 1))
        return client
    }

    /** Drops the video call's signal handler and what it held, once the screen closes. */
    fun releaseVideo() {
        // With the handler cleared, later WebRTC signals are held again until the next attach.
        iceSender = null
        pendingOffer = null
        pendingAnswer = null
        pendingIceCandidates.clear()
    }
}
