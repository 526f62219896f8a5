package app.ui4

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel
import app.chat.register
import app.chat.sendSmsCodeCoroutine
import app.network.SessionManager
import kotlinx.coroutines.launch

/**
 * Signing up by phone (from the sign-in screen): the steps of [VerifyStep] drawn by [AnimatedStateContent]:
 * the number (a code is sent to it), the code, the password, the profile; the account is made at the end
 * and the session signed in ([onDone] then runs).
 */
@Composable
internal fun RegisterScreen(authViewModel: AuthViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val country = remember { mutableStateOf<RegCountry?>(PhoneRegistrationUi.countryCodes[0]) }
    val picking = remember { mutableStateOf(false) }
    val phone = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }
    val step = remember { mutableStateOf(VerifyStep.Phone) }
    val code = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val nickname = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val content = remember {
        AnimatedStateContent(
            { authViewModel.setErrorMessage(null) },
            { _, number -> scope.launch { authViewModel.sendSmsCodeCoroutine(number) } },
            { _, number, pw, user, smsCode, nick ->
                scope.launch {
                    authViewModel.register(user, pw, number, smsCode) { ok ->
                        if (ok) scope.launch {
                            if (nick != user) runCatching { SessionManager.createAuthApi().updateProfile(mapOf("nickname" to nick)) }
                            onDone()
                        }
                    }
                }
            },
            country, picking, phone, codeSent, step, code, password, confirm, nickname, username,
        )
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("返回登录") }
        AnimatedContent(step.value, label = "register") { shown -> content(this, shown) }
        authViewModel.errorMessage.value?.let { Text(it) }
    }
    if (picking.value) {
        AlertDialog(
            onDismissRequest = { picking.value = false },
            confirmButton = {},
            title = { Text("选择国家或地区") },
            text = {
                Column {
                    PhoneRegistrationUi.countryCodes.forEach { c ->
                        TextButton(onClick = { country.value = c; picking.value = false }) { Text("${c.name} ${c.dial}") }
                    }
                }
            },
        )
    }
}
