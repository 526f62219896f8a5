/*
 * Sends one friend's three visibility and block flags to the server, then copies them into Compose
 * state. It is a suspend function of a CoroutineScope, so it can be passed directly as a coroutine
 * body. The network call runs first, and the two state writes happen only after it returns without
 * throwing.
 */
package app.ui4

import com.belleno.app.data.model.FriendPermissions
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class FriendPermissionsSync(
    private val userId: Int, private val permissions: FriendPermissions, private val permissionsState: MutableState<FriendPermissions?>, private val savingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Sends the permissions to the server; local state is only updated when the request succeeds.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            // The keys are the same as the FriendPermissions property names, and the values are
            // typed Any? to fit the request map.
            val map: Map<String, Any?> = mapOf(
                "hideMyMoments" to permissions.hideMyMoments,
                "hideHisMoments" to permissions.hideHisMoments,
                "isBlocked" to permissions.isBlocked
            )
            // The return value is never read, so any call that returns without throwing counts as
            // success here.
            api.updateFriendPermissions(userId, map)
        } catch (e: Exception) {
            // On any exception, neither permissionsState nor savingState is written, so
            // savingState keeps whatever value the caller last set.
            return
        }
        // Any exception thrown by these state writes is caught and ignored.
        try {
            // The new permissions are published before savingState is cleared.
            permissionsState.value = permissions
            savingState.value = false
        } catch (e: Exception) {
        }
    }

    /** As app.state.HotelActionLambda's mode 1 builds it: the two states untyped, and the continuation slot (unused). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(userId: Int, permissions: FriendPermissions, permissionsState: MutableState<*>, savingState: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(userId, permissions, permissionsState as MutableState<FriendPermissions?>, savingState as MutableState<Boolean>)
}
