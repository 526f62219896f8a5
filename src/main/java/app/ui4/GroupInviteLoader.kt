/*
 * Requests a fresh invite code for the group and stores it on success; loadingState is cleared
 * after the try, so it resets whether the call succeeded, failed or threw.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.GroupInviteCode

class GroupInviteLoader(val groupId: Int, val loadingState: MutableState<Boolean>, val inviteCodeState: MutableState<GroupInviteCode?>) {
    suspend fun load() {
        loadingState.value = true
        try {
            val response = SessionManager.createAuthApi().refreshGroupInviteCode(groupId)
            if (response.success) inviteCodeState.value = response.data
        } catch (_: Exception) {
        }

        loadingState.value = false
    }

}
