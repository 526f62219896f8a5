package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.json.JsonData
import app.network.SessionManager
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.launch

/**
 * sendRedPacket/{contactId}/{name}/{chatType}: the send page; once the packet is paid, the chat gets
 * its red_packet message (best effort, as SendRedPacket posts it) and the page closes.
 */
@Composable
fun SendRedPacketPage(targetId: Int, targetName: String, chatType: String, onBack: () -> Unit, onNavigate: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    sendScreen(targetId, targetName, chatType, onBack, { redPacketId, message, type ->
        scope.launch {
            try {
                val data = JsonData()
                data.put(redPacketId, "redPacketId")
                data.put(type, "type")
                data.put(message, "message")
                data.put("active", "status")
                SessionManager.createAuthApi().sendMessage(SendMessageRequest(chatType, "red_packet", data.toString(),
                    if (chatType == "private") targetId else null, if (chatType == "group") targetId else null))
            } catch (_: Exception) {
            }
            onBack()
        }
    }, onNavigate)
}
