/*
 * Shows one pinned message as a card and, when [isSelf], offers to unpin it. A tap launches on the
 * caller's scope and raises the shared loading flag. It then runs UnpinMessageTask with the group
 * id, the message, the context, the shared pinned list, the index and a fresh result state.
 * Afterwards it lowers the flag and shows a toast with whatever text the task left in that state.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.PinnedMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One pinned message of a group: who sent it, what it says and who pinned it. A group manager ([isSelf]) can unpin
 * it; the list drops it and a toast tells the result.
 */
@Composable
fun PinnedMessageCard(
    message: PinnedMessage,
    isSelf: Boolean,
    index: Int,
    coroutineScope: CoroutineScope,
    actorId: Int,
    ctx: Context,
    pinnedMessages: MutableState<List<PinnedMessage>>,
    isLoading: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        // A null sender, content or pinner shows as empty text rather than the word null.
        Text(message.senderName ?: "", color = Color(0xFF166534), fontSize = 13.sp)
        Text(message.content ?: "", fontSize = 15.sp)
        Text("由 ${message.pinnedByName ?: ""} 置顶", color = Color(0xFF6B7280), fontSize = 12.sp)
        if (isSelf) {
            TextButton(enabled = !isLoading.value, onClick = {
                coroutineScope.launch {
                    isLoading.value = true
                    val result = mutableStateOf<String?>(null)
                    // A zero group id falls back to actorId: groupId 0 with actorId 7 unpins in
                    // group 7, while groupId 12 unpins in group 12.
                    UnpinMessageTask(if (message.groupId != 0) message.groupId else actorId, message, ctx, pinnedMessages, index, result)
                    isLoading.value = false
                    // No toast shows when the task left the result null.
                    result.value?.let { Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
                }
            }) { Text("取消置顶") }
        }
    }
}
