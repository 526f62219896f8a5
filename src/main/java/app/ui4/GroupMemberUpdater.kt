/*
 * Removes admin rights from one group member on the server, then updates the local member list and
 * sets a done message. It is a suspend function object that takes a CoroutineScope. The secondary
 * constructor accepts an extra continuation argument and discards it.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.CoroutineScope

class GroupMemberUpdater(val groupId: Int, val member: GroupMember, val context: Context, val membersState: MutableState<List<GroupMember>>, val messageState: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    /** As GroupMemberActionHandler builds it, with the continuation the launch supplies. */
    constructor(groupId: Int, member: GroupMember, context: Context, membersState: MutableState<List<GroupMember>>, messageState: MutableState<String>,
                @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(groupId, member, context, membersState, messageState)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().setGroupMemberAdmin(this.groupId, this.member.id, mapOf(Pair("isAdmin", false)))
            // A response that is not successful, or any exception, stops here, so the local list
            // and message change only after the server accepts the change.
            if (!response.success) return
        } catch (e: Exception) {
            return
        }
        try {
            // Builds a new list in which only the entry with the matching id gets role "member";
            // other entries are kept as they are.
            membersState.value = membersState.value.map { m ->
                if (m.id == member.id) m.copy(role = "member") else m
            }
            // An exception here is swallowed, which can leave the list updated but the message
            // unchanged.
            messageState.value = context.getString(R.string.group_remove_admin_done)
        } catch (e: Exception) {
        }
    }
}
