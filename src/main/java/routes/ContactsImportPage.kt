package routes

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.ui4.ContactMatchLoaderArgs
import app.ui4.PhoneContact
import kotlinx.coroutines.launch

/**
 * contactsImport (通讯录好友; ContactsScreenKt's ContactFriendsScreen stays pending): 读取通讯录 asks READ_CONTACTS, then
 * app.ui4.ContactMatchLoaderArgs reads the phone's contacts and matches them to users; the users (正在使用晴湾) open
 * their page, the rest are 待邀请.
 */
@Composable
internal fun ContactsImportPage(controller: NavHostController, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val contacts = remember { mutableStateOf<List<PhoneContact>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val load = { loading.value = true; scope.launch(block = ContactMatchLoaderArgs(context, contacts, loading, null)); Unit }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) load() }
    RoutePage("通讯录好友", onBack, "读取通讯录", {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) load()
        else ask.launch(Manifest.permission.READ_CONTACTS)
    }) {
        if (loading.value) Text("加载中…", color = Color.Gray, modifier = Modifier.padding(16.dp))
        val (users, invites) = contacts.value.partition { it.isAppUser }
        LazyColumn {
            item { Text("正在使用晴湾 (${users.size})", fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp)) }
            items(users) { c -> RouteRow(c.name, c.phone, if (c.isFriend) "已是好友" else "查看") { controller.navigate("userProfile/${c.appUserId}/contacts") } }
            item { Text("待邀请 (${invites.size})", fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp)) }
            items(invites) { c -> RouteRow(c.name, c.phone) }
        }
    }
}
