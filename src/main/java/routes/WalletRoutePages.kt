/*
 * Wallet screens: a transfer inside a chat, a transfer to a chosen friend, the user's payment
 * code, and the service-center menu. Both transfer pages use the same flow: text fields feed
 * amount and remark states, the 转账 button leads to a PinEntryDialog, and the entered PIN is handed
 * to an app.ui4 action together with the page's state holders. That action then flips the success
 * or done flag, which swaps the form for a confirmation. The payment code page builds a user link,
 * renders it to a bitmap, and keeps an optional amount chosen in a dialog.
 */
package routes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.rememberLoad
import app.network.SessionManager
import app.ui.PinEntryDialog
import com.belleno.app.data.model.Friend
import kotlinx.coroutines.launch

@Composable
private fun Field(state: MutableState<String>, label: String, digits: Boolean = false) =
    OutlinedTextField(state.value, { state.value = if (digits) it.filter { c -> c.isDigit() || c == '.' } else it }, label = { Text(label) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))

@Composable
private fun ErrorLine(text: String?) {
    // Draws nothing for null or blank text, so callers can pass their error state without checking
    // it first.
    if (!text.isNullOrBlank()) Text(text, color = Color.Red, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp))
}

/**
 * transferInChat/{userId}/{name}/{avatar}: a transfer to the chat's friend, paid with the pay password
 * (app.ui4.PasswordSubmitAction: sendWalletTransfer, which posts it into the chat for the friend to accept).
 */
@Composable
internal fun TransferInChatPage(userId: Int, name: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val amount = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The form shows only while this flag is true and success is still false. Success is checked
    // first, so the confirmation replaces the form.
    val showForm = remember { mutableStateOf(true) }
    val pin = remember { mutableStateOf(false) }
    val transferId = remember { mutableStateOf<Int?>(null) }
    // The amount actually sent, used in the success text. If it is null, the text shows 0.00.
    val sent = remember { mutableStateOf<Double?>(null) }
    val sentRemark = remember { mutableStateOf<String?>(null) }
    val success = remember { mutableStateOf(false) }
    // The balance and whether a pay password is set (app.ui4.LoadWalletJob); -1 until it loads.
    val balance = remember { mutableStateOf(-1.0) }
    // Starts true, so the 请先设置支付密码 warning does not flash before the wallet load reports the real
    // value.
    val hasPayPassword = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) { app.ui4.LoadWalletJob(balance, hasPayPassword).load() }
    RoutePage("转账", onBack) {
        if (success.value) {
            Text("已向 $name 转账 ¥" + String.format(java.util.Locale.US, "%.2f", sent.value ?: 0.0) + "，等待对方收款", fontSize = 16.sp, modifier = Modifier.padding(16.dp))
            Button(onBack, Modifier.fillMaxWidth().padding(16.dp)) { Text("完成") }
        } else if (showForm.value) {
            Text("转账给 $name", fontSize = 16.sp, modifier = Modifier.padding(16.dp))
            // The -1 placeholder keeps the balance line hidden until the wallet loads. A real
            // balance of 0 still shows, as ¥0.00.
            if (balance.value >= 0) Text("余额 ¥" + String.format(java.util.Locale.US, "%.2f", balance.value), color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp))
            if (!hasPayPassword.value) ErrorLine("请先设置支付密码")
            Field(amount, "金额（元）", true)
            Field(remark, "备注")
            ErrorLine(error.value)
            // The button only opens the PIN dialog. It is enabled when nothing is loading and the
            // amount parses above 0; "" or "." parse to 0.0, so the button stays disabled for
            // them.
            Button({ pin.value = true }, Modifier.fillMaxWidth().padding(16.dp), enabled = !loading.value && (amount.value.toDoubleOrNull() ?: 0.0) > 0) { Text("转账") }
        }
    }
    // The dialog is drawn outside RoutePage, over the page. The flag is cleared before the action
    // runs, so the dialog closes whatever the action does.
    if (pin.value) PinEntryDialog({ pin.value = false }) { p ->
        pin.value = false
        // A new PasswordSubmitAction is built for each PIN and called with it. It reads amount and
        // remark from their states, and writes loading, error, the result fields and success.
        app.ui4.PasswordSubmitAction(scope, userId, name, loading, error, amount, remark, showForm, transferId, sent, sentRemark, success)(p)
    }
}

/** walletTransfer: a transfer from the wallet to a friend (app.ui4.TransferMoney), the friend's real name checked by surname (as typed: app.ui4.SearchSubmitJob). */
@Composable
internal fun WalletTransferPage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the friend list loads once for as long as the page stays composed.
    val friends = rememberLoad(Unit) { getFriends() }
    // Null shows the friend list. Tapping a row sets it and switches the page to the transfer form
    // for that friend.
    val to = remember { mutableStateOf<Friend?>(null) }
    val amount = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    val surname = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val pin = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val done = remember { mutableStateOf(false) }
    // These four states are untyped because they are only passed to SearchSubmitJob. This page
    // reads only surnameMatch.
    val resolved = remember { mutableStateOf<Any?>(null) }
    val surnameMatch = remember { mutableStateOf<Any?>(null) }
    val surnameJob = remember { mutableStateOf<Any?>(null) }
    val surnameChecking = remember { mutableStateOf(false) }
    RoutePage("转账", onBack) {
        val friend = to.value
        if (done.value) {
            Text("转账成功", fontSize = 16.sp, modifier = Modifier.padding(16.dp))
            Button(onBack, Modifier.fillMaxWidth().padding(16.dp)) { Text("完成") }
        } else if (friend == null) {
            LoadedContent(friends.value) { list ->
                if (list.isEmpty()) Text("暂无好友", color = Color.Gray, modifier = Modifier.padding(16.dp))
                // The row label falls back from remark to nickname to username, then to "".
                list.forEach { f -> RouteRow(f.remark ?: f.nickname ?: f.username ?: "", null, null) { to.value = f } }
            }
        } else {
            // The balance and the friend's real name (app.ui4 loadWalletInfo).
            val account = remember { mutableStateOf<com.belleno.app.data.model.WalletAccount?>(null) }
            // Keyed on the friend's id, so choosing another friend starts with no recipient info
            // until loadWalletInfo fills it in.
            val recipient = remember(friend.id) { mutableStateOf<com.belleno.app.data.model.WalletRecipientInfo?>(null) }
            LaunchedEffect(friend.id) { app.ui4.loadWalletInfo(friend.id, account, recipient) }
            Text("转账给 " + (friend.remark ?: friend.nickname ?: ""), fontSize = 16.sp, modifier = Modifier.padding(16.dp))
            account.value?.let { Text("余额 ¥" + String.format(java.util.Locale.US, "%.2f", it.balance), color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp)) }
            // The surname field and the match result appear only once the recipient has a masked
            // real name.
            recipient.value?.maskedRealName?.let { masked ->
                Text("实名：$masked", color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp))
                Field(surname, "对方姓氏")
                // As the surname is typed, app.ui4.SearchSubmitJob checks it against the recipient (MatchCheckTask, 600 ms on).
                LaunchedEffect(surname.value) {
                    // The effect restarts on every keystroke, cancelling the previous run.
                    // resolved is refreshed with the current recipient before the check starts, so
                    // the check compares against the friend now shown.
                    resolved.value = recipient.value
                    j5.v_2.t(scope, null, null, app.ui4.SearchSubmitJob(null, surnameMatch, surnameJob, surname, resolved, surnameChecking, scope), 3)
                }
                // true shows 姓氏匹配. Any other non-null value shows 姓氏不符. Null, meaning no result
                // yet, shows nothing.
                surnameMatch.value?.let { Text(if (it == true) "姓氏匹配" else "姓氏不符", color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp)) }
            }
            Field(amount, "金额（元）", true)
            Field(remark, "备注")
            ErrorLine(error.value)
            // app.ui4.TransferValidator: at most ¥20,000, then real name and pay password before the PIN.
            val verify = remember { mutableStateOf(false) }
            val payPassword = remember { mutableStateOf(false) }
            if (verify.value) ErrorLine("需要实名认证")
            if (payPassword.value) ErrorLine("尚未设置支付密码")
            // The amount is parsed again at tap time, with unparsable text counted as 0.0. The
            // validator decides whether to set pin, which opens the dialog below.
            Button({ app.ui4.TransferValidator(amount.value.toDoubleOrNull() ?: 0.0, error, account, verify, payPassword, pin)() }, Modifier.fillMaxWidth().padding(16.dp), enabled = !loading.value && (amount.value.toDoubleOrNull() ?: 0.0) > 0) { Text("转账") }
        }
    }
    // The friend is read again outside RoutePage, because the dialog needs a non-null recipient
    // id.
    val friend = to.value
    // PinCodeInput gets the amount, the remark and the typed surname along with the PIN, and sets
    // done through the callback. Here pin is cleared after the action is invoked.
    if (pin.value && friend != null) PinEntryDialog({ pin.value = false }) { p ->
        app.ui4.PinCodeInput(scope, friend.id, amount.value.toDoubleOrNull() ?: 0.0, { done.value = true }, loading, error, remark, surname, pin, message)(p)
        pin.value = false
    }
}

/**
 * paymentQR: my payment code. The signed-in user as PaymentQRData, which app.ui4.ItemLambda kind 7 hands on (id, name,
 * avatar): the code is the user link the scan opens (bingyu://user/{id}, drawn as the qrCode page draws it), with the name
 * and avatar above it; 设置金额 opens app.ui4.AmountPickerContent's card, and the amount it takes is shown under the code.
 */
@Composable
internal fun PaymentQrPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read once and remembered, so a later change of the signed-in user does not rebuild the code
    // on this screen.
    val me = remember { SessionManager.getUser() }
    val link = remember { mutableStateOf<String?>(null) }
    val name = remember { mutableStateOf("") }
    val avatar = remember { mutableStateOf("") }
    // With no signed-in user, the effect returns early, so link stays null and no code is drawn.
    LaunchedEffect(me?.id) {
        val user = me ?: return@LaunchedEffect
        // The name is a non-blank nickname, otherwise the username, otherwise "". A nickname of "
        // " falls through to the username.
        val data = app.ui4.PaymentQRData(user.id, user.nickname?.takeIf { it.isNotBlank() } ?: user.username ?: "", SessionManager.resolveImageUrl(user.avatar))
        // The callback receives the id, name and avatar, builds the link from the id, and casts
        // the other two to String.
        app.ui4.ItemLambda({ id: Any?, label: Any?, value: Any? -> link.value = "bingyu://user/$id"; name.value = label as String; avatar.value = value as String }, 7, data).invoke()
    }
    val qr = remember { mutableStateOf<Any?>(null) }
    // Runs whenever the link changes and stores the result in qr. Only an ImageBitmap result is
    // drawn, at 240 dp.
    LaunchedEffect(link.value) { link.value?.let { app.ui4.LoadAccountDetail(context, it).run(qr) } }
    // The amount card's states: the amount taken, the typed text, its message; it closes through picking.
    val amount = remember { mutableStateOf<Any?>(null) }
    // The typed text starts empty. Together with index, message and pending, it belongs to
    // AmountPickerContent, which reads and writes them.
    val input = remember { mutableStateOf<Any?>("") }
    val index = remember { mutableIntStateOf(0) }
    val message = remember { mutableStateOf<Any?>(null) }
    val pending = remember { mutableStateOf<Any?>(false) }
    val picking = remember { mutableStateOf(false) }
    RoutePage("收款码", onBack) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // With no avatar URL, only the name is shown above the code.
            if (avatar.value.isNotBlank()) coil.compose.AsyncImage(avatar.value, "头像", Modifier.size(56.dp).clip(CircleShape))
            Text(name.value, fontSize = 18.sp, modifier = Modifier.padding(top = 8.dp))
            (qr.value as? ImageBitmap)?.let { Image(it, contentDescription = "收款码", modifier = Modifier.size(240.dp).padding(top = 16.dp)) }
            (amount.value as? Double)?.let { Text(String.format(java.util.Locale.US, "¥%.2f", it), fontSize = 22.sp, modifier = Modifier.padding(top = 12.dp)) }
            Text("扫一扫上面的二维码，向我付款", fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(top = 8.dp))
            // The typed text and message are reset before the dialog opens, so a previous attempt
            // does not reappear. The amount already set is kept.
            TextButton(onClick = { input.value = ""; message.value = null; picking.value = true }, modifier = Modifier.padding(top = 8.dp)) { Text("设置金额") }
        }
    }
    // Dismissing the dialog from outside clears picking the same way the picker's own close
    // callback does.
    if (picking.value) androidx.compose.ui.window.Dialog({ picking.value = false }) {
        // The picker starts from the current amount, or 0.0 when none is set. Its result is cast
        // to a composable function and invoked with the current composer.
        @Suppress("UNCHECKED_CAST")
        (app.ui4.AmountPickerContent((amount.value as? Double) ?: 0.0, scope, context, { picking.value = false }, amount, input, index, message, pending)
            as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/**
 * Each pair is a row title and the route it opens. The list order is the row order on the page.
 */
private val services = listOf("话费充值" to "phoneRecharge", "数据同步" to "dataSync", "充值" to "walletRecharge", "提现" to "walletWithdraw",
    "充值卡兑换" to "rechargeCard", "实名认证" to "realNameVerify", "收款通知" to "paymentNotifications", "客服" to "customerService")

/** serviceCenter: the services no other page links to (话费充值, 数据同步) and the wallet's; each row opens its route. */
@Composable
internal fun ServiceCenterPage(controller: androidx.navigation.NavHostController, onBack: () -> Unit) {
    RoutePage("服务中心", onBack) {
        // Each row navigates by its route string, with no arguments.
        services.forEach { (title, route) -> RouteRow(title, null, null) { controller.navigate(route) } }
    }
}
