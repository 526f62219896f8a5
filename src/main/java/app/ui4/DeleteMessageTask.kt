package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Deletes a message on the server (DELETE /api/messages/{id}/revoke, as the message menu's 撤回 does);
 *  Java callers pass a trailing continuation, unused. */
class DeleteMessageTask(
    private val message: Message,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().revokeMessage(message.id)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
