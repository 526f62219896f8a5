/*
 * Shows the withdrawable balance, fields for amount, bank, card number, holder and a six-digit pay
 * password, and a digit keypad. The balance loads through walletBalanceTask in an effect keyed on
 * the reload counter. Each new non-null success message bumps that counter, so the balance reloads
 * after a withdrawal. The button sends the request through PasswordInputHandler and the keypad
 * through PinInputHandler, both sharing the same field, loading, error and success states. loading
 * disables the keypad and the button while a request runs.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import kotlinx.coroutines.launch

/** walletWithdraw: the balance, then the amount, the bank card and the pay password, sent through WithdrawRequest (PasswordInputHandler). */
@Composable
fun WithdrawScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // This counter is the balance effect's key; incrementing it restarts the load.
    val reload = remember { mutableStateOf(0) }
    // Non-null after a withdrawal is accepted; its change keys the effect that bumps reload.
    val success = remember { mutableStateOf<String?>(null) }
    // Loaded again once a withdrawal is submitted (PasswordInputHandler sends it through WithdrawRequest).
    LaunchedEffect(success.value) { if (success.value != null) reload.value++ }
    // The balance (WalletBalanceTask), read again after each withdrawal.
    val balance = remember { mutableStateOf(0.0) }
    val balanceLoading = remember { mutableStateOf(false) }
    // Runs once on first composition and again after each bump of reload.
    LaunchedEffect(reload.value) { walletBalanceTask(balanceLoading, balance) }
    val amount = remember { mutableStateOf("") }
    val bankName = remember { mutableStateOf("") }
    val cardNumber = remember { mutableStateOf("") }
    val cardHolder = remember { mutableStateOf("") }
    val payPassword = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Starts true and is only handed on to the two input handlers.
    val submitted = remember { mutableStateOf(true) }
    RoutePage("提现", onBack) {
        // Two decimals, so a balance of 12.5 shows as ¥12.50.
        Text("可提现余额 ¥%.2f".format(balance.value), Modifier.padding(16.dp), fontSize = 15.sp)
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        // Digits and dots only; an amount like "1.2.3" parses to null and is refused on tap.
        OutlinedTextField(amount.value, { amount.value = it.filter { c -> c.isDigit() || c == '.' } }, field, label = { Text("提现金额") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        OutlinedTextField(bankName.value, { bankName.value = it }, field, label = { Text("开户银行") })
        // Only digits are kept, so a pasted "6222 0211" becomes "62220211".
        OutlinedTextField(cardNumber.value, { cardNumber.value = it.filter(Char::isDigit) }, field, label = { Text("银行卡号") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(cardHolder.value, { cardHolder.value = it }, field, label = { Text("持卡人") })
        // Digits only, capped at six: take(6) keeps the first six, so a seventh key press is
        // dropped.
        OutlinedTextField(payPassword.value, { payPassword.value = it.filter(Char::isDigit).take(6) }, field, label = { Text("支付密码") },
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
        // The pay password's keypad (PinInputHandler): a key adds its digit, the sixth sends the withdrawal.
        val key = PinInputHandler(payPassword, scope, amount.value.toDoubleOrNull(), loading, error, bankName, cardNumber, cardHolder, submitted, success)
        // The handler above is rebuilt on each recomposition, so it carries the amount parsed from
        // the current field text.
        listOf("12345", "67890").forEach { keys ->
            androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = 16.dp)) {
                // Each key hands its digit as a one-character string to that handler; all keys are
                // disabled while loading.
                keys.forEach { d -> androidx.compose.material3.TextButton(onClick = { key(d.toString()) }, enabled = !loading.value) { Text(d.toString(), fontSize = 18.sp) } }
            }
        }
        // Shown in red under the keypad.
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color.Red, fontSize = 13.sp) }
        // Shown in green under the error text.
        success.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(0xFF07C160), fontSize = 13.sp) }
        // Enabled only when idle, with exactly six password digits and a non-blank card number;
        // the amount is checked on tap. Success is cleared before sending, so a repeated identical
        // success message still changes the effect key and reloads the balance.
        Button(onClick = {
            val value = amount.value.toDoubleOrNull()
            if (value == null || value <= 0) { error.value = "请输入提现金额"; return@Button }
            success.value = null
            PasswordInputHandler(scope, value, loading, error, bankName, cardNumber, cardHolder, submitted, success, payPassword)(payPassword.value)
        }, enabled = !loading.value && payPassword.value.length == 6 && cardNumber.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("确认提现") }
    }
}
