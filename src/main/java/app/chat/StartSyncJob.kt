/*
 * Calls the logout endpoint, ignoring any failure, then runs ReleaseCoroutine with the callback on
 * the main dispatcher.
 */
package app.chat

import app.network.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuthViewModel.startSyncJob(callback: () -> Unit) {
    try {
        SessionManager.createAuthApi().logout()
    } catch (e: Exception) {
        // 请求失败时忽略，继续执行回调
    }
    withContext(Dispatchers.Main) {
        ReleaseCoroutine(this@startSyncJob, callback, null).invoke(this, null)
    }
}
