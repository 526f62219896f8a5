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
     * The check's envelope; its data holds isFriend.
     */
    suspend operator fun invoke(scope: CoroutineScope): com.belleno.app.data.model.ApiResponse<Map<String, Any?>> =
        SessionManager.createAuthApi().checkFriend(user.id)
}
