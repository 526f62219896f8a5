package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.MomentComment

/**
 * Callbacks on one state, by kind. Kind 14: the conversation menu's backdrop tap closes the menu (state false); kind 5:
 * the group invite-code section's 关闭 (GroupManageLambda) closes it (state false). With an argument (CommentSheetContent):
 * kind 1 lists the comments the state holds into a LazyColumn, kind 2 takes the typed text into the state.
 */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5, 14 -> (state as MutableState<Any?>).value = false
            else -> throw IllegalArgumentException("StateCallback has no kind $kind yet")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // One item reading the list as it composes, so a comment added later shows at once.
            1 -> (arg as LazyListScope).item {
                for (comment in state.value as List<Any?>) {
                    val c = comment as MomentComment
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                        Text((c.commentUser?.nickname ?: "用户${c.userId}") + "：", color = Color(0xFF576B95), fontSize = 14.sp)
                        Text(c.content ?: "", fontSize = 14.sp)
                    }
                }
            }
            2 -> (state as MutableState<Any?>).value = arg
            else -> throw IllegalArgumentException("StateCallback has no kind $kind with an argument yet")
        }
    }
}
