package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.RedPacketSendRequest

/** A red packet sent from its form (RedPacketSendState carries send's locals between suspensions). */
object RedPacketResult {
    /**
     * Sends [amountState]'s amount in [countState] packets with [titleState]'s greeting into conversation [targetId]
     * (a group when [isGroup]); [messageState] takes the outcome. Returns whether the server took it.
     */
    @JvmStatic
    suspend fun send(targetId: Int, amountState: MutableState<String>, titleState: MutableState<String>, countState: MutableState<String>,
                     messageState: MutableState<String?>, isGroup: Boolean): Boolean {
        val amount = amountState.value.toDoubleOrNull()
        val count = countState.value.toIntOrNull() ?: 1
        if (amount == null || amount <= 0.0) {
            messageState.value = "请输入金额"
            return false
        }
        val greeting = titleState.value.ifBlank { "恭喜发财，大吉大利" }
        return try {
            val resp = SessionManager.createAuthApi().sendRedPacket(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                RedPacketSendRequest(totalAmount = amount, count = count, message = greeting,
                    conversationType = if (isGroup) "group" else "private", conversationId = targetId.toString()))
            messageState.value = if (resp.success) null else resp.message ?: "发送失败"
            resp.success
        } catch (e: Exception) {
            messageState.value = e.message ?: "发送失败"
            false
        }
    }
}
