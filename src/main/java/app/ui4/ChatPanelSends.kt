package app.ui4

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatViewModel
import app.json.JsonData
import app.network.SessionManager
import app.network.SocketManager
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User
import org.json.JSONObject
import java.io.File

// The chat panel's (ChatPanelContent) sends on the chat's view model.

/** A text, with the answered message's quote header when [replyTo] is set (as QuoteReplySender writes it). */
fun ChatViewModel.sendTextMessage(targetId: Int, chatType: String, currentUser: User, text: String, replyTo: Message?) =
    QuoteReplySender(chatType, currentUser, this, targetId, mutableStateOf(text), mutableStateOf(false), mutableStateOf(replyTo), mutableStateOf("")).invoke()

/** Tells the other side (the socket's typing event) that the user is typing in this chat. */
fun ChatViewModel.sendTyping(targetId: Int, chatType: String) {
    val data = JSONObject()
    data.put("targetId", targetId)
    data.put("chatType", chatType)
    SocketManager.emit(JsonData(data.toString()), "typing")
}

/** A recorded voice message: the file uploaded and sent with its length in seconds (when the file tells it). */
fun ChatViewModel.sendVoiceMessage(targetId: Int, chatType: String, file: File) {
    val seconds = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(file.path)
                val ms = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                ms?.let { ((it + 999) / 1000).toInt() }
            } finally {
                release()
            }
        }
    } catch (e: Exception) { null }
    sendMediaMessage(SessionManager.appContext!!, chatType, targetId, file, "voice", mediaDuration = seconds)
}
