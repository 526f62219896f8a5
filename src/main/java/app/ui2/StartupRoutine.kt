package app.ui2

import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The work BellenoApp.initializeApp starts once SessionManager is set up: for a signed-in user it
 * reads the profile from the server and stores it as the current user, so the screens start from
 * the server's copy rather than the one saved at the last sign-in. Without a session it does nothing.
 */
class StartupRoutine(@JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (SessionManager.getToken() == null) return
        try {
            val response = withContext(Dispatchers.IO) { SessionManager.createAuthApi().getProfile() }
            val user = response.data
            if (response.success && user != null) SessionManager.saveUser(user)
        } catch (e: Exception) {
            // No network or a server error: the saved user stays.
        }
    }
}
