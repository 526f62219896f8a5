package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import app.network.SessionManager
import com.belleno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The group announcement card's (StickerCard) click lambdas and button contents.

/** The text field's value change: stores the typed text. */
class TextUpdateLambda(private val state: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(value: String) { state.value = value }
}

/** Cancel: flips the editing mode (off, from the editor). */
class StateToggleLambda(private val state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() { state.value = !state.value }
}

/** Edit: the editor starts from the saved text and opens. */
class StateActionLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val saved: MutableState<String>,
    private val draft: MutableState<String>,
    private val editing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        draft.value = saved.value
        editing.value = true
    }
}

/**
 * Save: sends the draft as group [groupId]'s announcement; when the server takes it, the card shows it and the editor
 * closes. [saving] is up while the request runs; the result is told in a toast.
 */
class SaveTextAction(
    private val scope: CoroutineScope,
    private val groupId: Int,
    private val context: Context,
    private val draft: MutableState<String>,
    private val saved: MutableState<String>,
    private val editing: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (saving.value) return
        saving.value = true
        scope.launch {
            val ok = try {
                SessionManager.createAuthApi().updateGroup(groupId, mapOf("notice" to draft.value)).success
            } catch (e: Exception) {
                false
            }
            if (ok) {
                saved.value = draft.value
                editing.value = false
            }
            saving.value = false
            Toast.makeText(context, context.getString(if (ok) R.string.group_announcement_updated_success
                else R.string.group_announcement_update_failed_error), Toast.LENGTH_SHORT).show()
        }
    }
}

/** The card's fixed contents: the field's placeholder and the three buttons' labels. */
object StickerCardSlots {
    val placeholderText: @Composable () -> Unit = { Text("输入群公告") }
    val dismissContent: @Composable RowScope.() -> Unit = { Text("取消") }
    val confirmContent: @Composable RowScope.() -> Unit = { Text("保存") }
    val editContent: @Composable RowScope.() -> Unit = { Text("编辑") }
}
