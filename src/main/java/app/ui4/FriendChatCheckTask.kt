/*
 * Decides whether messages to peerId may be sent and stores a status string in
 * chatState.pendingSends under that key. It checks friendship first, then block state, then the
 * chat permission, and each failing check stops the run.
 */
package app.ui4

import app.chat.ChatViewModel
import app.network.SessionManager
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class FriendChatCheckTask(
    private val visibility: String,
    private val userId: Int,
    private val chatState: ChatViewModel,
    private val peerId: String,
) {
    suspend fun run() {
        // Any other visibility leaves pendingSends untouched.
        if (visibility != "private") return
        try {
            val friendResp = SessionManager.createAuthApi().getFriend(userId)
            if (!friendResp.success || friendResp.data == null) {
                chatState.pendingSends[peerId] = "not_friend"
                return
            }
            if (friendResp.data.isBlockedByOther == true) {
                chatState.pendingSends[peerId] = "blocked_by_other"
                return
            }
            val permResp = SessionManager.createAuthApi().getFriendPermissions(userId)
            val perms = permResp.data
            // isBlocked is tested before canChat, so a blocked peer records "blocked" even when
            // chatting is also disabled; otherwise an empty string is stored.
            chatState.pendingSends[peerId] = when {
                perms == null -> ""
                perms.isBlocked -> "blocked"
                !perms.canChat -> "chat_disabled"
                else -> ""
            }
        } catch (e: HttpException) {
            // Only a 404 is recorded; other HTTP errors leave any earlier entry as it was.
            if (e.code() == 404) chatState.pendingSends[peerId] = "not_friend"
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed.
            if (e is CancellationException) throw e
        }
    }
}
