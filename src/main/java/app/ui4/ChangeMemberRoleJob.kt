/*
 * Calls the group API to set or clear a member's admin flag, then mirrors the result in the shared
 * Compose states. On success it rewrites the member list and posts a status string; an exception
 * posts a failure string instead. The scope argument is not used.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember

/**
 * Coroutine that switches a group member between the admin and member roles.
 */
class ChangeMemberRoleJob(
    private val groupId: Int,
    private val memberId: Int,
    private val asMember: Boolean,
    private val context: Context,
    private val members: MutableState<List<GroupMember>>,
    private val statusMessage: MutableState<String?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As RegionPickerScreen's launchRoleChange builds it, with the continuation the launch supplies. */
    constructor(groupId: Int, memberId: Int, asMember: Boolean, context: Context, members: MutableState<List<GroupMember>>,
                statusMessage: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(groupId, memberId, asMember, context, members, statusMessage)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            // asMember true sends isAdmin false, a demotion; asMember false sends isAdmin true, a
            // promotion.
            val body = mapOf("isAdmin" to !asMember)
            val resp = api.setGroupMemberAdmin(groupId, memberId, body)
            if (resp.success) {
                // Only the entry whose id equals memberId is copied with the new role; if none
                // matches, the list is replaced by an equal copy. A response without success
                // changes nothing and shows no message.
                members.value = members.value.map { if (it.id == memberId) it.copy(role = if (asMember) "member" else "admin") else it }
                statusMessage.value = if (asMember) context.getString(R.string.cancel_admin) else context.getString(R.string.set_as_admin)
            }
        } catch (e: Exception) {
            // Any exception from the API call leaves the member list untouched.
            statusMessage.value = context.getString(R.string.operation_failed)
        }
        return Unit
    }
}
