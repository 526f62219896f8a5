/*
 * Sends the selected user ids under the key userIds to inviteToGroup, calls onSuccess only when
 * the response reports success, and ignores any Exception. The loading flag is cleared afterwards
 * either way.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun groupMemberRemover(
    groupId: Int,
    onSuccess: () -> Unit,
    selectedUserIds: MutableState<Any?>,
    loadingState: MutableState<Any?>,
) {
    try {
        // selectedUserIds must hold a Set; any other value throws here and is swallowed like a
        // failed request.
        val selected = selectedUserIds.value as Set<*>
        val response = SessionManager.createAuthApi().inviteToGroup(groupId, mapOf("userIds" to selected.toList()))
        if (response.success) onSuccess()
    } catch (e: Exception) {
    }
    loadingState.value = false
}
