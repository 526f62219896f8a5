package app.ui4

import android.content.Context
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Promotes one member on the server, then marks them "admin" in the local list.
 */
internal class GroupAdminPromoter(
    private val groupId: Int, private val member: GroupMember, private val context: Context, private val membersState: MutableState<List<GroupMember>>, private val messageState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /** As GroupMemberActionHandler builds it, with the continuation the launch supplies. */
    constructor(groupId: Int, member: GroupMember, context: Context, membersState: MutableState<List<GroupMember>>, messageState: MutableState<String>,
                @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(groupId, member, context, membersState, messageState)

    // Makes the member an admin on the server; the local list is only updated when the request succeeds.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            val groupId2 = this.groupId
            val id = this.member.id
            val map = mapOf("isAdmin" to true)
            if (!api.setGroupMemberAdmin(groupId2, id, map).success) return
        } catch (e: Exception) {
            // On failure, the list stays as it was and the message shows the error.
            messageState.value = e.localizedMessage ?: e.toString()
            return
        }
        try {
            val value = membersState.value
            // A new list is built rather than editing in place, so `membersState` receives a new
            // reference.
            val arrayList = ArrayList<GroupMember>(value.size)
            for (groupMember in value) {
                // Matches by id. Only that member gets the "admin" role, and all other entries are
                // kept unchanged.
                arrayList.add(if (groupMember.id == member.id) groupMember.copy(role = "admin") else groupMember)
            }
            membersState.value = arrayList
            messageState.value = context.getString(R.string.promoted_to_admin)
        } catch (e: Exception) {
        }
    }
}
