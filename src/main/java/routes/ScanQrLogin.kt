package routes

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ConfirmLoginAction
import app.ui4.apiRequestJob
import app.ui4.fetchData
import kotlinx.coroutines.launch

/**
 * A scanned web-login code (bingyuchat://qrlogin?id=ID) on the scan result: the scan is reported (fetchData), then
 * 确认登录 runs ConfirmLoginAction and 取消登录 cancels it (apiRequestJob) and goes back. Other texts draw nothing.
 */
@Composable
internal fun QrLoginActions(raw: String, onBack: () -> Unit) {
    val uri = remember(raw) { Uri.parse(raw.trim()) }
    if (uri.scheme != "bingyuchat" || uri.host != "qrlogin") return
    val id = uri.getQueryParameter("id")
    if (id.isNullOrEmpty()) return
    val success = remember(id) { mutableStateOf(false) }
    val message = remember(id) { mutableStateOf("") }
    // Confirm waits until the scan is reported: the server confirms only a scanned code.
    val loading = remember(id) { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(id) {
        runCatching { fetchData(id) }.onFailure { message.value = it.message ?: "" }
        loading.value = false
    }
    if (message.value.isNotEmpty()) Text(message.value, modifier = Modifier.padding(horizontal = 16.dp))
    if (success.value) {
        Text("已确认登录", modifier = Modifier.padding(16.dp))
        return
    }
    Button(modifier = Modifier.fillMaxWidth().padding(16.dp), enabled = !loading.value, onClick = {
        loading.value = true
        scope.launch { ConfirmLoginAction(id, success, message, loading)(this) }
    }) { Text("确认登录") }
    OutlinedButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
        scope.launch { apiRequestJob(id, onBack) }
    }) { Text("取消登录") }
}
