package app.ui3

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.Friend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The friend picker's load effect: the friends list (loading until it answers; a failed load leaves the list empty). */
class C_2(
    private val scope: CoroutineScope,
    private val friendsState: MutableState<List<Friend>>,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            friendsState.value = SessionManager.createAuthApi().getFriends().data ?: emptyList()
        } catch (e: Exception) {
            e.message
        } finally {
            loadingState.value = false
        }
    }
}
