package routes

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A scanned group invite link (bingyuchat://group/join?token=T, the group QR code's inviteUrl) on the scan result:
 * 加入群聊 joins the group by it (app.ui4 joinGroupByInvite), which says how it went. Other texts draw nothing.
 */
@Composable
internal fun GroupInviteActions(raw: String) {
    val uri = remember(raw) { Uri.parse(raw.trim()) }
    if (uri.scheme != "bingyuchat" || uri.host != "group" || uri.path != "/join") return
    val token = uri.getQueryParameter("token")
    if (token.isNullOrEmpty()) return
    val message = remember(token) { mutableStateOf("") }
    val joining = remember(token) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    if (message.value.isNotEmpty()) Text(message.value, modifier = Modifier.padding(horizontal = 16.dp))
    Button(modifier = Modifier.fillMaxWidth().padding(16.dp), enabled = !joining.value, onClick = {
        joining.value = true
        scope.launch { app.ui4.joinGroupByInvite(token, message, null, joining) }
    }) { Text("加入群聊") }
}
