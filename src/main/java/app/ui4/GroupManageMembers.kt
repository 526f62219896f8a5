package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import com.belleno.app.data.model.GroupMember

/**
 * The groupManage page's members (what GroupSettingsScreen loads with loadGroupSettings, here groupSettingsLoader): each
 * drawn by GroupMemberCard, whose actions run GroupMemberActionHandler (3 promote, 2 demote, 1 mute, 0 unmute) and
 * UserActionHandler (remove; the owner's 转让群主 its transfer), then the roles list (GroupMemberList); the owner disbands the group with LoadActionLauncher (GroupDisbandAction), then [onClose].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupManageMembers(groupId: Int, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val states = remember(groupId) { List(8) { mutableStateOf<Any?>(null) } }
    val (members, name, muteAll, rules, words, pinned, loading, message) = states
    LaunchedEffect(groupId) { groupSettingsLoader(groupId, members, name, muteAll, rules, words, pinned, loading) }
    val list = members.value as? List<GroupMember> ?: return
    val me = SessionManager.getUser()?.id ?: 0
    val isOwner = list.any { it.id == me && it.role == "owner" }
    val brush = Brush.horizontalGradient(listOf(Color(0xFFF3E8FF), Color(0xFFFCE7F3)))
    Column {
        Text(stringResource(app.ui.R.string.group_members_section), Modifier.padding(horizontal = 16.dp), fontSize = 14.sp, color = Color.Gray)
        list.forEach { m ->
            val role = stringResource(when (m.role) { "owner" -> app.ui.R.string.group_role_owner; "admin" -> app.ui.R.string.group_role_admin; else -> app.ui.R.string.group_role_member })
            GroupMemberCard(m, me, isOwner, false, brush, role, Color(0xFF7C3AED),
                { GroupMemberActionHandler(groupId, if (it.role == "admin") 2 else 3, members, message, context, it, scope).invoke() },
                { _, it -> GroupMemberActionHandler(groupId, if (it.isMuted == true) 0 else 1, members, message, context, it, scope).invoke() },
                { UserActionHandler(groupId, members, message, context, scope).invoke(it.id) })
            // The owner hands the group on (UserActionHandler's transfer: GroupOwnerTransferTask); the roles swap in the list.
            if (isOwner && m.id != me) TextButton({ UserActionHandler(scope, groupId, message, members, SessionManager.getUser()).invoke(m.id) }) { Text("转让群主") }
        }
        // The roles list (GroupDetailContent's roles tab, which GroupSettingsScreen draws): the owner and the admins, each a
        // card of GroupMemberList (GroupManageLambda's member row); for the owner and admins, an admin's 移除管理员 takes
        // the role away (GroupMemberActionHandler kind 2).
        val admins = ArrayList(list.filter { it.role != "member" })
        val canManage = list.any { it.id == me && it.role != "member" }
        LazyColumn(Modifier.heightIn(max = 360.dp).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(admins.size, itemContent = GroupMemberList(admins, canManage, scope, groupId, context, members, message) as @Composable LazyItemScope.(Int) -> Unit)
        }
        if (isOwner) TextButton({ LoadActionLauncher(scope, mutableStateOf(true), groupId, onClose, message).invoke() }) { Text(stringResource(app.ui.R.string.group_dissolve), color = Color(0xFFDC2626)) }
        (message.value as? String)?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = Color(0xFF6B7280)) }
    }
}

private operator fun <T> List<T>.component6() = this[5]
private operator fun <T> List<T>.component7() = this[6]
private operator fun <T> List<T>.component8() = this[7]
