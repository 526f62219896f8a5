/*
 * Calls RoomsApi.joinGroupByInvite off the main thread and writes the outcome to searchMessage,
 * preferring the server or exception text over the default failure text.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Joins a group by invite code and reports the result in searchMessage.
internal suspend fun joinGroupByInvite(
    inviteCode: String,
    searchMessage: MutableState<String>,
    onJoined: ((Int) -> Unit)?,
    isJoining: MutableState<Boolean>
) {
    try {
        val resp = withContext(Dispatchers.IO) {
            RoomsApi.joinGroupByInvite(inviteCode)
        }
        if (resp.success) {
            searchMessage.value = "加入成功！"
            val data = resp.data
            // onJoined fires only on success with data; a success without data still shows the
            // success text.
            if (data != null) {
                onJoined?.invoke(data.groupId)
            }
        } else {
            searchMessage.value = resp.message ?: "加入失败"
        }
    } catch (e: Exception) {
        searchMessage.value = e.message ?: "加入失败"
    }
    // This runs after both paths because exceptions are caught above.
    isJoining.value = false
}
