/*
 * Saves a friend's remark and tags, then reloads the friend so the state holds what the server
 * returns.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.Friend
import kotlinx.coroutines.CoroutineScope

class FriendLoader(val friendId: Int, val remark: String, val tags: List<String>, val friendState: MutableState<Friend?>, val editingState: MutableState<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().updateFriendRemark(this.friendId, mapOf(Pair("remark", remark), Pair("tags", tags)))
        } catch (e: Exception) {
            // If saving throws, nothing is reloaded and the editing flag stays on.
            return
        }
        try {
            val response = SessionManager.createAuthApi().getFriend(this.friendId)
            if (response.success && response.data != null) {
                friendState.value = response.data
            }
            // Editing ends after any getFriend call that returns, even one without data; a throw
            // leaves it on.
            editingState.value = false
        } catch (e: Exception) {
        }
    }
}
