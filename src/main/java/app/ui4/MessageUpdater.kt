/*
 * Ignores the offset it receives. When isDismissed reports the dismissed state, nothing happens;
 * otherwise the message becomes selectedMessage, subject to the exclusions above.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.belleno.app.data.model.Message

// ── 手势回调：选中该消息（已撤回消息与系统通知除外） ──────────────────────────
internal class MessageUpdater(private val message: Message, private val dismissed: MutableState<Boolean>, private val selectedMessage: MutableState<Message?>) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        if (isDismissed(dismissed)) return
        if (!message.isRevoked && message.messageType != "system_notice") {
            selectedMessage.value = message
        }
    }
}
