/*
 * Sends a friend request with a fixed greeting and reports the outcome through successState or
 * errorState.
 */
package app.ui4

import app.network.SessionManager
import androidx.compose.runtime.MutableState

internal suspend fun sendFriendRequestTask(
    friendId: Int,
    successState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    try {
        val api = SessionManager.createAuthApi()
        val body = mapOf(
            "friendId" to friendId,
            "message" to "你好，我想加你为好友"
        )
        val response = api.sendFriendRequest(body)
        // A reply the server does not flag as a success still counts as one when its message says
        // the two are already friends or already added.
        if (response.success ||
            response.message?.contains("已经是好友", ignoreCase = false) == true ||
            response.message?.contains("已添加", ignoreCase = false) == true
        ) {
            successState.value = true
        } else {
            errorState.value = response.message ?: "发送失败"
        }
    } catch (e: Exception) {
        // Any exception gives one generic retry message.
        errorState.value = "发送失败，请稍后重试"
    }
}
