/*
 * Unpins a group message through the API and removes the list entry at position only if that call
 * succeeds. errorState receives the success or failure text.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.PinnedMessage

suspend fun UnpinMessageTask(
    chatId: Int,
    message: PinnedMessage,
    context: Context,
    pinnedListState: MutableState<List<PinnedMessage>>,
    position: Int,
    errorState: MutableState<String?>
) {
    try {
        val api = SessionManager.createAuthApi()
        api.unpinGroupMessage(chatId, message.messageId)
        // Position 1 of [a, b, c] leaves [a, c], and an out-of-range position removes nothing.
        pinnedListState.value = pinnedListState.value.filterIndexed { index, _ -> index != position }
        errorState.value = context.getString(R.string.group_unpin_success)
    } catch (e: Exception) {
        errorState.value = "取消置顶失败"
    }
}
