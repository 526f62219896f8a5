/*
 * Asks the server to mute one group member, then flags that member as muted in the shared list and
 * shows a localized status message.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember
import app.network.SessionManager

/**
 * Failures are swallowed. The member list and status message change only after the server accepts
 * the mute.
 */
internal suspend fun muteGroupMember(groupId: Int, targetUser: GroupMember, context: Context, members: MutableState<List<GroupMember>>, statusMsg: MutableState<String?>) {
    try {
        // The request runs in the caller's coroutine, so an exception thrown here skips both state
        // updates below.
        val response = SessionManager.createAuthApi().setGroupMemberMuted(
            groupId = groupId,
            userId = targetUser.id,
            data = mapOf("muted" to true, "duration" to 0)
        )
        if (!response.success) return
        // A new list is assigned so Compose observers are notified, and only entries whose id
        // matches the target get isMuted set.
        members.value = members.value.map {
            if (it.id == targetUser.id) it.copy(isMuted = true) else it
        }
        statusMsg.value = context.getString(R.string.mute_set)
    } catch (_: Exception) {}
}
