/*
 * Deletes a friend on the server. On success it removes the matching conversation and clears the
 * open messages and conversationList. It also drops the cached friends JSON and timestamp, raises
 * pinnedCount by one, sets initialized and calls onSuccess.
 */
package app.chat

import app.network.SessionManager
import app.ui.compose.IdMatcher
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun removeFriendJob(
    friendId: Int,
    viewModel: ChatViewModel,
    onSuccess: () -> Unit
) {
    try {
        val response = SessionManager.getApiService().deleteFriend(friendId)
        if (response.success) {
            viewModel.conversations.removeAll(IdMatcher(friendId, 4))
            viewModel.currentMessages.clear()
            viewModel.conversationList = emptyList()
            ChatViewModel.getPrefs()?.edit()?.remove("friends_json")?.remove("friends_ts")?.apply()
            viewModel.pinnedCount.value = viewModel.pinnedCount.value + 1
            viewModel.initialized.value = true
            onSuccess()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("removeFriendJob", "Failed to remove friend", e)
    }
}
