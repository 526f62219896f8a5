package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AuthViewModel
import app.chat.ResetPasswordAction
import app.chat.SendCodeAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Forgotten password (ContentHost's other mode): a code sent to the phone (again only after 60 s),
 * then the new password twice; [onBack] runs once the server has set it.
 */
@Composable
fun ResetPasswordScreen(authViewModel: AuthViewModel, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    var seconds by remember { mutableIntStateOf(0) }
    LaunchedEffect(seconds > 0) { while (seconds > 0) { delay(1000); seconds-- } }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("返回登录") }
        Text("重置密码", fontSize = 24.sp)
        OutlinedTextField(phone, { phone = it.trim() }, label = { Text("手机号") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Row {
            OutlinedTextField(code, { code = it.trim() }, label = { Text("验证码") }, singleLine = true, modifier = Modifier.weight(1f))
            TextButton(
                onClick = { scope.launch { SendCodeAction(authViewModel, phone, { seconds = 60 }, {}).run() } },
                enabled = seconds == 0 && phone.isNotBlank(),
            ) { Text(if (seconds > 0) "${seconds}秒后重新发送" else "获取验证码") }
        }
        OutlinedTextField(password, { password = it }, label = { Text("新密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
        OutlinedTextField(confirm, { confirm = it }, label = { Text("确认新密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
        if (confirm.isNotEmpty() && confirm != password) Text("两次输入的密码不一致")
        authViewModel.errorMessage.value?.let { Text(it) }
        Button(
            onClick = { scope.launch { ResetPasswordAction(authViewModel, phone, code, password, onBack).run() } },
            enabled = !authViewModel.isLoading.value && code.isNotBlank() && password.length >= 6 && password == confirm,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("重置密码") }
    }
}
