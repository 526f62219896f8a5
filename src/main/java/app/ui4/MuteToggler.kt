package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation menu's mute switch (ClickHandler kind 0), the twin of [TogglePinAction]: flips the muted flag on
 * the server, and only once it answered sets [mutedState] and the view model's conversation; tells the outcome in
 * [messageState]. The trailing continuation is the completion the caller hands every job; the launch supplies its own.
 */
class MuteToggler(
    private val conversationId: Int,
    private val viewModel: ChatViewModel?,
    private val context: Context,
    private val mutedState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newValue = !mutedState.value
        try {
            val response = SessionManager.createAuthApi().setConversationMuted(conversationId, mapOf("isMuted" to newValue))
            if (!response.success) {
                messageState.value = response.message ?: "操作失败"
                return
            }
            mutedState.value = newValue
            viewModel?.updateConversationFlags(conversationId, isMuted = newValue)
            messageState.value = if (newValue) "已开启消息免打扰" else "已关闭消息免打扰"
        } catch (e: Exception) {
            messageState.value = "操作失败"
        }
    }
}
