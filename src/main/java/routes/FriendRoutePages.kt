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
