/*
 * Three route pages for friends and groups, plus two pass-throughs. FriendRequestsScreen loads the
 * received and sent requests once and marks them seen. It lists received requests through
 * FriendRequestContent, which shares its received and processing states, and then lists sent ones.
 * FriendPickerScreen keeps the picked friend ids and a group name, creates the group from them,
 * and hands the result to onConfirm or shows the error. ChatSettingsScreen and GroupDetailScreen
 * pass their arguments to other page composables under remapped callback names, and the group's
 * chat-history action emits a chatSearch route through groupSearch.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.navigation2.ChatActions
import app.navigation2.DetailLine
import app.navigation2.FriendRequestContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.load
import app.navigation2.rememberLoad
import app.ui4.ChatBackgroundLoader
import app.ui4.loadFriendRequests
import com.belleno.app.R
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** newFriends: the friend requests received, each accepted or rejected in place (FriendRequestContent's rows). */
@Composable
fun FriendRequestsScreen(onBack: () -> Unit, viewModel: ChatViewModel) {
    val scope = rememberCoroutineScope()
    val received = remember { mutableStateOf<List<FriendRequest>>(emptyList()) }
    val sent = remember { mutableStateOf<List<FriendRequest>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Starts as null; FriendRequestContent gets it along with received, so its row lambdas read
    // and write these states.
    val processing = remember { mutableStateOf<Int?>(null) }
    // Keyed on Unit, so the load and the seen mark run once when the page enters composition, not
    // on every recomposition; requests are marked seen after the load returns.
    LaunchedEffect(Unit) {
        loadFriendRequests(received, sent, loading)
        viewModel.markRequestsSeen()
    }
    RoutePage("新的朋友", onBack) {
        // The empty notice waits for loading to be false, so it does not flash while the first
        // load is still running.
        if (!loading.value && received.value.isEmpty()) Text("暂无好友请求", color = Color.Gray, modifier = Modifier.padding(16.dp))
        // The count and the row lambda share this one copy, so the indexes stay in range even if
        // received.value is replaced before the rows are drawn.
        val list = ArrayList(received.value)
        LazyColumn {
            items(list.size, itemContent = FriendRequestContent(list, scope, viewModel, processing, received) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            // The heading for sent requests appears just when there is at least one.
            if (sent.value.isNotEmpty()) item { Text("我发出的申请", color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(16.dp, 8.dp)) }
            items(sent.value.size) { FriendRequestUi.SentRequestHeader(sent.value[it]) }
        }
    }
}

/**
 * chatSettings/{contactId}/{contactName}/{contactAvatar}: ChatSettingsScreenKt's page, the route's arguments in its
 * order: [onChatClick] is its 查找聊天记录 row, [onCallClick] its peer card, [onVideoCallClick] the dialog confirm it
 * replaces, [onMuteNotifications] runs after a block, [onBlockContact] after a friend is deleted, [onReportContact] as
 * the friend is deleted.
 */
@Composable
fun ChatSettingsScreen(
    contactId: Int, contactName: String, contactAvatar: String, lastSeen: String?, isOnline: Boolean, viewModel: ChatViewModel,
    onBackClick: () -> Unit, onChatClick: () -> Unit, onCallClick: () -> Unit, onVideoCallClick: (() -> Unit)?,
    onMuteNotifications: () -> Any?, onBlockContact: () -> Any?, onReportContact: () -> Unit,
) = ChatSettingsScreenKt.ChatSettingsScreen(contactId, contactName, contactAvatar, lastSeen, isOnline, viewModel, onBackClick,
    onChatClick, onCallClick, onVideoCallClick, onMuteNotifications, onBlockContact, onReportContact, currentComposer, 0, 0)

/** createGroup: friends picked and a name (a longer input than 20 is dropped, as app.ui4.InputHandler 25); the group made goes to [onConfirm]. */
@Composable
fun FriendPickerScreen(onDismiss: () -> Unit, onConfirm: (Group) -> Unit) {
    val scope = rememberCoroutineScope()
    // An immutable set that each tap replaces with a new one; that assignment is what makes the
    // state change and triggers recomposition.
    val picked = remember { mutableStateOf(setOf<Int>()) }
    val name = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val friends = rememberLoad(Unit) { getFriends() }
    RoutePage("发起群聊", onDismiss) {
        // An edit longer than 20 characters is rejected whole and the field keeps its old text, so
        // pasting 25 characters into an empty field leaves it empty.
        OutlinedTextField(name.value, { if (it.length <= 20) name.value = it }, label = { Text("群名称") }, modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp))
        error.value?.let { Text(it, color = Color.Red, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // Disabled until at least one friend is picked, so a group is never requested with no
        // members.
        Button(enabled = picked.value.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
            val members = picked.value.toList()
            val title = name.value.trim().ifEmpty { "群聊" }
            scope.launch {
                // The ids and the title are read at the tap; a name of only spaces trims to empty
                // and becomes 群聊.
                val res = load { createGroup(CreateGroupRequest(title, members)) }
                val group = res.data
                // On failure the server's reason is shown in red above the button, and the page
                // stays open.
                if (group != null) onConfirm(group) else error.value = res.error
            }
        }) { Text("创建（${picked.value.size}）") }
        app.navigation2.LoadedContent(friends.value) { list ->
            LazyColumn {
                items(list) { f ->
                    val on = f.id in picked.value
                    // on is read at composition, so a tap removes the id if it was picked and adds
                    // it otherwise.
                    Row(Modifier.fillMaxWidth().clickable { picked.value = if (on) picked.value - f.id else picked.value + f.id }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = on, onCheckedChange = null)
                        // Falls back from a non-blank remark to the nickname, then to 用户 plus the
                        // id; id 7 with neither shows 用户7.
                        Text(f.remark?.takeIf { it.isNotBlank() } ?: f.nickname ?: "用户${f.id}", modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}

/**
 * groupDetail/{groupId}/{groupName}/{groupAvatar} as ChatRouteComposable calls it, handed on to GroupDetailKt.kt's
 * page: 发消息 goes back to the group's chat (onEdit, the route's back), its settings row 群管理 opens groupManage
 * (onViewMembers), a member tapped opens the profile (onUploadAvatar is the route's userProfile tap), leaving goes back
 * to the tabs.
 */
@Composable
fun GroupDetailScreen(
    groupId: Int, groupName: String, groupAvatar: String, viewModel: ChatViewModel, onBack: () -> Unit, onEdit: () -> Unit,
    onInviteToGroup: () -> Any?, onViewMembers: () -> Any?, onOpenChat: () -> Unit, onUploadAvatar: (Any?) -> Unit, onLeaveGroup: () -> Unit,
) = GroupDetailScreen(groupId = groupId, name = groupName, avatarUrl = groupAvatar, chatState = viewModel, onBack = onBack,
    onOpenChat = onEdit, onInvite = { onInviteToGroup() }, onChatHistory = { groupSearch(groupId, groupName, groupAvatar) },
    onGroupFiles = { onViewMembers() }, onMemberClick = onUploadAvatar, onLeave = onLeaveGroup)

/** The group's chat search (chatSearch/...), where its history is found. */
private fun groupSearch(id: Int, name: String, avatar: String) {
    // Each path segment is URL-encoded, so a name holding a slash cannot split the route; "a b"
    // becomes "a+b".
    fun enc(v: String) = java.net.URLEncoder.encode(v, "UTF-8")
    // An empty avatar becomes "none" so that no path segment of the route is empty.
    NavigationEvents.routes.tryEmit("chatSearch/$id/${enc(name)}/${enc(avatar.ifEmpty { "none" })}/group")
}
