package app.ui4

import androidx.compose.runtime.MutableState
import app.ui.ImageCache
import com.belleno.app.data.model.User
import kotlinx.coroutines.coroutineScope

// 封装用户资料加载的逻辑
class UserProfileLoader(
    private val userId: Int,
    private val userState: MutableState<User?>,
    private val followingState: MutableState<Boolean>,
    private val followerCountState: MutableState<Int>,
    private val postCountState: MutableState<Int>,
    private val loadedState: MutableState<Boolean>
) {
    /**
     * Cached values are shown first and marked loaded, so content appears before the network
     * request finishes.
     */
    suspend fun load() {
        // 检查缓存
        ImageCache.get(userId)?.let { cached ->
            cached.user?.let { userState.value = it }
            cached.isFollowed?.let { followingState.value = it }
            followerCountState.value = cached.followerCount
            postCountState.value = cached.postCount
            loadedState.value = true
        }
        // 请求最新数据
        coroutineScope {
            // coroutineScope returns only after the work started inside it completes, so the cache
            // write below sees the fetched values.
            // The counters' states hold Ints; loadUserInfo writes only non-null Ints (ChannelStats') into them.
            @Suppress("UNCHECKED_CAST")
            loadUserInfo(userId, userState, followingState, followerCountState as MutableState<Int?>, postCountState as MutableState<Int?>)
        }
        // If the request throws, this flag and the cache update are skipped.
        loadedState.value = true
        // 更新缓存
        ImageCache.put(
            userId,
            user = userState.value,
            followerCount = followerCountState.value,
            postCount = postCountState.value,
            isFollowed = followingState.value
        )
    }
}
