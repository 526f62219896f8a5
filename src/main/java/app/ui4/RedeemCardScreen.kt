/*
 * Redeems a recharge card code. The page loads the balance on entry and trims the code as it is
 * typed. The button launches RedeemCodeAction, which fills busy, ok, message and showResult. On
 * success the code is cleared and the balance is read again.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import kotlinx.coroutines.launch

/** rechargeCard: a recharge card's code redeemed into the wallet through RedeemCodeAction; the server's answer shows below. */
@Composable
fun RedeemCardScreen(onBack: () -> Unit) {
    // A composition-bound scope, so a running redeem is cancelled when the page leaves.
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val ok = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    // showResult keeps the last message hidden once the code is edited again.
    val showResult = remember { mutableStateOf(false) }
    // The wallet's balance (loadWalletBalance), read again after a card is redeemed.
    val balance = remember { mutableStateOf<Double?>(null) }
    androidx.compose.runtime.LaunchedEffect(Unit) { loadWalletBalance(balance) }
    RoutePage("卡密充值", onBack) {
        // Locale.US keeps the dot separator, e.g. 12.5 shows as 12.50; nothing shows until the
        // balance has loaded.
        balance.value?.let { Text("钱包余额 ¥" + String.format(java.util.Locale.US, "%.2f", it), Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = Color.Gray) }
        // Trimming on every keystroke drops spaces at either end, including pasted ones, and any
        // edit hides the previous result.
        OutlinedTextField(code.value, { code.value = it.trim(); showResult.value = false }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text("卡密") }, singleLine = true)
        if (showResult.value) Text(message.value, Modifier.padding(horizontal = 16.dp), fontSize = 14.sp,
            color = if (ok.value) Color(0xFF07C160) else Color.Red)
        // ok is read only after RedeemCodeAction returns. Clearing the code also disables the
        // button, since it needs a non-blank code and no redeem in progress.
        Button(onClick = { scope.launch { RedeemCodeAction(busy, code, ok, message, showResult); if (ok.value) { code.value = ""; loadWalletBalance(balance) } } },
            enabled = !busy.value && code.value.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("立即兑换") }
    }
}
