/*
 * Fetches friend requests once, writes the filtered received and sent lists to their state
 * holders, then copies those same lists into FriendCache while holding its monitor.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.FriendRequest

/* ---- 好友请求加载 ---- */
suspend fun loadFriendRequests(
    receivedRequests: MutableState<List<FriendRequest>>,
    sentRequests: MutableState<List<FriendRequest>>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val resp = SessionManager.createAuthApi().getFriendRequests()
        if (resp.success && resp.data != null) {
            receivedRequests.value = resp.data.received.filter { it.fromUserId != 18 }
            sentRequests.value = resp.data.sent.filter { it.toUserId != 18 }
            val rcvSnap = receivedRequests.value
            val sntSnap = sentRequests.value
            synchronized(FriendCache) {
                FriendCache.receivedCache = rcvSnap
                FriendCache.sentCache = sntSnap
            }
        }
    } catch (_: Exception) {
    }
    // This line runs after a success, a refused response or a swallowed exception, so the loading
    // flag always clears.
    isLoading.value = false
}
