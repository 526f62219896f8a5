package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MomentComment
import kotlinx.coroutines.CoroutineScope

// Deletes a comment of a moment, then runs both callbacks.
class MomentCommentSuspend(
    val moment: Moment,
    val comment: MomentComment,
    val onDeleted: () -> Unit,
    val onNetworkFinally: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** app/ui/compose EventActionRunner kind 10 passes the coroutine's completion too. */
    constructor(moment: Moment, comment: MomentComment, onDeleted: () -> Unit, onNetworkFinally: () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(moment, comment, onDeleted, onNetworkFinally)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().deleteMomentComment(moment.id, comment.id)
        } catch (e: Exception) {
            // If the delete call fails, only onNetworkFinally runs.
            onNetworkFinally()
            return
        }
        try {
            onDeleted()
            // Runs only if onDeleted returns normally.
            onNetworkFinally()
        } catch (e: Exception) {
            // Errors from the callbacks are ignored.
        }
    }
}
