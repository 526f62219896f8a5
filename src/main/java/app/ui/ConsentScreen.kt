package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The first screen until the user accepts the terms and the privacy policy (MainScreenContent).
 * Nothing else of the app starts before [onAccept]; [onDecline] leaves the app.
 */
@Composable
fun ConsentScreen(onAccept: () -> Unit, onDecline: () -> Unit, onPrivacy: () -> Unit, onTerms: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("用户协议与隐私政策", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(
                "欢迎使用！在你使用之前，请阅读并同意《用户协议》和《隐私政策》。\n\n" +
                    "为向你提供聊天、好友、支付等服务，我们会按协议收集必要的信息，如账号、手机号和设备信息；" +
                    "相机、麦克风、位置和通知权限只在你使用相应功能时才会申请。\n\n" +
                    "同意前，应用不会连接服务器，也不会收集任何信息。",
                fontSize = 15.sp,
                lineHeight = 22.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                TextButton(onClick = onTerms) { Text("《用户协议》") }
                TextButton(onClick = onPrivacy) { Text("《隐私政策》") }
            }
        }
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth().height(48.dp)) { Text("同意并继续") }
        TextButton(onClick = onDecline, modifier = Modifier.fillMaxWidth()) {
            Text("不同意并退出", textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
