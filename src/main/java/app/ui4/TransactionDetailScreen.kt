package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.WalletCache
import app.navigation2.DetailLine
import app.navigation2.RoutePage
import com.belleno.app.data.model.WalletTransaction

/** What a transaction's type and status read as on its detail page. */
fun transactionTypeText(type: String?): String = when (type) {
    "transfer_out" -> "转账"
    "transfer_in" -> "收款"
    "withdraw" -> "提现"
    "refund" -> "退款"
    "recharge" -> "余额充值"
    "red_packet_in" -> "红包"
    else -> "交易"
}

/** Whether a transaction of [type] adds to the balance (its amount comes unsigned, as TransactionRow reads it). */
fun transactionIsIncome(type: String?): Boolean = type in listOf("transfer_in", "recharge", "refund", "red_packet_in")

fun transactionStatusText(status: String?): String = when (status) {
    "completed", null -> "交易成功"
    "pending" -> "待审核"
    "processing" -> "处理中"
    "failed", "rejected" -> "交易失败"
    else -> status
}

/** walletTxDetail/{txId}: one wallet transaction, from the wallet's cached list, a payment notification opened as one (app.ui.WalletTransactionHolder), or else the server's pages. */
@Composable
fun TransactionDetailScreen(txId: Int, onBack: () -> Unit) {
    val tx = remember(txId) { mutableStateOf(WalletCache.transactions?.firstOrNull { it.id == txId } ?: app.ui.WalletTransactionHolder.lastTransaction?.takeIf { it.id == txId }) }
    val loading = remember(txId) { mutableStateOf(true) }
    val error = remember(txId) { mutableStateOf<String?>(null) }
    // The server's first page, the transaction found there by its id (loadWalletTransaction); else its error.
    LaunchedEffect(txId) { loadWalletTransaction(txId, tx, loading, error) }
    RoutePage("交易详情", onBack) {
        val t = tx.value
        if (t == null) {
            val e = error.value
            if (e != null) Text(e, Modifier.padding(24.dp), color = Color.Gray)
            else CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        } else TransactionDetailContent(t)
    }
}

@Composable
private fun TransactionDetailContent(t: WalletTransaction) {
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(transactionTypeText(t.type), fontSize = 15.sp, color = Color.Gray)
        Text((if (transactionIsIncome(t.type)) "+" else "-") + "%.2f".format(t.amount), fontSize = 32.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 8.dp))
        Text(transactionStatusText(t.status), fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
    }
    DetailLine("说明", t.description)
    DetailLine("对方", t.counterpartName)
    DetailLine("备注", t.remark)
    DetailLine("余额", t.balanceAfter?.let { "%.2f".format(it) })
    DetailLine("时间", t.createdAt)
    DetailLine("交易单号", t.refNo ?: t.id.toString())
}
