package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The sign-in form's steps (PinStepContent): register with phone and password, verify by SMS code, log in by account. */
internal enum class PinMode { REGISTER, VERIFY, LOGIN }

/** The phone number with its country's dial code in front; a tap on the code opens the region picker. */
@Composable
internal fun countryCodeField(phone: String, onPhoneChange: (String) -> Unit, countryCode: CountryCode, onCountryClick: () -> Unit) {
    OutlinedTextField(phone, { onPhoneChange(it.filter(Char::isDigit)) }, Modifier.fillMaxWidth(), singleLine = true,
        label = { Text("手机号") },
        leadingIcon = { TextButton(onClick = onCountryClick, modifier = Modifier.width(88.dp)) { Text(countryCode.flag + " " + countryCode.dialCode) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
}

/** A password, hidden unless [visible]; the eye button switches it. [error] shows under the field. */
@Composable
internal fun passwordField(password: String, onPasswordChange: (String) -> Unit, hint: String, visible: Boolean, onToggleVisible: () -> Unit, error: String?) {
    OutlinedTextField(password, onPasswordChange, Modifier.fillMaxWidth(), singleLine = true,
        label = { Text(hint) },
        leadingIcon = { Icon(Icons.Outlined.Lock, null) },
        trailingIcon = { TextButton(onClick = onToggleVisible) { Text(if (visible) "隐藏" else "显示") } },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        isError = error != null, supportingText = error?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
}

/** The SMS code, with its send button: enabled when [canSend], counting down [countdown] seconds after a send. */
@Composable
internal fun verificationCodeField(code: String, onCodeChange: (String) -> Unit, countdown: Int, canSend: Boolean, onSend: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(code, { onCodeChange(it.filter(Char::isDigit).take(6)) }, Modifier.weight(1f), singleLine = true,
            label = { Text("验证码") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        TextButton(onClick = onSend, enabled = canSend, modifier = Modifier.padding(start = 8.dp)) {
            Text(if (countdown > 0) "${countdown}s" else "获取验证码")
        }
    }
}

/** A one-line field with its icon and keyboard (the account number on the log-in step). */
@Composable
internal fun icqNumberField(value: String, onValueChange: (String) -> Unit, hint: String, icon: ImageVector, keyboardType: KeyboardType) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true, label = { Text(hint) },
        leadingIcon = { Icon(icon, null) }, keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
}
