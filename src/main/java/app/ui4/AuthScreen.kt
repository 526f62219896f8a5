package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.verifyCodeLogin
import kotlinx.coroutines.launch

/**
 * The sign-in content (ContentHost mode 0, on the auth route): by phone and password, or by phone
 * and an SMS code. [onDismiss] runs once the session is signed in.
 */
@Composable
fun loginContent(authViewModel: AuthViewModel, onDismiss: () -> Unit) {
    var byCode by rememberSaveable { mutableStateOf(false) }
    var phone by rememberSaveable { mutableStateOf("") }
    var secret by rememberSaveable { mutableStateOf("") }
    val loading = authViewModel.isLoading.value
    val loggedIn = authViewModel.isLoggedIn()

    LaunchedEffect(loggedIn) { if (loggedIn) onDismiss() }
    var registering by rememberSaveable { mutableStateOf(false) }
    if (registering) { RegisterScreen(authViewModel, { registering = false }, {}); return }
    var resetting by rememberSaveable { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST") if (resetting) { (ContentHost(authViewModel, { resetting = false }, 0, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0); return }

    Column(
        Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(48.dp))
        Text("登录", fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            TextButton(onClick = { byCode = false; secret = "" }) { Text("密码登录", fontWeight = if (!byCode) FontWeight.Bold else FontWeight.Normal) }
            TextButton(onClick = { byCode = true; secret = "" }) { Text("验证码登录", fontWeight = if (byCode) FontWeight.Bold else FontWeight.Normal) }
        }
        if (!byCode) OutlinedTextField(
            value = phone, onValueChange = { phone = it.trim() }, label = { Text("手机号") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(12.dp))
        if (byCode) {
            // The phone and code step (PinStepContent, VERIFY): SendCodeAction sends the code and holds the button
            // 60 s, CountdownTimer counts the wait down. The region button opens the region picker (RegionPickerScreen).
            var country by remember { mutableStateOf(CountryCode("🇨🇳", "中国", "+86")) }
            var picking by remember { mutableStateOf(false) }
            val phoneState = rememberUpdatedState(phone)
            val countdown = remember { mutableStateOf(0) }
            LaunchedEffect(countdown.value > 0) { CountdownTimer(countdown).run() }
            AnimatedContent(PinMode.VERIFY) { step ->
                PinStepContent(phone, { phone = it }, country, { picking = true }, "", {}, false, {}, secret, { secret = it }, countdown.value,
                    SendCodeAction(0, country, authViewModel, phoneState, countdown), "", {})(this, step)
            }
            if (picking) RegionPickerSheet(country, { country = it; picking = false }, { picking = false })
        } else {
            OutlinedTextField(
                value = secret, onValueChange = { secret = it }, label = { Text("密码") }, singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password), modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.height(24.dp))
        loginButton("登录", !loading && phone.isNotBlank() && secret.isNotBlank(), loading) {
            if (byCode) authViewModel.viewModelScope.launch { authViewModel.verifyCodeLogin(phone, secret) }
            else authViewModel.login(phone, secret)
        }
        TextButton(onClick = { authViewModel.setErrorMessage(null); registering = true }) { Text("注册新账号") }
        TextButton(onClick = { authViewModel.setErrorMessage(null); resetting = true }) { Text("忘记密码") }
    }
}

/** The sign-in button: [text], or a spinner while [loading] (FlagLambda kind 0 draws it again). */
@Composable
fun loginButton(text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().height(48.dp)) {
        if (loading) CircularProgressIndicator(Modifier.height(20.dp)) else Text(text)
    }
}

/** A hint line under a sign-in field. */
@Composable
fun hintText(text: String) {
    Text(text, fontSize = 12.sp, color = androidx.compose.ui.graphics.Color(0xFF6B7280), modifier = Modifier.padding(top = 4.dp))
}

/** An error line of the sign-in forms. */
@Composable
fun errorMessage(text: String) {
    Text(text, fontSize = 13.sp, color = androidx.compose.ui.graphics.Color(0xFFEF4444), modifier = Modifier.padding(top = 8.dp))
}

/**
 * The e-mail registration form (SectionContentLambda restarts it): user name, e-mail with the code sent to it ([countdown]
 * seconds before it can be sent again), password twice, the agreement with its terms and privacy links; [onRegister]
 * submits, [onSwitchMode] goes back to the sign-in form. [country] is the region the form registers under.
 */
@Composable
fun registerForm(
    username: String, onUsernameChange: (String) -> Unit,
    email: String, onEmailChange: (String) -> Unit,
    code: String, onCodeChange: (String) -> Unit,
    password: String, onPasswordChange: (String) -> Unit,
    confirm: String, onConfirmChange: (String) -> Unit,
    showPassword: Boolean, onToggleShowPassword: () -> Unit,
    agreed: Boolean, onToggleAgreed: () -> Unit,
    countdown: Int, loading: Boolean, message: String, country: CountryCode,
    onSwitchMode: () -> Unit, onSendCode: () -> Unit, onRegister: () -> Unit, onTerms: () -> Unit, onPrivacy: () -> Unit,
) {
    val hide = if (showPassword) androidx.compose.ui.text.input.VisualTransformation.None else PasswordVisualTransformation()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("注册 ${country.flag} ${country.dialCode}", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(username, onUsernameChange, Modifier.fillMaxWidth(), label = { Text("用户名") }, singleLine = true)
        OutlinedTextField(email, onEmailChange, Modifier.fillMaxWidth(), label = { Text("邮箱") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(code, onCodeChange, Modifier.weight(1f), label = { Text("验证码") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            TextButton(onClick = onSendCode, enabled = countdown <= 0 && email.isNotBlank()) { Text(if (countdown > 0) "${countdown}s" else "获取验证码") }
        }
        OutlinedTextField(password, onPasswordChange, Modifier.fillMaxWidth(), label = { Text("密码") }, singleLine = true, visualTransformation = hide,
            trailingIcon = { TextButton(onClick = onToggleShowPassword) { Text(if (showPassword) "隐藏" else "显示") } })
        OutlinedTextField(confirm, onConfirmChange, Modifier.fillMaxWidth(), label = { Text("确认密码") }, singleLine = true, visualTransformation = hide)
        Row(verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = agreed, onCheckedChange = { onToggleAgreed() })
            Text("我已阅读并同意", fontSize = 13.sp)
            app.ui3.ActionLink("用户协议", onTerms)
            app.ui3.ActionLink("隐私政策", onPrivacy)
        }
        if (message.isNotEmpty()) errorMessage(message)
        Button(onClick = onRegister, enabled = agreed && !loading, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            if (loading) CircularProgressIndicator(Modifier.height(20.dp)) else Text("注册")
        }
        loginModeTab("已有账号？去登录", onSwitchMode)
    }
}

/** The sign-in modes the sign-in screen's tabs offer, in tab order. */
@JvmField val entries: List<String> = listOf("密码登录", "验证码登录")

/** A flag of the auth screens (a Boolean state's current value). */
fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

/** A switch row of the account settings (the label and its switch). */
@Composable
fun settingSwitch(label: String, checked: Boolean, onToggle: () -> Unit) = SwitchRows.switchRow(label, checked, onToggle)

/** The sign-in page's switch between password and code sign-in; tapping it runs [onClick]. */
@Composable
fun loginModeTab(text: String, onClick: () -> Unit) = app.ui3.ActionLink(text, onClick)

/**
 * The SMS code field with its send button (PanelLambda kind 0): the button reads "获取验证码", or the seconds left of the
 * wait before a new code ([countdown]), and sends only when [canSend] and no wait runs.
 */
@Composable
fun verifyCodeField(code: String, onCodeChange: (String) -> Unit, countdown: Int, canSend: Boolean, onSendCode: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(code, onCodeChange, Modifier.weight(1f), label = { Text("验证码") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
        TextButton(onClick = onSendCode, enabled = countdown <= 0 && canSend) { Text(if (countdown > 0) "${countdown}s" else "获取验证码") }
    }
}

/** The sign-in regions the region picker offers (those of phone sign-up). */
internal val signInRegions: List<CountryCode> = PhoneRegistrationUi.countryCodes.map { CountryCode(it.flag, it.name, it.dial) }

/**
 * The region picker (RegionPickerScreen kind 0: its own white sheet) in a dialog: the regions whose name or dial code holds the search
 * text; [onSelect] gets the tapped one, [onCancel] closes it.
 */
@Composable
fun RegionPickerSheet(current: CountryCode, onSelect: (CountryCode) -> Unit, onCancel: () -> Unit) {
    val query = remember { mutableStateOf("") }
    val shown = signInRegions.filter { query.value.isEmpty() || it.name.contains(query.value) || it.dialCode.contains(query.value) }
    androidx.compose.ui.window.Dialog(onDismissRequest = onCancel) {
        @Suppress("UNCHECKED_CAST")
        (RegionPickerScreen(shown, shown.indexOfFirst { it.dialCode == current.dialCode }, onSelect, onCancel, query)
            as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * The sign-in form (ScreenContentWrapper restarts it; DailyTaskAnimatedContent's login side): the tabs ([tab], changed through
 * [onSelectTab]), the account with its own error line, then the password (with show/hide) or, on the code tab, the SMS code
 * ([countdown] seconds before it can be sent again), [hint], the agreement with its terms and privacy links, the errors, and
 * the sign-in button ([onLogin]); [onSwitchMode] goes to the registration form. [country] is the region signed in under.
 */
@Composable
fun loginForm(
    tab: LoginSource,
    account: String, onAccountChange: (String) -> Unit,
    password: String, onPasswordChange: (String) -> Unit,
    accountError: String, onAccountErrorChange: (String) -> Unit,
    error: String, onErrorChange: (String) -> Unit,
    showPassword: Boolean, onToggleShowPassword: () -> Unit,
    agreed: Boolean, onToggleAgreed: () -> Unit,
    countdown: Int, loading: Boolean, message: String, hint: String, country: CountryCode,
    onSwitchMode: () -> Unit, onSendCode: () -> Unit, onLogin: () -> Unit,
    onSelectTab: (LoginSource) -> Unit, onDismissError: () -> Unit, onTerms: () -> Unit, onPrivacy: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("登录 ${country.flag} ${country.dialCode}", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Row {
            LoginSource.entries.forEach { t ->
                TextButton(onClick = { onSelectTab(t) }) {
                    Text(t.title, fontWeight = if (t == tab) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        // Typing clears the line's own error.
        OutlinedTextField(account, { onAccountChange(it); onAccountErrorChange("") }, Modifier.fillMaxWidth(), label = { Text("邮箱/手机号") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
        if (accountError.isNotEmpty()) errorMessage(accountError)
        if (tab == LoginSource.PASSWORD) {
            OutlinedTextField(password, { onPasswordChange(it); onErrorChange("") }, Modifier.fillMaxWidth(), label = { Text("密码") }, singleLine = true,
                visualTransformation = if (showPassword) androidx.compose.ui.text.input.VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = { TextButton(onClick = onToggleShowPassword) { Text(if (showPassword) "隐藏" else "显示") } })
        } else {
            verifyCodeField(password, { onPasswordChange(it); onErrorChange("") }, countdown, account.isNotBlank(), onSendCode)
        }
        if (hint.isNotEmpty()) hintText(hint)
        Row(verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = agreed, onCheckedChange = { onToggleAgreed() })
            Text("我已阅读并同意", fontSize = 13.sp)
            app.ui3.ActionLink("用户协议", onTerms)
            app.ui3.ActionLink("隐私政策", onPrivacy)
        }
        if (error.isNotEmpty()) errorMessage(error)
        if (message.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(message, fontSize = 13.sp, color = androidx.compose.ui.graphics.Color(0xFFEF4444), modifier = Modifier.weight(1f))
                TextButton(onClick = onDismissError) { Text("关闭") }
            }
        }
        loginButton("登录", agreed && !loading, loading, onLogin)
        loginModeTab("没有账号？去注册", onSwitchMode)
    }
}

/** The sign-in and register forms' agreement line (ScreenComposable kind 1): the [agreed] box, then the terms and privacy links. */
@Composable
fun agreementRow(agreed: Boolean, onToggleAgreed: () -> Unit, onTerms: () -> Unit, onPrivacy: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Checkbox(checked = agreed, onCheckedChange = { onToggleAgreed() })
        Text("我已阅读并同意", fontSize = 13.sp)
        app.ui3.ActionLink("用户协议", onTerms)
        app.ui3.ActionLink("隐私政策", onPrivacy)
    }
}
