package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The discover tab's moments hint (ScopeCollector launches it on each lifecycle event): the count of new moments and the
 * latest poster's avatar, from the moments unread info. A failed request leaves both as they were. The second argument
 * is the compiled block's completion, which the Java caller passes as null.
 */
class MomentsUnreadLoader(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val unreadCount: MutableIntState,
    private val avatars: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val res = SessionManager.createAuthApi().getMomentsUnreadInfo()
            val info = res.data
            if (res.success && info != null) {
                unreadCount.intValue = info.unreadCount
                avatars.value = listOfNotNull(info.latestAvatar)
            }
        } catch (_: Exception) {
        }
    }
}
