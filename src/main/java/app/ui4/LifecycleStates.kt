package app.ui4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import app.network.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The owner's lifecycle events as a flow. */
internal fun LifecycleOwner.toLifecycleFlow(): Flow<Lifecycle.Event> = lifecycle.eventFlow

/**
 * Mirrors the lifecycle into the home screen's states: resumed (first) follows ON_RESUME/ON_PAUSE; on each resume
 * the user (third) is read again from the session, so a sign-in elsewhere shows on return; the stats (fourth) stay.
 * The last refresh time (second) stays with the refresh job, which decides from it whether to reload.
 */
internal class StateSink(
    private val resumedState: MutableState<Any>,
    @Suppress("unused") private val lastRefreshState: MutableState<Any?>,
    private val tokenState: MutableState<Any>,
    private val userState: MutableState<Any>,
) : FlowCollector<Lifecycle.Event> {
    override suspend fun emit(value: Lifecycle.Event) {
        when (value) {
            Lifecycle.Event.ON_RESUME -> {
                // The home's first slot holds the user (g3.m_2.c(), then FetchUserInfoTask's) and its second the channel
                // stats (LaunchTwoTasks), so a resume re-reads the saved user into the first and leaves the stats.
                @Suppress("UNCHECKED_CAST")
                (tokenState as MutableState<Any?>).value = SessionManager.getUser()
                resumedState.value = true
            }
            Lifecycle.Event.ON_PAUSE -> resumedState.value = false
            else -> {}
        }
    }
}
