/*
 * Sends a red packet through the server, posts a best-effort chat message describing it, then
 * closes the dialog and calls onSent. The caller owns every state passed in: loading is raised at
 * the start and lowered on each exit, and error is cleared first and set on any failure.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.RedPacketSendRequest
import com.belleno.app.data.model.SendMessageRequest
import app.json.JsonData
import kotlin.coroutines.cancellation.CancellationException

suspend fun sendRedPacket(
    totalAmount: Double,
    count: Int,
    chatType: String,
    targetId: Int,
    extra: String,
    onSent: (Int, String, String, Double, Int) -> Unit,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    greetingState: MutableState<String>,
    typeState: MutableState<String>,
    dialogState: MutableState<Boolean>
) {
    val loadingText = loadingState
    val errorText = errorState
    val giftText = greetingState
    val receiverText = typeState
    val opening = dialogState
    loadingText.value = true
    errorText.value = null
    try {
        val giftValue = giftText.value
        // A blank greeting, including one made only of spaces, is replaced by a fixed default.
        val gift = if (giftValue.isBlank()) "恭喜发财，大吉大利" else giftValue
        val resp = SessionManager.createAuthApi().sendRedPacket(
            payNonce = SessionManager.generateRandomId(),
            payTimestamp = SessionManager.currentTimestamp(),
            request = RedPacketSendRequest(receiverText.value, totalAmount, count, gift, chatType, targetId.toString(), if (extra.isBlank()) null else extra)
        )
        // A rejected request keeps the dialog open and shows the server message or a fallback.
        if (!resp.success) {
            errorText.value = resp.message ?: "发送失败"
            loadingText.value = false
            return
        }

        val statusText = resp.data
        if (statusText != null) {
            // The chat message announcing the red packet is best effort; a failure here does not fail the send.
            try {
                val statusData = JsonData()
                statusData.put(statusText.redPacketId, "redPacketId")
                statusData.put(receiverText.value, "type")
                statusData.put(gift, "message")
                statusData.put(totalAmount, "totalAmount")
                statusData.put(count, "count")
                statusData.put("active", "status")
                // A private chat fills the first id argument with targetId and a group chat fills
                // the second. Any other chatType leaves both null.
                SessionManager.createAuthApi().sendMessage(SendMessageRequest(chatType, "red_packet", statusData.toString(), if (chatType == "private") targetId else null, if (chatType == "group") targetId else null))
            } catch (_: Exception) {
            }

            opening.value = false
            onSent(statusText.redPacketId, receiverText.value, gift, totalAmount, count)
        } else {
            errorText.value = resp.message ?: "发送失败"
        }
    } catch (e: CancellationException) {
        loadingText.value = false
        throw e
    } catch (e: Exception) {
        errorText.value = e.message ?: "发送失败"
    }
    loadingText.value = false
}
