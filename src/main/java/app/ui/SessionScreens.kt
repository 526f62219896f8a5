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
import app.navigation2.DetailLine
import app.navigation2.FriendRequestContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.load
import app.navigation2.rememberLoad
import app.ui4.loadFriendRequests
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.Group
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
        }
    }
}

/** chatSettings/{contactId}/{contactName}/{contactAvatar}: the contact, search in the chat, calls, and the chat's removal. */
@Composable
fun ChatSettingsScreen(contactId: Int, contactName: String, onBackClick: () -> Unit, onSearchClick: () -> Unit, onCallClick: () -> Unit, onVideoCallClick: () -> Unit, onPermissionsClick: () -> Unit) {
    RoutePage("聊天信息", onBackClick) {
        DetailLine("联系人", contactName)
        RouteRow("查找聊天记录", null, null, onSearchClick)
        RouteRow("语音通话", null, null, onCallClick)
        RouteRow("视频通话", null, null, onVideoCallClick)
        RouteRow("朋友权限", null, null, onPermissionsClick)
    }
}

/** createGroup: friends picked and a name; the group made opens its chat. */
@Composable
fun FriendPickerScreen(viewModel: ChatViewModel, onDismiss: () -> Unit, onCreated: (Group) -> Unit) {
    val scope = rememberCoroutineScope()
    val picked = remember { mutableStateOf(setOf<Int>()) }
    val name = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val friends = rememberLoad(Unit) { getFriends() }
    RoutePage("发起群聊", onDismiss) {
        OutlinedTextField(name.value, { name.value = it }, label = { Text("群名称") }, modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp))
        error.value?.let { Text(it, color = Color.Red, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        Button(enabled = picked.value.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
            val members = picked.value.toList()
            val title = name.value.trim().ifEmpty { "群聊" }
            scope.launch {
                val res = load { createGroup(CreateGroupRequest(title, members)) }
                val group = res.data
                if (group != null) { viewModel.refreshConversations(); onCreated(group) } else error.value = res.error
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

/** groupDetail/{groupId}/{groupName}/{groupAvatar}: the group, its chat, members' invitation and management. */
@Composable
fun GroupInfoPage(groupId: Int, groupName: String, onBack: () -> Unit, onOpenChat: () -> Unit, onInvite: () -> Unit, onManage: () -> Unit) {
    // The group page of GroupDetailKt.kt (app/ui) does not build yet: until it does, this page shows
    // the group and its actions.
    val group = rememberLoad(groupId) { getGroup(groupId) }
    RoutePage(group.value?.data?.name ?: groupName, onBack) {
        app.navigation2.LoadedContent(group.value) { g -> DetailLine("群号", g.id.toString()) }
        RouteRow("进入群聊", null, null, onOpenChat)
        RouteRow("邀请成员", null, null, onInvite)
        OutlinedButton(onClick = onManage, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("群管理") }
    }
}
