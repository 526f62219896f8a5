/*
 * Builds the friends that can be invited to a group. It fetches the friends and the group's
 * members, drops friends whose id is already a member, and stores the rest with their display name
 * and resolved avatar URL. The loading flag is cleared in finally, even after a failure.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.util.FriendDisplayName

internal suspend fun loadGroupFriends(groupId: Int, loading: MutableState<Boolean>, selectedIds: MutableState<List<InvitableFriend>>) {
    loading.value = true
    try {
        val friendsResponse = SessionManager.createAuthApi().getFriends()
        val membersResponse = SessionManager.createAuthApi().getGroupMembers(groupId)
        val memberIds = if (membersResponse.success && membersResponse.data != null) {
            membersResponse.data.map { it.id }.toSet()
        } else {
            // If the members fail to load, the set is empty and every friend is offered.
            emptySet()
        }
        // If the friends fail to load, the previous list in selectedIds is kept.
        if (friendsResponse.success && friendsResponse.data != null) {
            selectedIds.value = friendsResponse.data
                .filterNot { memberIds.contains(it.id) }
                .map { friend ->
                    InvitableFriend(
                        friend.id,
                        FriendDisplayName.of(friend),
                        SessionManager.resolveImageUrl(friend.avatar)
                    )
                }
        }
    } catch (e: Exception) {
    } finally {
        loading.value = false
    }
}
