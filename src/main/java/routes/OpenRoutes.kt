/*
 * Draws the consent screen a third-party app opens to sign in with this account. One effect per
 * clientId fills the app and account states and the loading flag. The page body stays empty while
 * that flag is true. 允许 disables itself and starts the authorize task, handing it the redirect
 * details, the context, onBack and the message and authorizing states. From then on only that task
 * can report a message or re-enable the button, because this page never resets either one.
 */
package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import kotlinx.coroutines.launch

/** oauthAuthorize/{clientId}/{redirectUri}/{state}: a third-party app asks to sign in with this account; allowing hands it the code. */
@Composable
internal fun OAuthAuthorizePage(clientId: String, redirectUri: String, state: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These states start out null, and the info loader is the only code here that writes them.
    val appName = remember { mutableStateOf<String?>(null) }
    val appIcon = remember { mutableStateOf<String?>(null) }
    val nickname = remember { mutableStateOf<String?>(null) }
    val avatar = remember { mutableStateOf<String?>(null) }
    val username = remember { mutableStateOf<String?>(null) }
    // loading starts as true, so until the loader clears it the page shows only RoutePage's frame
    // and none of the Column.
    val loading = remember { mutableStateOf(true) }
    // Set before the task launches, so a second tap cannot start another run while the first one
    // is still going.
    val authorizing = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // The app asking and the signed-in account (app.ui4.loadOAuthAppInfo); 允许 runs app.ui4.OAuthAuthorizeTask, which opens
    // the redirect address with the code and state for the app to take back.
    LaunchedEffect(clientId) { app.ui4.loadOAuthAppInfo(clientId, appName, appIcon, nickname, avatar, username, loading) }
    RoutePage("授权登录", onBack) {
        if (!loading.value) {
            Column(Modifier.padding(16.dp)) {
                // The clientId stands in for the app name whenever the name is still null.
                Text((appName.value ?: clientId) + " 申请使用你的账号信息登录", fontSize = 16.sp)
                // A nickname that is null or blank shows no account line at all.
                nickname.value?.takeIf { it.isNotBlank() }?.let { Text("当前账号：$it", color = Color.Gray, fontSize = 13.sp) }
                message.value?.let { Text(it, color = Color.Red, fontSize = 13.sp) }
                Button(enabled = !authorizing.value, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), onClick = {
                    authorizing.value = true
                    scope.launch { app.ui4.OAuthAuthorizeTask(clientId, redirectUri, state, context, onBack, message, authorizing).run() }
                }) { Text("允许") }
                // 拒绝 only calls onBack, and nothing is sent to the app.
                OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onBack) { Text("拒绝") }
            }
        }
    }
}
