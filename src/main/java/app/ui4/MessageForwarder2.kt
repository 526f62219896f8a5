/*
 * Forwards an image or video as a new message through the authenticated API, then reports the
 * result in two stages. A failed build, send or unsuccessful response shows the failure toast,
 * resets sendingState and returns early. Only after a successful send does the second stage set
 * the name state, show the success toast and run the callback, resetting sendingState afterwards.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.SendMessageRequest

class MessageForwarder2(
    private val groupId: Int?,
    private val mediaType: String,
    private val receiverId: Int?,
    private val remark: String,
    private val recipientName: String,
    private val context: Context,
    private val onForwarded: () -> Unit,
    private val nameState: MutableState<String>,
    private val sendingState: MutableState<Boolean>

) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As FriendGroupClickAction builds it, with the continuation the launch supplies. */
    constructor(groupId: Int?, mediaType: String, receiverId: Int?, remark: String, recipientName: String, context: Context, onForwarded: () -> Unit,
                nameState: MutableState<String>, sendingState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(groupId, mediaType, receiverId, remark, recipientName, context, onForwarded, nameState, sendingState)

    // 发送转发消息的挂起函数
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // 组装媒体消息并发送
            val authApi = SessionManager.createAuthApi()

            // A non-null groupId makes it a group message, otherwise private; "image" gets the
            // image label and any other mediaType the video label, and remark goes out as the
            // media URL.
            val currentRequest = SendMessageRequest(
                chatType = if (groupId != null) "group" else "private",
                messageType = mediaType,
                content = if (mediaType == "image") "[图片]" else "[视频]",
                receiverId = receiverId,
                groupId = groupId,
                mediaUrl = remark,
            )

            val response = authApi.sendMessage(currentRequest)
            // Turns an unsuccessful reply into an exception so it takes the same failure path as a
            // network error.
            if (!response.success) throw IllegalStateException(response.message)


        } catch (e: Exception) {
            Toast.makeText(context, "转发失败", Toast.LENGTH_SHORT).show()
            sendingState.value = false
            return // 失败就停止
        }

        // Reached only after sendMessage succeeds; an exception from onForwarded still shows the
        // failure toast.
        try {
            nameState.value = recipientName
            Toast.makeText(context, "已转发给 $recipientName", Toast.LENGTH_SHORT).show()
            onForwarded()
        } catch (e: Exception) {
            Toast.makeText(context, "转发失败", Toast.LENGTH_SHORT).show()
        }
        // Runs both after a clean callback and after a caught exception from it.
        sendingState.value = false
    }
}
