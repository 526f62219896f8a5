package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.HomeComposables
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The profile home's jobs (app.ui.HomeComposables, LaunchTwoTasks).

/** The home's refresh: HomeComposables.refreshIfStale with the three states (at most once every five minutes). */
class SyncStatesCoroutine(
    private val lastRefresh: MutableState<*>, private val userState: MutableState<*>, private val statsState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    constructor(lastRefresh: MutableState<*>, userState: MutableState<*>, statsState: MutableState<*>, continuation: Continuation<*>?) :
        this(lastRefresh, userState, statsState)

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { HomeComposables.refreshIfStale(lastRefresh, userState, statsState, it) }
    }
}

/** Loads the signed-in user's profile into [userState] and saves it; a failure leaves both as they were. */
class FetchUserInfoTask(private val userState: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    constructor(userState: MutableState<Any?>, continuation: Continuation<*>?) : this(userState)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().getProfile()
            val user: User? = response.data
            if (response.success && user != null) {
                userState.value = user
                SessionManager.saveUser(user)
            }
        } catch (e: Exception) {
        }
    }
}

/** Loads the signed-in user's channel stats (following, fans) into [statsState]; a failure leaves it as it was. */
class FetchChannelStats(private val statsState: MutableState<Pair<Int, Int>?>) : suspend (CoroutineScope) -> Unit {
    constructor(statsState: MutableState<Pair<Int, Int>?>, continuation: Continuation<*>?) : this(statsState)

    override suspend fun invoke(scope: CoroutineScope) = fetchChannelStats(statsState)
}
