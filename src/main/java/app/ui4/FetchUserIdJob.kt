package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * 以用户 id 调用接口并返回其结果的协程体。
 */
internal class FetchUserIdJob(
    private val user: User
) {
    /**
     * The raw Retrofit Response comes back, so HTTP errors arrive as status codes, not exceptions.
     */
    suspend operator fun invoke(scope: CoroutineScope): retrofit2.Response<com.belleno.app.data.network.FriendCheckResponse> =
        SessionManager.createAuthApi().checkFriend(user.id)
}
