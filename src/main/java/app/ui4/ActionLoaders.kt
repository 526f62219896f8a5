package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlin.coroutines.Continuation

// The loaders ActionInvoker2 launches; the continuation argument is the one compiled suspend lambdas take.

/** Kind 1: the car's collect button (toggleOnSuccess: collectCar, the flag flips on success, busy clears). */
@Suppress("UNCHECKED_CAST")
class ListLoadCommand(
    private val carId: Int, private val collected: MutableState<*>, private val busy: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = toggleOnSuccess(carId, collected as MutableState<Boolean>, busy as MutableState<Boolean>)
}

/** Kind 0: the car's flag toggled through ToggleFlagAction (collectCar), busy cleared afterwards. */
@Suppress("UNCHECKED_CAST")
class AutoFillLoader(
    private val carId: Int, private val flag: MutableState<*>, private val busy: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = ToggleFlagAction(carId, flag as MutableState<Boolean>, busy as MutableState<Boolean>).toggle()
}

/** Kind 2: the group's invitable friends, loaded lazily (loadGroupFriends). */
@Suppress("UNCHECKED_CAST")
class LazyRetiredData(
    private val groupId: Int, private val loading: MutableState<*>, private val friends: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = loadGroupFriends(groupId, loading as MutableState<Boolean>, friends as MutableState<List<InvitableFriend>>)
}

/** Kind 3: the conversation's notifications muted or unmuted; the flag flips once the server accepts, busy clears. */
@Suppress("UNCHECKED_CAST")
class MissingNotificationHandler(
    private val conversationId: Int, private val muted: MutableState<*>, private val busy: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() {
        val mutedState = muted as MutableState<Boolean>
        try {
            val mute = !mutedState.value
            SessionManager.createAuthApi().setConversationMuted(conversationId, mapOf("isMuted" to mute))
            mutedState.value = mute
        } catch (_: Exception) {
        } finally {
            (busy as MutableState<Boolean>).value = false
        }
    }
}
