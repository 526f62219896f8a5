package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** Seconds before another SMS code may be asked for. */
internal const val SMS_RESEND_SECONDS = 60

/** A mainland number: 11 digits starting 1[3-9]; other regions: 5 to 15 digits. */
internal fun isValidPhone(country: RegCountry?, phone: String): Boolean =
    if (country == null || country.dial == "+86") Regex("1[3-9]\\d{9}").matches(phone) else Regex("\\d{5,15}").matches(phone)

/** The phone step of signing up: the region, the number (checked before a code is sent). */
internal object PhoneRegistrationUi {
    /** Under the phone field: the code comes by SMS to this number (ComposableRouter kind 6). */
    @JvmStatic fun showSmsNotice(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        Text("验证码将以短信发送至该手机号", fontSize = 12.sp, color = androidx.compose.ui.graphics.Color.Gray)
    }
    @JvmField val countryCodes: List<RegCountry> = listOf(
        RegCountry("🇨🇳", "中国大陆", "+86"), RegCountry("🇭🇰", "中国香港", "+852"),
        RegCountry("🇲🇴", "中国澳门", "+853"), RegCountry("🇹🇼", "中国台湾", "+886"),
    )

    /** A grey caption under a registration step's field (ScreenRouter's kind 10). */
    @Composable @JvmStatic
    fun showCaption(text: String) = Text(text, fontSize = 12.sp, color = androidx.compose.ui.graphics.Color(0xFF9CA3AF))

    /** The password step, as the step lambdas call it. */
    @Composable @JvmStatic
    fun showPasswordStep(password: String, onPasswordChange: (String) -> Unit, confirm: String, onConfirmChange: (String) -> Unit, onNext: () -> Unit) =
        PasswordSetUi(password, onPasswordChange, confirm, onConfirmChange, onNext)

    /** The profile step, as the step lambdas call it. */
    @Composable @JvmStatic
    fun showProfileStep(nickname: String, onNicknameChange: (String) -> Unit, username: String, onUsernameChange: (String) -> Unit, onSubmit: () -> Unit) =
        ProfileSetUi(nickname, onNicknameChange, username, onUsernameChange, onSubmit)

    /** A wait of the registration: a spinner over its title and message (string resources; DisplayUpdater draws it again). */
    @JvmStatic @Composable fun showProgressBar(titleRes: Int, messageRes: Int) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator()
            Text(stringResource(titleRes), fontSize = 16.sp)
            Text(stringResource(messageRes), fontSize = 13.sp)
        }
    }

    @Composable
    operator fun invoke(
        country: RegCountry?,
        onPickCountry: () -> Unit,
        phone: String,
        codeSent: Boolean,
        onPhoneChange: (String) -> Unit,
        onNext: () -> Unit,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("手机号注册", fontSize = 24.sp)
            Row {
                TextButton(onClick = onPickCountry) { Text("${(country ?: countryCodes[0]).name} ${(country ?: countryCodes[0]).dial}") }
            }
            OutlinedTextField(phone, { v -> onPhoneChange(v.filter { it.isDigit() }) }, label = { Text("手机号") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), modifier = Modifier.fillMaxWidth())
            val valid = isValidPhone(country, phone)
            if (phone.isNotEmpty() && !valid) Text("请输入正确的手机号")
            Button(onClick = onNext, enabled = valid, modifier = Modifier.fillMaxWidth()) { Text(if (codeSent) "重新获取验证码" else "获取验证码") }
        }
    }

    /** The password field of the sign-up steps (in clear text while [visible]; [onToggle] flips it), for Java callers holding the composer. */
    @JvmStatic fun showInputField(value: String, onValueChange: (String) -> Unit, label: String, visible: Boolean, onToggle: () -> Unit,
                                  composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        app.navigation2.drawWith(composer) { app.ui.ShowActionItem(value, onValueChange, label, visible, onToggle) }

    /** A link of the registration steps (terms, sign in instead); tapping it runs [onClick]. */
    @JvmStatic @Composable fun linkText(text: String, onClick: () -> Unit) = app.ui3.ActionLink(text, onClick)

    /** The code step's header (app/ui4 DispatchAction 0): where the code went; 修改手机号 runs [onChange] to go back to the number. */
    @JvmStatic fun showVerificationStep(country: RegCountry, phone: String, onChange: () -> Unit, composer: androidx.compose.runtime.Composer,
                                        @Suppress("UNUSED_PARAMETER") changed: Int) = app.navigation2.drawWith(composer) {
        Column {
            Text("验证码已发送至 ${country.dial} $phone")
            TextButton(onClick = onChange) { Text("修改手机号") }
        }
    }

    /** The country code picker (ComposableDispatcher2): a row per code, a tap hands the code on. */
    @JvmStatic fun showCountryPicker(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
        app.navigation2.drawWith(composer) {
            app.navigation2.RoutePage("选择国家和地区", onBack) {
                listOf("+86" to "中国大陆", "+852" to "中国香港", "+853" to "中国澳门", "+886" to "中国台湾", "+1" to "美国").forEach { (code, name) ->
                    app.navigation2.RouteRow(name, null, code) { onSelect(code) }
                }
            }
        }
}

/** The code step: the code sent to the number, with a 60 s wait before it can be sent again. */
@Composable
internal fun CodeVerificationUi(
    country: RegCountry?,
    phone: String,
    code: String,
    onCodeChange: (String) -> Unit,
    onResend: (String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val secondsState = remember { mutableIntStateOf(SMS_RESEND_SECONDS) }
    var seconds by secondsState
    LaunchedEffect(seconds > 0) { CountdownTimer(secondsState).run() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("输入验证码", fontSize = 24.sp)
        Text("验证码已发送至 ${(country ?: PhoneRegistrationUi.countryCodes[0]).dial} $phone")
        OutlinedTextField(code, { v -> onCodeChange(v.filter { it.isDigit() }.take(6)) }, label = { Text("验证码") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), modifier = Modifier.fillMaxWidth())
        Row {
            TextButton(onClick = onBack) { Text("修改手机号") }
            TextButton(onClick = { onResend(phone); seconds = SMS_RESEND_SECONDS }, enabled = seconds == 0) {
                Text(if (seconds > 0) "${seconds}秒后重新发送" else "重新发送")
            }
        }
        Button(onClick = onNext, enabled = code.length == 6, modifier = Modifier.fillMaxWidth()) { Text("下一步") }
    }
}

/** The password step: the password twice; they must match and hold at least 6 characters. */
@Composable
internal fun PasswordSetUi(password: String, onPasswordChange: (String) -> Unit, confirm: String, onConfirmChange: (String) -> Unit, onNext: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("设置密码", fontSize = 24.sp)
        OutlinedTextField(password, onPasswordChange, label = { Text("密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
        OutlinedTextField(confirm, onConfirmChange, label = { Text("确认密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
        if (confirm.isNotEmpty() && confirm != password) Text("两次输入的密码不一致")
        Button(onClick = onNext, enabled = password.length >= 6 && password == confirm, modifier = Modifier.fillMaxWidth()) { Text("下一步") }
    }
}

/** The profile step: the nickname and the account name, then the account is made. */
@Composable
internal fun ProfileSetUi(nickname: String, onNicknameChange: (String) -> Unit, username: String, onUsernameChange: (String) -> Unit, onSubmit: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("完善资料", fontSize = 24.sp)
        OutlinedTextField(nickname, onNicknameChange, label = { Text("昵称") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(username, onUsernameChange, label = { Text("用户名") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Button(onClick = onSubmit, enabled = nickname.isNotBlank() && username.isNotBlank(), modifier = Modifier.fillMaxWidth()) { Text("完成注册") }
    }
}
