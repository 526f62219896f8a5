/*
 * Posts the typed text as a comment on conversationId, then clears the input, bumps sendCount and
 * reloads the list. It is a suspend (CoroutineScope) -> Unit, so it can be passed wherever such a
 * block is expected.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendMessageTask(
    private val conversationId: Int,
    private val input: MutableState<String>,
    private val sendCount: MutableState<Int>,
    private val messages: MutableState<List<com.belleno.app.data.model.VideoComment>>,
    private val sending: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    /** Java callers (TaskLambda) pass a continuation second, unused. */
    constructor(conversationId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, input: MutableState<String>, sendCount: MutableState<Int>, messages: MutableState<List<com.belleno.app.data.model.VideoComment>>, sending: MutableState<Boolean>, scope: CoroutineScope) :
        this(conversationId, input, sendCount, messages, sending, scope)

    /**
     * The scope argument is ignored; run launches the reload in the scope given to the
     * constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // If this call throws, input is not cleared, so the typed text remains for another
            // attempt.
            SessionManager.createAuthApi().commentOnVideo(conversationId, mapOf("content" to input.value))
            input.value = ""
            // Incremented only after the request returns without throwing.
            sendCount.value++
            scope.launch { VideoCommentsLoader(conversationId, messages).load() }
        } catch (e: CancellationException) {
            sending.value = false
            throw e
        } catch (e: Exception) {
        }
        // Cleared on success and failure alike; cancellation clears it before rethrowing.
        sending.value = false
    }
}
