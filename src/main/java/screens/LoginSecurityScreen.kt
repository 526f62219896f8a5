package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel
import app.network.SessionManager
import app.ui4.LoginDeviceFilter
import com.belleno.app.data.model.LoginDevice
import kotlinx.coroutines.launch
import ui.SettingsPage
import ui.SettingsRow

/**
 * Login security: the account's phone, the devices signed in to it (others can be signed out),
 * and logout, after which [onLoggedOut] runs.
 */
@Composable
fun LoginSecurityScreen(authViewModel: AuthViewModel, onLoggedOut: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val devices = remember { mutableStateOf<List<LoginDevice>>(emptyList()) }
    val message = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        try {
            val res = SessionManager.createAuthApi().getLoginDevices()
            if (res.success) devices.value = res.data ?: emptyList()
        } catch (e: Exception) {
            message.value = "设备列表加载失败"
        }
    }
    SettingsPage("登录安全", { onBackPressed(context) }) {
        Text("当前账号：" + (authViewModel.getCurrentPhone() ?: ""), Modifier.padding(16.dp))
        Text("登录设备", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
        Column(Modifier.padding(16.dp)) {
            devices.value.forEach { d ->
                Text((d.deviceName ?: d.deviceType ?: "设备") + (if (d.isCurrent) "（本机）" else "") +
                    (d.location?.let { "  $it" } ?: ""))
            }
        }
        if (message.value.isNotEmpty()) Text(message.value, Modifier.padding(16.dp))
        SettingsRow("退出其他设备", { scope.launch { LoginDeviceFilter(context, devices, message).invoke(this) } })
        SettingsRow("退出登录", { authViewModel.logout(false, onLoggedOut) }, MaterialTheme.colorScheme.error)
    }
}

private fun onBackPressed(context: android.content.Context) {
    (context as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
}
