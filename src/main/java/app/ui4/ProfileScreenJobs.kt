package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ProfileUiKt.ProfileScreen's 发消息: hands the user shown to the screen's onChat(userId, nickname, avatar). */
class ActionDispatcher2(
    private val onChat: Function3<Int, String, String, Unit>,
    private val nickname: String,
    private val userId: Int,
    private val avatar: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onChat(userId, nickname, avatar)
}

/** ProfileUiKt.ProfileScreen's effect keyed on the user id: [UserProfileLoader.load] into the screen's states. */
class UserProfileLoader3(
    private val userId: Int,
    private val userState: MutableState<User?>,
    private val friendState: MutableState<Boolean>,
    private val followingState: MutableState<Int>,
    private val followerState: MutableState<Int>,
    private val loadedState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        UserProfileLoader(userId, userState, friendState, followingState, followerState, loadedState).load()
}
