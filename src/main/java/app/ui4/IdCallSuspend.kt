/*
 * Calls followUser on the authenticated API with userId when invoked, and any exception it throws
 * is swallowed here.
 */
package app.ui4

import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

class IdCallSuspend(val userId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().followUser(userId)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
