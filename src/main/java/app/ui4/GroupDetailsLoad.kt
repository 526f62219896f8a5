package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.CoroutineScope

/**
 * Loads group [groupId]'s members and details (LoadGroupDetails) in this scope, as refreshState calls it: the members,
 * the group's name, my role, the announcement, the two edit fields and the avatar.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.loadGroupDetails(
    groupId: Int, members: MutableState<*>, groupName: MutableState<*>, myRole: MutableState<*>, announcement: MutableState<*>,
    editName: MutableState<*>, editAnnouncement: MutableState<*>, avatar: MutableState<*>,
) = LoadGroupDetails(groupId, members as MutableState<List<GroupMember>>, groupName as MutableState<String?>, myRole as MutableState<String?>,
    announcement as MutableState<String?>, editName as MutableState<String?>, editAnnouncement as MutableState<String>, avatar as MutableState<String>)(this)
