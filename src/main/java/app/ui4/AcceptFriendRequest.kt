/*
 * Accepts one friend request over the authenticated API; on success it marks that request accepted
 * in the shared list and refreshes chat data. processingId holds the request id only while the
 * call runs.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager
import app.chat.ChatViewModel
import com.belleno.app.data.model.FriendRequest

suspend fun AcceptFriendRequest(
	request: FriendRequest,
	chatViewModel: ChatViewModel?,
	processingId: MutableState<Int?>,
	requests: MutableState<List<FriendRequest>>
) {
	processingId.value = request.id
	try {
		val response = SessionManager.createAuthApi().handleFriendRequest(
			mapOf(
				"requestId" to request.id,
				"action" to "accept"
			)
		)
		if (response.success) {
			requests.value = requests.value.map {
				if (it.id == request.id) it.copy(status = "accepted") else it
			}
			try {
				chatViewModel?.refreshConversations()
				chatViewModel?.pinnedCount?.value = (chatViewModel?.pinnedCount?.value ?: 0) + 1
			} catch (_: Exception) {
			}
		}
	} catch (e: CancellationException) {
		// Cleared here too because rethrowing skips the reset at the end.
		processingId.value = null
		throw e
	} catch (_: Exception) {
	}
	processingId.value = null
}
