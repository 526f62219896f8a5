/*
 * Sends a friend's six permission flags, read from a Compose state, to the server and then runs
 * the success callback. A failed request skips the callback, and any exception thrown by the
 * callback itself is swallowed.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FriendPermissions

suspend fun FriendPermissionSync(
    friendId: Int,
    onSuccess: () -> Unit,
    permissionsState: MutableState<FriendPermissions>
) {
    try {
        val api = SessionManager.createAuthApi()
        // The state is read once here, so edits made while the request is in flight are not sent.
        val permissions = permissionsState.value
        val body = mapOf<String, Any?>(
            "canChat" to permissions.canChat,
            "canVoiceCall" to permissions.canVoiceCall,
            "canVideoCall" to permissions.canVideoCall,
            "hideMyMoments" to permissions.hideMyMoments,
            "hideHisMoments" to permissions.hideHisMoments,
            "isBlocked" to permissions.isBlocked
        )
        api.updateFriendPermissions(friendId, body)
    } catch (e: Exception) {
        // The callback only runs once the update went through
        return
    }
    try {
        onSuccess()
    } catch (e: Exception) {
        // ignore
    }
}
