/*
 * Finds a miniapp by id in the full miniapp list and stores it in MiniappHolder.current; a failed
 * request or a missing id leaves that value unchanged.
 */
package app.ui4

import app.network.SessionManager
import app.ui.MiniappHolder

private class MiniappLookup(private val miniappId: Int) {
    suspend fun lookup() {
        try {
            SessionManager.createAuthApi().getMiniappList(null, null).data
                ?.firstOrNull { it.id == miniappId }
                ?.let { MiniappHolder.current = it }
        } catch (_: Exception) {
        }
    }
}
