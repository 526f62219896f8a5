/*
 * Calls deleteVideo with seconds, then runs onSuccess followed by onFinally; if the call throws,
 * neither callback runs.
 */
package app.ui4

import app.network.SessionManager

suspend fun runDelayed(seconds: Int, onSuccess: () -> Unit, onFinally: () -> Unit) {
    try { SessionManager.createAuthApi().deleteVideo(seconds) }
    catch (_: Exception) { return }
    try { onSuccess(); onFinally() } catch (_: Exception) {}
}
