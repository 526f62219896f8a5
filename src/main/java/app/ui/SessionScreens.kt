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
    val processing = remember { mutableStateOf<Int?>(null) }
    LaunchedEffect(Unit) {
        loadFriendRequests(received, sent, loading)
        viewModel.markRequestsSeen()
    }
    RoutePage("新的朋友", onBack) {
        if (!loading.value && received.value.isEmpty()) Text("暂无好友请求", color = Color.Gray, modifier = Modifier.padding(16.dp))
        val list = ArrayList(received.value)
        LazyColumn {
            items(list.size, itemContent = FriendRequestContent(list, scope, viewModel, processing, received) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            if (sent.value.isNotEmpty()) item { Text("我发出的申请", color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(16.dp, 8.dp)) }
            items(sent.value.size) { FriendRequestUi.SentRequestHeader(sent.value[it]) }
        }
    }
}

/**
 * chatSettings/{contactId}/{contactName}/{contactAvatar}: the contact, a message or a call to it,
 * its chat muted, the contact blocked (then [onBlockContact]), a report, the chat background (ChatBackgroundLoader
 * reads it, ChatActions kind 2 keeps the one picked) and the friend deleted (ChatActions kind 1, then [onFriendDeleted]).
 */
@Composable
fun ChatSettingsScreen(
    contactId: Int, contactName: String, contactAvatar: String, lastSeen: String?, isOnline: Boolean, viewModel: ChatViewModel,
    onBackClick: () -> Unit, onChatClick: () -> Unit, onCallClick: () -> Unit, onVideoCallClick: (() -> Unit)?,
    onMuteNotifications: () -> Any?, onBlockContact: () -> Any?, onReportContact: () -> Unit, onFriendDeleted: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val note = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val background = remember { mutableStateOf("默认") }
    val pickerShown = remember { mutableStateOf(false) }
    val deleteShown = remember { mutableStateOf(false) }
    LaunchedEffect(contactId, block = ChatBackgroundLoader(contactId, null, background, context) as suspend CoroutineScope.() -> Unit)
    val conversation = viewModel.conversations.firstOrNull { it.id == contactId && it.chatType == "private" }
    RoutePage("聊天信息", onBackClick) {
        DetailLine("联系人", contactName)
        DetailLine("状态", if (isOnline) "在线" else lastSeen)
        note.value?.let { Text(it, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        RouteRow("发消息", null, null, onChatClick)
        RouteRow("语音通话", null, null, onCallClick)
        if (onVideoCallClick != null) RouteRow("视频通话", null, null, onVideoCallClick)
        if (conversation != null) RouteRow("消息免打扰", null, if (conversation.isMuted) "已开启" else "未开启") {
            scope.launch {
                val muted = !conversation.isMuted
                val res = load { setConversationMuted(conversation.conversationId, mapOf("isMuted" to muted)) }
                if (res.error == null) { viewModel.updateConversationFlags(conversation.conversationId, isMuted = muted); onMuteNotifications() } else note.value = res.error
            }
        }
        val blocked = viewModel.pendingSends["private_$contactId"] == "blocked"
        RouteRow(if (blocked) "移出黑名单" else "加入黑名单", null, null) {
            scope.launch {
                app.chat.blockChatJob(blocked, contactId, viewModel) { nowBlocked, error ->
                    if (error == null) { note.value = if (nowBlocked) "已加入黑名单" else "已移出黑名单"; if (nowBlocked) onBlockContact() } else note.value = error
                }
            }
        }
        RouteRow("投诉", null, null, onReportContact)
        RouteRow("聊天背景", null, background.value) { pickerShown.value = true }
        RouteRow(stringResource(R.string.chat_delete_friend), null, null) { deleteShown.value = true }
    }
    // The labels of ChatSettingsScreenKt's background list, "默认" first (ChatBackgroundLoader's default).
    if (pickerShown.value) AlertDialog(onDismissRequest = { pickerShown.value = false }, confirmButton = {}, title = { Text("聊天背景") }, text = {
        androidx.compose.foundation.layout.Column {
            listOf("默认", "淡蓝", "淡绿", "淡粉", "暗灰", "暖黄").forEach { label ->
                RouteRow(label, null, if (label == background.value) "✓" else null) { ChatActions(label, context.getSharedPreferences("belleno_cache", 0), contactId, background, pickerShown).invoke() }
            }
        }
    })
    if (deleteShown.value) AlertDialog(onDismissRequest = { deleteShown.value = false }, title = { Text(stringResource(R.string.chat_delete_friend)) },
        confirmButton = { TextButton(onClick = { ChatActions(contactId, 1, viewModel, {}, deleteShown, onFriendDeleted).invoke() }) { Text("确定") } },
        dismissButton = { TextButton(onClick = { deleteShown.value = false }) { Text("取消") } })
}

/** createGroup: friends picked and a name (a longer input than 20 is dropped, as app.ui4.InputHandler 25); the group made goes to [onConfirm]. */
@Composable
fun FriendPickerScreen(onDismiss: () -> Unit, onConfirm: (Group) -> Unit) {
    val scope = rememberCoroutineScope()
    val picked = remember { mutableStateOf(setOf<Int>()) }
    val name = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val friends = rememberLoad(Unit) { getFriends() }
    RoutePage("发起群聊", onDismiss) {
        OutlinedTextField(name.value, { if (it.length <= 20) name.value = it }, label = { Text("群名称") }, modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp))
        error.value?.let { Text(it, color = Color.Red, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        Button(enabled = picked.value.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
            val members = picked.value.toList()
            val title = name.value.trim().ifEmpty { "群聊" }
            scope.launch {
                val res = load { createGroup(CreateGroupRequest(title, members)) }
                val group = res.data
                if (group != null) onConfirm(group) else error.value = res.error
            }
        }) { Text("创建（${picked.value.size}）") }
        app.navigation2.LoadedContent(friends.value) { list ->
            LazyColumn {
                items(list) { f ->
                    val on = f.id in picked.value
                    Row(Modifier.fillMaxWidth().clickable { picked.value = if (on) picked.value - f.id else picked.value + f.id }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = on, onCheckedChange = null)
                        Text(f.remark?.takeIf { it.isNotBlank() } ?: f.nickname ?: "用户${f.id}", modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}

/**
 * groupDetail/{groupId}/{groupName}/{groupAvatar} as ChatRouteComposable calls it, handed on to GroupDetailKt.kt's
 * page: a member tapped opens the profile (onUploadAvatar is the route's userProfile tap), leaving goes back to the tabs.
 */
@Composable
fun GroupDetailScreen(
    groupId: Int, groupName: String, groupAvatar: String, viewModel: ChatViewModel, onBack: () -> Unit, onEdit: () -> Unit,
    onInviteToGroup: () -> Any?, onViewMembers: () -> Any?, onOpenChat: () -> Unit, onUploadAvatar: (Any?) -> Unit, onLeaveGroup: () -> Unit,
) = GroupDetailScreen(groupId = groupId, name = groupName, avatarUrl = groupAvatar, chatState = viewModel, onBack = onBack,
    onOpenChat = onOpenChat, onInvite = { onInviteToGroup() }, onChatHistory = { groupSearch(groupId, groupName, groupAvatar) },
    onGroupFiles = { groupSearch(groupId, groupName, groupAvatar) }, onMemberClick = onUploadAvatar, onLeave = onLeaveGroup)

/** The group's chat search (chatSearch/...), where its history and files are found. */
private fun groupSearch(id: Int, name: String, avatar: String) {
    fun enc(v: String) = java.net.URLEncoder.encode(v, "UTF-8")
    NavigationEvents.routes.tryEmit("chatSearch/$id/${enc(name)}/${enc(avatar.ifEmpty { "none" })}/group")
}
