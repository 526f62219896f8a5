/*
 * Asks the server to make ownerId the group owner and, on success, rewrites roles in the local
 * member list; all messages go to errorState.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.User
import androidx.compose.runtime.MutableState

internal suspend fun transferGroupOwnerTask(
    groupId: Int,
    ownerId: Int,
    errorState: MutableState<String?>,
    membersState: MutableState<List<GroupMember>>,
    targetUser: User?
) {
    try {
        val api = SessionManager.createAuthApi()
        val response = api.transferGroupCreator(groupId, ownerId)
        if (response.success) {
            errorState.value = "群主已转让"
            // Only roles change: ownerId becomes owner, targetUser (when given) drops to member,
            // and everyone else is kept as is.
            membersState.value = membersState.value.map { member ->
                when {
                    // ownerId is checked first, so a targetUser with the same id still ends as
                    // owner.
                    member.id == ownerId -> member.copy(role = "owner")
                    targetUser != null && member.id == targetUser.id -> member.copy(role = "member")
                    else -> member
                }
            }
        } else {
            errorState.value = response.message ?: "转让失败"
        }
    } catch (e: Exception) {
        errorState.value = "转让失败，请重试"
    }
}
