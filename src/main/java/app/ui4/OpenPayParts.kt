package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The open-pay checkout's parts that SettingsHolder's composables call (route openPay/{orderNo}).

/**
 * The order, the app that asks for it and the wallet balance, loaded by loadOpenPayOrder (OpenPayOrderLoader); a failed
 * load shows its message. The checkout's states hold no null, so the loaded values are copied in.
 */
suspend fun loadOrderDetails(
    client: ApiService, orderId: String, loadError: MutableState<String?>, description: MutableState<String>,
    amount: MutableState<Double>, appName: MutableState<String>, detail: MutableState<String?>,
    balance: MutableState<Double?>, loading: MutableState<Boolean>,
) {
    loading.value = true
    val subject = androidx.compose.runtime.mutableStateOf<String?>(null)
    val sum = androidx.compose.runtime.mutableStateOf<Double?>(null)
    val app = androidx.compose.runtime.mutableStateOf<String?>(null)
    loadOpenPayOrder(client, orderId, loadError, subject, sum, app, detail, balance, loading)
    subject.value?.let { description.value = it }
    sum.value?.let { amount.value = it }
    app.value?.takeIf { it.isNotEmpty() }?.let { appName.value = it }
}

/** Cancels the order on the server, then leaves the checkout. */
fun cancelPayment(scope: CoroutineScope, onDismiss: () -> Unit, client: ApiService, orderId: String) {
    scope.launch {
        cancelOrderCoroutine2(client, orderId)
        onDismiss()
    }
}

/** A closed sheet keeps no digits (unless a payment is under way). */
fun handlePasswordSheetChange(
    featureAvailable: Boolean, context: Context, showPassword: MutableState<Boolean>, scope: CoroutineScope,
    client: ApiService, orderId: String, paying: MutableState<Boolean>, payError: MutableState<String?>,
    paid: MutableState<Boolean>, password: MutableState<String>,
) {
    if (!showPassword.value && !paying.value) password.value = ""
}

/** A key press: the key is shown pressed while its action runs. */
fun pressKey(onClick: () -> Unit, pressed: MutableState<Boolean>) {
    pressed.value = true
    try { onClick() } finally { pressed.value = false }
}

/** The pay password sheet: six digits from the keypad, then the payment is confirmed with them. */
@Composable
fun PasswordSheetContent(
    featureAvailable: Boolean, context: Context, scope: CoroutineScope, client: ApiService, orderId: String,
    appName: MutableState<String>, amount: MutableState<Double>, password: MutableState<String>,
    paying: MutableState<Boolean>, payError: MutableState<String?>, showPassword: MutableState<Boolean>,
    paid: MutableState<Boolean>,
) {
    passwordPrompt(
        appName.value, amount.value, password.value, paying.value, payError.value, featureAvailable,
        onDismiss = { if (!paying.value) showPassword.value = false },
        onAction = { Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show() },
        onKey = { key ->
            when {
                key == "\u232b" -> password.value = password.value.dropLast(1)
                password.value.length < 6 -> {
                    password.value += key
                    if (password.value.length == 6) {
                        val pin = password.value
                        scope.launch { PayOrderSubmit(client, orderId, pin, paying, payError, showPassword, paid, password).submit() }
                    }
                }
            }
        },
    )
}

@Composable
fun PasswordSheetActionLabel() = Text("使用指纹支付")

/** The order card: the app, what is bought and the order number (TransferInfoCard's detail list). */
@Composable
fun androidx.compose.foundation.layout.ColumnScope.IconRowContent(appName: String, detail: String?, orderId: String) =
    TransferInfoCard(1, appName, detail, orderId).invoke(this)

/** The wallet balance row; an amount the balance can't cover says so. */
@Composable
fun BalanceCardContent(balance: Double, sufficient: Boolean) {
    val tint = if (sufficient) Color(0xFF4CAF50) else Color(0xFFFF9800)
    labeledRow(tint.copy(alpha = 0.1f), tint, { Icon(Icons.Outlined.AccountBalanceWallet, null, tint = tint) },
        "零钱余额", "\u00a5" + String.format("%.2f", balance) + if (sufficient) "" else "（不足）")
}

/** The openPay/{orderNo} route: the checkout; leaving it goes back. */
object OpenPayRoute {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun draw(controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
        val orderNo = entry.arguments?.getString("orderNo").orEmpty()
        val content: @Composable () -> Unit = { headerText(orderNo) { controller.popBackStack() } }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
