/*
 * Suspending job, usable as a launch block, that calls owner.fetchConversations() once.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class ProcessPendingJob(private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.fetchConversations()
    }
}
