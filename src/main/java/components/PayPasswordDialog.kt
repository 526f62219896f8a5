/*
 * Shows a pay-password dialog in which the caller owns visibility, the sending flag and the error
 * text, and the dialog owns only the typed digits. The field keeps at most six digits, confirm
 * works only at exactly six while not sending, and during a send every way of closing the dialog
 * is blocked.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pay step of a money-moving screen: what is paid ([title], [amount] in yuan, [subtitle]) and the six-digit pay
 * password. Confirm hands the password to [onConfirm] once six digits are typed; [errorMessage] shows what the server
 * answered, and [isSending] holds the buttons while the request runs.
 */
@Composable
fun PayPasswordDialog(
    show: Boolean,
    title: String,
    amount: String,
    subtitle: String,
    isSending: Boolean,
    errorMessage: String?,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning before remember drops the typed password while the dialog is hidden, so each
    // opening starts with an empty field.
    if (!show) return
    // Kept after a confirm or a server error until show turns false.
    var password by remember { mutableStateOf("") }
    // A back press or an outside tap is ignored while isSending.
    AlertDialog(
        onDismissRequest = { if (!isSending) onDismiss() },
        title = { Text(title) },
        text = {
            Column {
                // amount is shown as given, so "12.50" shows "¥12.50".
                Text("¥$amount", fontSize = 28.sp, style = MaterialTheme.typography.headlineMedium)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                // An edit that would pass six characters or holds a non-digit is dropped whole, so
                // pasting "1234567" leaves the old value. isDigit also accepts non-ASCII digits.
                OutlinedTextField(
                    value = password,
                    onValueChange = { v -> if (v.length <= 6 && v.all { it.isDigit() }) password = v },
                    label = { Text("支付密码") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Stays visible until the caller passes null.
                if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(password) }, enabled = password.length == 6 && !isSending) {
                // The spinner replaces the label while sending; the button is also disabled then.
                if (isSending) CircularProgressIndicator(Modifier.height(16.dp)) else Text("确认支付")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, enabled = !isSending) { Text("取消") } },
    )
}
