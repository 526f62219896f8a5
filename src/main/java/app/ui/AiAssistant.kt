/*
 * Provides icon shortcuts and Services.AI.acknowledge. acknowledge maps the chat history to
 * request messages, sends them through the authenticated API and returns the reply text, or an
 * empty string on failure.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector
import app.network.SessionManager
import app.ui4.ChatMessage
import kotlin.coroutines.cancellation.CancellationException
import com.belleno.app.data.model.AIChatMessage
import com.belleno.app.data.model.AIChatRequest

val BackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
val AiAvatarIcon: ImageVector get() = Icons.Filled.AutoAwesome
val MomentsIcon: ImageVector get() = Icons.Filled.PhotoCamera

/** The services the screens reach through the server. */
object Services {
    /** The AI assistant's endpoint. */
    object AI {
        /** The assistant's answer to [prompt], with the conversation so far; empty when the service fails. */
        suspend fun acknowledge(prompt: String, history: List<ChatMessage>): String = try {
            // Each entry keeps its role and content. The prompt is added as a user message only
            // when the last entry's content differs: a history ending in "hi" with prompt "hi" is
            // sent unchanged.
            val messages = history.map { AIChatMessage(it.role, it.content) }
                .let { if (it.lastOrNull()?.content == prompt) it else it + AIChatMessage("user", prompt) }
            val response = SessionManager.createAuthApi().chatWithAi(AIChatRequest(messages))
            // An unsuccessful response and a null content both give empty text.
            if (response.success) response.content.orEmpty() else ""
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other Exception
            // becomes empty text.
            throw e
        } catch (e: Exception) {
            ""
        }
    }
}
