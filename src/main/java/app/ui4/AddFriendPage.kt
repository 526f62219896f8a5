/*
 * Builds the add-friend screen: a keyword field and a search button above a list of results. A
 * search sets loading, then runs SearchUsersTask with the keyword, results and loading states
 * inside a coroutine, and sets searched only after that task returns. Each result row keeps its
 * own request state. Its button either opens the private chat with an existing friend or sends one
 * friend request through sendFriendRequestTask, and any error appears under the card.
 */
package app.ui4

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

/**
 * The addFriend route: search people by Belleno id, phone or name (SearchUsersTask), one ContactCardContent2 card each;
 * "添加" sends a friend request, "发消息" opens the chat with a friend, the avatar their profile.
 */
@Composable
fun AddFriendPage(controller: NavHostController) {
    // This scope belongs to the composition, so leaving the screen cancels a search still running,
    // and searched is then never set.
    val scope = rememberCoroutineScope()
    // Plain remember, not rememberSaveable: the keyword, results and flags reset whenever this
    // composition is recreated, for example on rotation.
    val keyword = remember { mutableStateOf("") }
    val results = remember { mutableStateOf<List<SearchUser>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val searched = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { controller.popBackStack() }) { Text("返回") }
            Text("添加朋友", fontSize = 18.sp)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(keyword.value, { keyword.value = it }, label = { Text("冰屿号/手机号/昵称") }, singleLine = true,
                modifier = Modifier.weight(1f))
            // loading is set before the launch, so the button is disabled on the next
            // recomposition and a second tap cannot start a parallel search.
            Button(onClick = {
                loading.value = true
                scope.launch { SearchUsersTask(keyword, results, loading).run(); searched.value = true }
            }, enabled = keyword.value.isNotBlank() && !loading.value) { Text("搜索") }
        }
        if (loading.value) CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        if (searched.value && !loading.value && results.value.isEmpty()) Text("没有找到该用户", Modifier.padding(16.dp))
        LazyColumn {
            // Keys must be unique user ids. Each row's remembered sent, sending and error state
            // follows its user while that id stays in the list.
            items(results.value, key = { it.id }) { user -> AddFriendRow(user, controller) }
        }
    }
}

@Composable
private fun AddFriendRow(user: SearchUser, controller: NavHostController) {
    val scope = rememberCoroutineScope()
    val sent = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Column {
        ContactCardContent2(
            onItemClick = { controller.navigate("friendDetail/${user.id}?name=${Uri.encode(user.name)}&avatar=${Uri.encode(user.avatar)}") },
            applied = sent.value,
            loading = sending.value,
            isFriend = user.isFriend,
            onButtonClick = {
                if (user.isFriend) {
                    controller.navigate("chat/${user.id}/${Uri.encode(user.name)}/${Uri.encode(user.avatar)}/private/${user.isOnline}")
                } else if (!sending.value && !sent.value) {
                    sending.value = true
                    error.value = null
                    // The task writes the outcome into sent or error. sending is cleared only
                    // after it returns, which keeps the button in its loading state meanwhile.
                    scope.launch { sendFriendRequestTask(user.id, sent, error); sending.value = false }
                }
            },
            contact = user,
        )
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 12.sp) }
    }
}
