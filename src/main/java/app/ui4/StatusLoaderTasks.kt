package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The follow task LaunchAction3 launches (kind 0): loadFollowStatus for the author, into the follow state. */
class FollowStatusLoader(
    private val authorUserId: Int,
    private val following: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFollowStatus(authorUserId, following)
}
