package app.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.ContactItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces CallScreenContent's member rows, password reset steps and call controls use.

/** The reset flow's steps are app.ui's. */
typealias ResetStep = app.ui.ResetStep

/**
 * A member picker's row tap: picks [contact] (into [selectedMembers], its id into [pendingMembers]), or unpicks it
 * when it was picked; a pick ends the search ([query] emptied, [results] cleared, [searching] off) and says so on
 * [snackbarHostState].
 */
class ItemClickAction(
    private val contact: ContactItem,
    private val selectedMembers: SnapshotStateList<*>,
    private val viewModel: ChatViewModel,
    private val pendingMembers: SnapshotStateList<*>,
    private val scope: CoroutineScope,
    private val query: MutableState<*>,
    private val results: MutableState<*>,
    private val searching: MutableState<*>,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val selected = selectedMembers as SnapshotStateList<Any?>
        val pending = pendingMembers as SnapshotStateList<Any?>
        if (selected.any { (it as? ContactItem)?.id == contact.id }) {
            selected.removeAll { (it as? ContactItem)?.id == contact.id }
            pending.remove(contact.id)
            return
        }
        selected.add(contact)
        pending.add(contact.id)
        (query as MutableState<Any?>).value = ""
        (results as MutableState<Any?>).value = emptyList<Any?>()
        (searching as MutableState<Any?>).value = false
        scope.launch { snackbarHostState.showSnackbar("已添加 ${contact.name}") }
    }
}

/** Writes a text field's text into [state] (kind 29: the reset flow's phone). */
class InputStateSetter(private val state: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Writes a text field's text into [state] (kinds 0-2: the code, the new password and its confirmation). */
class StateTextSetter(private val state: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Shows or hides the passwords ([visible], kinds 10 and 11). */
class VisibilityToggleAction(private val visible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
    }
}

/** Turns a call switch on or off (kind 10 mute, 11 speaker). */
class CallToggleAction(private val state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** 挂断: ends the connected call after [callSeconds]. */
class HangUpAction(private val viewModel: CallViewModel, private val callSeconds: MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.endCall(callSeconds.intValue, viewModel.callTypeFlow.value ?: "voice")
    }
}

/** 拒绝: rejects the ringing call. */
class RejectCallAction(private val viewModel: CallViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = viewModel.rejectCall()
}

/** 接听: answers the ringing call; [callId] and [peerId] get the call's ids, [accepted] whether there was one to answer. */
class AcceptCallAction(
    private val viewModel: CallViewModel,
    private val callId: MutableState<*>,
    private val peerId: MutableState<*>,
    private val accepted: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val call = viewModel.acceptCall()
        (callId as MutableState<Any?>).value = call?.callId
        (peerId as MutableState<Any?>).value = call?.fromUserId
        (accepted as MutableState<Any?>).value = call != null
    }
}

/** 关闭 a finished or rejected call ([status]), or 取消 one still calling (cancelled first); then [onClose]. */
class CloseCallAction(
    private val status: String,
    private val viewModel: CallViewModel,
    private val onClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (status != "ended" && status != "rejected") viewModel.cancelCall()
        onClose()
    }
}

/** The reset flow's send-code label: 发送中… while [sending], the seconds left during the [countdown], else 获取验证码. */
@Composable
fun SendCodeButtonText(countdown: MutableIntState, sending: MutableState<Boolean>) {
    val text = when {
        sending.value -> "发送中…"
        countdown.intValue > 0 -> "${countdown.intValue}s"
        else -> "获取验证码"
    }
    Text(text, fontSize = 13.sp, color = if (countdown.intValue == 0 && !sending.value) Color(0xFFA855F7) else Color(0xFF9CA3AF))
}
