package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** The friend request form's fixed parts (ProfileCardContent2): the message field's hint and the cancel button's label. */
object FriendRequestDialogParts {
    @JvmField
    val placeholder: @Composable () -> Unit = { Text("请输入验证消息", color = Color.Gray) }

    @JvmField
    val cancelContent: @Composable RowScope.() -> Unit = { Text("取消") }
}

/** The friend request form's send button label, dimmed while sending isn't [enabled]. */
@Composable
fun SendButtonContent(enabled: Boolean) {
    Text("发送", color = if (enabled) Color.White else Color.White.copy(alpha = 0.6f))
}

/** The request menu's 拒绝: closes the menu ([menuState] false) and, while [enabled], rejects ([onReject]). */
class ContextAction(
    private val enabled: Boolean,
    private val onReject: () -> Unit,
    private val context: Context,
    private val menuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        if (enabled) onReject()
    }
}

/** A click that runs [callback] (kind 17: the request menu's 同意). */
class CallbackAction(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}

/** A click that opens what [state] shows (kinds 7 and 8: the request menu's 清空聊天记录 and 拉黑 confirmations). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
