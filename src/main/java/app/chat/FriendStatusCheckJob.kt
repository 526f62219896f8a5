/*
 * Suspending job that asks the API whether userId is a friend and passes the answer to onResult.
 * For a friend it first sets errorState for that id and removes its loading entry on owner.
 * Unsuccessful responses and thrown exceptions give no callback.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import app.network.SessionManager

class FriendStatusCheckJob(
    private val userId: Int,
    private val owner: PlayerViewModel,
    private val onResult: (isFriend: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val res = SessionManager.getApiService().checkFriend(userId)
            if (res.success && res.data != null) {
                // A missing or non-Boolean isFriend counts as false.
                val isFriend = ((res.data as Map<*, *>)["isFriend"] as? Boolean) ?: false
                if (isFriend) {
                    owner.errorState[userId] = true
                    owner.loadingState.remove(userId)
                }
                onResult(isFriend)
            }
        } catch (e: Exception) {
            // 请求失败时忽略
        }
    }
}
