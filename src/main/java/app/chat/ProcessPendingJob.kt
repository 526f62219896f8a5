package app.chat

class ProcessPendingJob(private val owner: ChatViewModel) {
    suspend fun run() {
        // Suspends until owner.fetchConversations returns.
        owner.fetchConversations()
    }
}
