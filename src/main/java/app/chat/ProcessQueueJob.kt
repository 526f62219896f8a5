package app.chat

class ProcessQueueJob(private val owner: ChatViewModel) {
    suspend fun run() {
        // Suspends until owner.fetchFriends returns.
        owner.fetchFriends()
    }
}
