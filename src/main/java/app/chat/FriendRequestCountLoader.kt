/*
 * Fetches friend requests and stores how many received ones are pending; any failure leaves the
 * count unchanged.
 */
package app.chat

import app.network.SessionManager

/**
 * 加载待处理好友请求数量。
 */
internal suspend fun loadFriendRequestCount(viewModel: ChatViewModel) {
    try {
        val response = SessionManager.createAuthApi().getFriendRequests()
        if (response.success && response.data != null) {
            // Only received requests are counted; sent ones are ignored.
            viewModel.pendingRequestCount.value = response.data.received.count { it.status == "pending" }
        }
    } catch (e: Exception) {
        // 忽略
    }
}
