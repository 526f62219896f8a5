package app.ui4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job LaunchInScopeAction launches: saves the chat's video to the gallery (IoContextRunner). The continuation
 * argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
class IoContextRunner(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val chatId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = IoContextRunner(context, chatId)
}
