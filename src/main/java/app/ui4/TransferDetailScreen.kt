/*
 * Shows one transfer's detail page and lets its receiver accept it or send it back while it is
 * pending. TransferDetailScreen owns the page state: the loaded detail, loading, busy, error and
 * success flags, and a reload counter. Bumping the counter restarts the load effect, and both
 * action tasks get that bump as their callback. TransferDetailContent draws the status line from
 * transferStatusText, the amount and the parties. TransferActions draws the two buttons, which are
 * disabled while busy.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.DetailLine
import app.navigation2.RoutePage
import app.network.SessionManager
import com.belleno.app.data.model.TransferDetail
import kotlinx.coroutines.launch

/** What a transfer's status reads as on its detail page. */
fun transferStatusText(status: String, isReceiver: Boolean): String = when (status) {
    "pending" -> if (isReceiver) "待收款" else "待对方收款"
    "completed", "accepted" -> "已收款"
    "failed", "rejected" -> "已退回"
    else -> status
}

/** transferDetail/{transferId}: the transfer (loadTransferDetail); its receiver accepts it (ConfirmTransferTask) or sends it back (TransferDetailRefresher) while it is pending. */
@Composable
fun TransferDetailScreen(transferId: Int, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed on transferId, so opening another transfer starts from null instead of showing the
    // previous transfer's data.
    val detail = remember(transferId) { mutableStateOf<TransferDetail?>(null) }
    val loading = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val success = remember { mutableStateOf(false) }
    // Incrementing this counter changes a key of the LaunchedEffect below, which cancels any
    // running load and starts a new one.
    val reload = remember { mutableIntStateOf(0) }
    // The effect reruns when either key changes; it gets the current detail together with the
    // state objects it fills.
    LaunchedEffect(transferId, reload.intValue) { loadTransferDetail(detail.value, transferId, loading, detail) }
    RoutePage("转账详情", onBack) {
        val d = detail.value
        // A null detail shows the spinner while loading is set, and otherwise the "not found"
        // text.
        if (d == null) {
            if (loading.value) CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            else Text("转账不存在", Modifier.padding(24.dp), color = Color.Gray)
        } else {
        // With no signed-in user the right side is null, so a non-null receiverId never matches
        // and the actions stay hidden.
        val isReceiver = d.receiverId == SessionManager.getUser()?.id
        TransferDetailContent(isReceiver, d, busy.value, onBack)
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color.Red, fontSize = 13.sp) }
        // This notice appears only when success is set but the reloaded transfer still reads
        // pending.
        if (success.value && d.status == "pending") Text("请先完成实名认证后再收款", Modifier.padding(horizontal = 16.dp), color = Color(0xFFFA8C16), fontSize = 13.sp)
        // Only the receiver of a still-pending transfer gets the buttons; the sender sees only the
        // details.
        if (isReceiver && d.status == "pending") {
            // Both tasks run in this composition's scope, so leaving the screen cancels them; each
            // is given the reload bump.
            TransferActions(busy.value, Color(0xFF07C160),
                onAccept = { scope.launch { ConfirmTransferTask(transferId, { reload.intValue++ }, busy, error, success, detail).run() } },
                onReject = { scope.launch { TransferDetailRefresher(transferId, { reload.intValue++ }, busy, error, detail).refresh() } })
        }
        }
    }
}

/** The transfer's amount and status, who sent it to whom, the remark and the times. */
@Composable
fun TransferDetailContent(isReceiver: Boolean, detail: TransferDetail, busy: Boolean, onDone: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The pending wording depends on isReceiver: the receiver sees one text and the sender
        // another.
        Text(transferStatusText(detail.status, isReceiver), fontSize = 15.sp, color = Color.Gray)
        // Two decimals, so an amount of 12.5 shows as ¥12.50.
        Text("¥%.2f".format(detail.amount), fontSize = 34.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
    }
    DetailLine("转账人", detail.senderName)
    DetailLine("收款人", detail.receiverName)
    DetailLine("备注", detail.remark)
    DetailLine("转账时间", detail.createdAt)
    DetailLine("收款时间", detail.acceptedAt)
    // The Done button appears only once the transfer is settled and no action is running; in
    // TransferDetailScreen its onDone is onBack.
    if (detail.status != "pending" && !busy) {
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("完成") }
    }
}

/** The receiver's two actions on a pending transfer: accept it, or send it back. */
@Composable
fun TransferActions(busy: Boolean, accentColor: Color, onAccept: () -> Unit, onReject: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Both buttons take weight 1f, so they split the row's width equally after the 12dp gap.
        OutlinedButton(onClick = onReject, enabled = !busy, modifier = Modifier.weight(1f)) { Text("退回") }
        Button(onClick = onAccept, enabled = !busy, modifier = Modifier.weight(1f), colors = ButtonDefaults.buttonColors(containerColor = accentColor)) { Text("确认收款") }
    }
}
