package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.CoroutineScope

/** A group's members from the server; null when the call fails. */
internal class FetchMembers(private val groupId: Int) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<List<GroupMember>>? =
        runCatching { SessionManager.createAuthApi().getGroupMembers(groupId) }.getOrNull()
}

/** A group's detail from the server; null when the call fails. */
internal class FetchGroup(private val groupId: Int) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<Group>? =
        runCatching { SessionManager.createAuthApi().getGroup(groupId) }.getOrNull()
}
