package routes

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.navigation2.DetailLine
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.rememberLoad
import com.belleno.app.data.model.Friend
import kotlinx.coroutines.launch
import java.net.URLEncoder

/** friendDetail/{friendId}?name=&avatar=: a friend's page: a message, a voice or video call, the remark, the permissions, the moments. */
@Composable
internal fun FriendDetailPage(controller: NavHostController, friendId: Int, name: String, avatar: String, onBack: () -> Unit) {
    val friend = rememberLoad(friendId) { getFriend(friendId) }
    RoutePage("详细资料", onBack) {
        LoadedContent(friend.value) { f: Friend ->
            val shown = f.nickname ?: name
            Text(f.remark?.takeIf { it.isNotBlank() } ?: shown, fontSize = 20.sp, modifier = Modifier.padding(16.dp))
            if (!f.remark.isNullOrBlank()) DetailLine("昵称", shown)
            Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                controller.navigate(app.navigation2.ChatRoute.buildChatRouteWithDefaults(friendId, f.remark?.takeIf { it.isNotBlank() } ?: shown, f.avatar ?: avatar))
            }) { Text("发消息") }
            RouteRow("语音通话", null, null) { app.navigation2.RouteHandler3(controller, 4).invoke(friendId, shown, f.avatar ?: avatar) }
            RouteRow("视频通话", null, null) { app.navigation2.RouteHandler3(controller, 5).invoke(friendId, shown, f.avatar ?: avatar) }
            RouteRow("设置备注和标签", f.remark, null) { app.navigation2.RouteHandler3(controller, 6).invoke(friendId, shown, f.remark ?: "") }
            RouteRow("朋友权限", null, null) { controller.navigate("friendPermission/$friendId/" + URLEncoder.encode(shown, "UTF-8")) }
            RouteRow("朋友圈", null, null) { app.navigation2.RouteHandler3(controller, 7).invoke(friendId, shown, f.avatar ?: avatar) }
        }
    }
}

/** inviteMembers/{groupId}/{groupName}: friends chosen and invited into the group (app.ui4.groupMemberRemover, the invite job). */
@Composable
internal fun InviteMembersPage(groupId: Int, groupName: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // ui4's loadGroupFriends: the friends not yet in the group.
    val friends = remember { mutableStateOf(listOf<app.ui4.InvitableFriend>()) }
    val friendsLoading = remember { mutableStateOf(true) }
    androidx.compose.runtime.LaunchedEffect(groupId) { app.ui4.loadGroupFriends(groupId, friendsLoading, friends) }
    val selected = remember { mutableStateOf<Any?>(emptySet<Int>()) }
    val loading = remember { mutableStateOf<Any?>(false) }
    RoutePage("邀请好友加入 $groupName", onBack) {
        friends.value.let { list ->
            @Suppress("UNCHECKED_CAST") val chosen = selected.value as Set<Int>
            list.forEach { f ->
                Row(Modifier.fillMaxWidth().toggleable(f.id in chosen) { on -> selected.value = if (on) chosen + f.id else chosen - f.id }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(f.id in chosen, null)
                    Text(f.name, fontSize = 16.sp)
                }
            }
            Button(enabled = chosen.isNotEmpty() && loading.value != true, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                loading.value = true
                scope.launch { app.ui4.groupMemberRemover(groupId, onBack, selected, loading) }
            }) { Text("邀请（" + chosen.size + "）") }
        }
    }
}
