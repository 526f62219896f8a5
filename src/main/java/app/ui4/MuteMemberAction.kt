/*
 * Asks the server to set a group member's muted flag to false. Only after that succeeds does it
 * mark the member unmuted in the local list and show the unmuted message.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember

suspend fun muteMemberAction(
    groupId: Int,
    member: GroupMember, context: Context, membersState: MutableState<List<GroupMember>>, messageState: MutableState<String?>
) {
    try {
        val api = SessionManager.createAuthApi()
        val mutedKey = mapOf("muted" to false)
        // A failed response or an exception returns before the local list changes, so local state
        // never runs ahead of the server.
        if (!api.setGroupMemberMuted(groupId, member.id, mutedKey).success) return
    } catch (ignored: Exception) {
        return
    }
    try {
        val memberId = member.id
        // Each entry with the matching id is replaced by a copy with isMuted = false.
        membersState.value = membersState.value.map { m ->
            if (m.id == memberId) m.copy(isMuted = false) else m
        }
        messageState.value = context.getString(R.string.group_unmuted)
    } catch (ignored: Exception) {
    }
}
