/*
 * Holds the whole top-up flow in state remembered by this composable. One effect loads the balance
 * and the offered face values once, another re-quotes whenever the number or face value changes,
 * and the pay button only opens the password dialog. The dialog sits outside the page body, and
 * its callback launches the submit on the remembered scope, toggling sending around it. After a
 * successful payment, the balance and amounts are loaded again through the same loader.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.PhoneRechargeQuote
import components.PayPasswordDialog
import kotlinx.coroutines.launch

/**
 * phoneRecharge: a mobile top-up. An eleven-digit number and a face value are quoted
 * (loadRechargeQuote); the quoted price is paid from the wallet with the pay password (WithdrawSubmitJob),
 * and the balance is loaded again once paid.
 */
@Composable
fun PhoneRechargePage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val phone = remember { mutableStateOf("") }
    // Kept as Any? holding an Int, so the chip check in the row below can compare it with Int face
    // values; a Double here would never match a chip.
    val faceValue = remember { mutableStateOf<Any?>(50) }
    // Written by loadRechargeQuote; the submit reads it only as region == 1.
    val region = remember { mutableIntStateOf(0) }
    val quote = remember { mutableStateOf<PhoneRechargeQuote?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val paying = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf<String?>(null) }
    val wallet = remember { mutableStateOf<com.belleno.app.data.model.WalletAccount?>(null) }
    // These defaults show until rechargeAmountLoader replaces them.
    val amounts = remember { mutableStateOf(listOf(30.0, 50.0, 100.0, 200.0)) }
    val amount = remember { mutableDoubleStateOf(50.0) }
    // The balance and the face values the app config offers (rechargeAmountLoader reads phone_recharge_amounts).
    LaunchedEffect(Unit) {
        rechargeAmountLoader(wallet, amounts, amount)
        // A face value of 50 is kept if 50.0 is among the loaded amounts; otherwise it is replaced
        // by whatever amount holds after the load.
        if ((faceValue.value as? Int)?.toDouble() !in amounts.value) faceValue.value = amount.doubleValue.toInt()
    }
    // A change of either key cancels the running quote and starts a new one.
    LaunchedEffect(phone.value, faceValue.value) { loadRechargeQuote(quote, error, phone, loading, region, faceValue) }
    RoutePage("话费充值", onBack) {
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        // Non-digits are dropped and input is cut at 11, so a pasted "123-456" becomes "123456".
        OutlinedTextField(phone.value, { phone.value = it.filter(Char::isDigit).take(11) }, field, singleLine = true, label = { Text("手机号") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
        Row(field, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each amount is truncated to Int, so 49.9 would show and select as 49.
            for (value in amounts.value.map { it.toInt() }) {
                val chosen = faceValue.value == value
                Text("${value}元", Modifier.clip(RoundedCornerShape(8.dp)).background(if (chosen) Color(0xFF07C160) else Color(0xFFF3F4F6))
                    .clickable { faceValue.value = value }.padding(horizontal = 14.dp, vertical = 8.dp), color = if (chosen) Color.White else Color.Black)
            }
        }
        wallet.value?.let { Text("钱包余额 ¥" + String.format("%.2f", it.balance), Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = Color.Gray) }
        val q = quote.value
        if (q != null) Text("${q.carrierLabel ?: q.carrier ?: ""} ${q.region ?: ""}  ${q.faceValue}元 售价 ¥" + String.format("%.2f", q.sellPrice),
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 14.sp)
        (done.value ?: error.value)?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = if (done.value != null) Color(0xFF07C160) else Color.Red) }
        // Needs a quote and no quote in flight; it only opens the dialog.
        Button(onClick = { paying.value = true }, enabled = q != null && !loading.value, modifier = field) { Text("立即充值") }
    }
    val q = quote.value
    // The price shown is the quote's sellPrice, or 0.00 without a quote.
    PayPasswordDialog(paying.value, "话费充值", String.format("%.2f", q?.sellPrice ?: 0.0), "${q?.phone ?: phone.value} 充值 ${q?.faceValue ?: 0}元", sending.value, error.value,
        { password ->
            scope.launch {
                sending.value = true
                // Clears an earlier failure so the dialog does not show it during the new attempt.
                error.value = null
                try {
                    // The job gets the face value, not the sell price, as a fresh state, plus
                    // region == 1; with no quote it gets 0.
                    val job = WithdrawSubmitJob(password, phone, mutableDoubleStateOf((q?.faceValue ?: 0).toDouble()), mutableStateOf(region.intValue == 1))
                    // A response of another type throws here and is reported by the catch.
                    val response = job.submit() as ApiResponse<*>
                    // On success, done takes precedence over error in the message line, and the
                    // balance is reloaded.
                    if (response.success) { paying.value = false; done.value = response.message ?: "充值成功"; rechargeAmountLoader(wallet, amounts, amount) } else error.value = response.message ?: "充值失败"
                } catch (e: Exception) {
                    error.value = e.message ?: "充值失败"
                }
                // Reached after success, failure and exceptions, so the dialog leaves its busy
                // state every time.
                sending.value = false
            }
        }, { paying.value = false })
}
