/*
 * Deletes a moment through the authenticated API, then passes the screen's tab, flag, sharing and
 * text state on to MomentDeleteRequest.launchTabClick, and finally clears resultState. The class
 * is also a suspend (CoroutineScope) -> Unit, so it can be handed directly to a launch call, where
 * invoke ignores the scope and delegates to run. The secondary constructor accepts a trailing
 * continuation that it discards.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MomentUpdateTask(
    private val moment: Moment,
    private val scope: CoroutineScope,
    private val content: String,
    private val context: Context,
    private val shareHelper: e1.u_2<*, *>,
    private val likedState: MutableState<Boolean>,
    private val commentState: MutableState<Boolean>,
    private val selectedTab: MutableIntState,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    /** As MomentLaunchAction builds it: a (null) continuation last. */
    constructor(
        moment: Moment, scope: CoroutineScope, content: String, context: Context, shareHelper: e1.u_2<*, *>,
        likedState: MutableState<Boolean>, commentState: MutableState<Boolean>, selectedTab: MutableIntState,
        busyState: MutableState<Boolean>, errorState: MutableState<Boolean>, successState: MutableState<Boolean>,
        pendingState: MutableState<Boolean>, resultState: MutableState<Boolean?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(moment, scope, content, context, shareHelper, likedState, commentState, selectedTab, busyState, errorState, successState, pendingState, resultState)

    /** As a launch block: [run]. */
    override suspend fun invoke(p1: CoroutineScope) = run()

    /**
     * Each step reads only fields captured at construction, so every call repeats the same delete
     * and follow-up.
     */
    suspend fun run() {
        try {
            // If the delete throws, launchTabClick is skipped and only resultState is reset.
            SessionManager.createAuthApi().deleteMoment(moment.id)
            // Errors from the follow-up are swallowed so that a completed delete still reaches the
            // resultState reset below.
            try {
                MomentDeleteRequest.launchTabClick(
                    selectedTab = selectedTab,
                    likedState = likedState,
                    commentState = commentState,
                    busyState = busyState,
                    errorState = errorState,
                    successState = successState,
                    pendingState = pendingState,
                    context = context,
                    shareHelper = shareHelper,
                    scope = scope,
                    content = content,
                )
            } catch (_: Exception) { }
            // resultState ends as null on both the success and the failure path, so observers see
            // the same final value either way.
            resultState.value = null
        } catch (_: Exception) {
            resultState.value = null
        }
    }
}
