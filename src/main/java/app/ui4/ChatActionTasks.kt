package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.SendMessageRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [input]'s text to user [receiverId] as a private text message, with [sending] true while it runs; [result]
 * gets the outcome. On success the input is cleared and [onDone] runs. Blank input sends nothing.
 */
internal suspend fun sendChatText(
    receiverId: Int,
    onDone: () -> Unit,
    input: MutableState<Any?>,
    sending: MutableState<Any?>,
    result: MutableState<Any?>,
): Boolean {
    val content = input.value?.toString()?.trim().orEmpty()
    if (content.isEmpty()) {
        result.value = "请输入内容"
        return false
    }
    sending.value = true
    return try {
        val response = SessionManager.createAuthApi().sendMessage(SendMessageRequest(chatType = "private", content = content, receiverId = receiverId))
        if (response.success) {
            input.value = ""
            result.value = "已发送"
            onDone()
            true
        } else {
            result.value = response.message ?: "发送失败"
            false
        }
    } catch (e: Exception) {
        result.value = "发送失败"
        false
    } finally {
        sending.value = false
    }
}

/** ChatActionProvider type 0: sends while the dialog stays open ([showDialog]), and closes it once sent. */
@Suppress("UNCHECKED_CAST")
class ChatAction(
    private val receiverId: Int,
    private val onDone: () -> Unit,
    private val showDialog: MutableState<*>,
    private val input: MutableState<*>,
    private val sending: MutableState<*>,
    private val result: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = sendChatText(receiverId, onDone, input as MutableState<Any?>, sending as MutableState<Any?>, result as MutableState<Any?>)
        if (sent) (showDialog as MutableState<Any?>).value = false
    }
}

/** ChatActionProvider type 1: the dialog is already closed; sends the text. */
@Suppress("UNCHECKED_CAST")
class ChatAction2(
    private val receiverId: Int,
    private val onDone: () -> Unit,
    private val input: MutableState<*>,
    private val sending: MutableState<*>,
    private val result: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendChatText(receiverId, onDone, input as MutableState<Any?>, sending as MutableState<Any?>, result as MutableState<Any?>)
    }
}
