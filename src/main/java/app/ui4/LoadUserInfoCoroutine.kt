/*
 * Fetches a user's profile, friend status, and following and fans counts in parallel inside one
 * coroutineScope. It then writes each result into its own state holder.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.ChannelStats
import com.belleno.app.data.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 协程任务：批量加载用户信息、好友状态及关注/粉丝数。
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadUserInfo(
    userId: Int,
    userState: MutableState<User?>,
    isFriendState: MutableState<Boolean>,
    followingState: MutableState<Int?>,
    fansState: MutableState<Int?>
) {
    coroutineScope {
        // runCatching turns a failed profile request into null. A network error then leaves
        // userState unchanged instead of failing the whole scope.
        val userJob = async { runCatching { app.network.SessionManager.createAuthApi().getUserById(userId, null) }.getOrNull() }
        val friendJob = async { FetchApiResponseJob2(userId) }
        val statsJob = async { ApiCallByIdJob(userId) }
        // The results are awaited in order, but all three requests are already running
        // concurrently. Each state is written only when its response has success true and non-null
        // data.
        val userRes = userJob.await()
        if (userRes?.success == true && userRes.data != null) {
            userState.value = userRes.data
        }
        val friendRes = friendJob.await()
        if (friendRes?.success == true && friendRes.data != null) {
            // A missing or non-Boolean isFriend entry yields false.
            isFriendState.value = (friendRes.data["isFriend"] as? Boolean) ?: false
        }
        val statsRes = statsJob.await()
        if (statsRes?.success == true && statsRes.data != null) {
            followingState.value = statsRes.data.following
            fansState.value = statsRes.data.fans
        }
    }
}
