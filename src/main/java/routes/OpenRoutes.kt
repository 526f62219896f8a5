package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import app.navigation2.DetailLine
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.load
import app.navigation2.rememberLoad
import com.belleno.app.MainActivity
import kotlinx.coroutines.launch

/** Opens [url] in the browser, where the third-party app that asked takes it back. */
private fun handBack(context: android.content.Context, url: String?) {
    val activity = context as? MainActivity ?: return
    if (!url.isNullOrBlank()) MainActivity.openUrlInBrowser(activity, url)
}

/** oauthAuthorize/{clientId}/{redirectUri}/{state}: a third-party app asks to sign in with this account; allowing hands it the code. */
@Composable
internal fun OAuthAuthorizePage(clientId: String, redirectUri: String, state: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val client = rememberLoad(clientId) { getOAuthClientInfo(clientId) }
    val message = remember { mutableStateOf<String?>(null) }
    RoutePage("授权登录", onBack) {
        LoadedContent(client.value) { info ->
            Column(Modifier.padding(16.dp)) {
                Text((info.name ?: clientId) + " 申请使用你的账号信息登录", fontSize = 16.sp)
                message.value?.let { Text(it, color = Color.Red, fontSize = 13.sp) }
                Button(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), onClick = {
                    scope.launch {
                        val res = load { authorizeOAuth(mapOf("client_id" to clientId, "redirect_uri" to redirectUri, "state" to state)) }
                        val result = res.data
                        if (result == null) { message.value = res.error; return@launch }
                        val target = result.redirectUri ?: redirectUri
                        message.value = "已授权"
                        handBack(context, target + (if (target.contains("?")) "&" else "?") + "code=" + result.code + "&state=" + (result.state ?: state))
                        onBack()
                    }
                }) { Text("允许") }
                OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onBack) { Text("拒绝") }
            }
        }
    }
}
