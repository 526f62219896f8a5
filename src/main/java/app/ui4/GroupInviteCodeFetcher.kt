/*
 * Loads a group's invite code once into inviteCodeState and uses loadingState to mark the request
 * in flight.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.GroupInviteCode

internal suspend fun fetchGroupInviteCode(
    groupId: Int,
    inviteCodeState: MutableState<GroupInviteCode?>,
    loadingState: MutableState<Boolean>
) {
    // Skips the call if a code is already held or a request is running, so repeated calls do not
    // stack requests.
    if (inviteCodeState.value != null || loadingState.value) {
        return
    }
    loadingState.value = true
    try {
        val response = SessionManager.createAuthApi().getGroupInviteCode(groupId)
        if (response.success) {
            inviteCodeState.value = response.data
        }
    } catch (e: Exception) {
    }
    // Errors are swallowed and the code stays null, so a later call can retry.
    loadingState.value = false
}
