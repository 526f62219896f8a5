/*
 * Shows the recharge form: an amount field, a remark field, a status line and a submit button. A
 * tap parses the amount and rejects an empty, unparsable or non-positive value. Otherwise it sets
 * busy and, in this screen's coroutine scope, sends the amount and remark through rechargeWallet
 * inside load. The result fills message and failed, and the fields are cleared only on success.
 * While busy is true the button is disabled and its label shows a spinner.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import app.navigation2.load
import kotlinx.coroutines.launch

/** walletRecharge: an offline recharge request (the amount and a remark for the transfer slip); it enters the balance once approved. */
@Composable
fun WalletRechargeScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val amount = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val failed = remember { mutableStateOf(false) }
    // The payment method the submit label reads: this page only makes offline requests.
    val method = remember { mutableStateOf("offline") }
    // The form's parts are stacked in this page body in the order written, so the status line sits
    // between the remark field and the button.
    RoutePage("充值", onBack) {
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        OutlinedTextField(amount.value, { amount.value = it.filter { c -> c.isDigit() || c == '.' } }, field, label = { Text("充值金额") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        OutlinedTextField(remark.value, { remark.value = it }, field, label = { Text("备注（转账人、流水号）") })
        // A null message shows nothing; failed picks red for an error and green for the submitted
        // notice.
        message.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = if (failed.value) Color.Red else Color(0xFF07C160)) }
        // Validation runs before busy is set, so rejected input never disables the button.
        Button(onClick = {
            val value = amount.value.toDoubleOrNull()
            if (value == null || value <= 0) { failed.value = true; message.value = "请输入充值金额"; return@Button }
            busy.value = true
            scope.launch {
                // The remark is trimmed, and a blank remark goes out as null rather than an empty
                // string.
                val res = load { rechargeWallet(mapOf("amount" to value, "remark" to remark.value.trim().ifEmpty { null })) }
                failed.value = res.error != null
                message.value = res.error ?: "充值申请已提交，等待审核"
                // On failure both fields are kept, so the user can correct them and send again.
                if (res.error == null) { amount.value = ""; remark.value = "" }
                // Clearing busy re-enables the button and swaps the spinner back to the amount
                // label.
                busy.value = false
            }
        }, enabled = !busy.value, modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp), contentPadding = PaddingValues()) {
            // PostEditorContent's submit label: the amount once it reaches ¥1, a spinner while the request runs.
            PostEditorContent(!busy.value, amount.value.toDoubleOrNull(), busy, method).invoke(this, currentComposer, 0)
        }
    }
}
