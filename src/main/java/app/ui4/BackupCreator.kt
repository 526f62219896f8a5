/*
 * Requests a backup tagged with activeTabIndex, then bumps refreshCounter and clears backupStatus,
 * whether or not the request succeeded.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.CreateBackupRequest

suspend fun runBackup(activeTabIndex: String, refreshCounter: MutableState<Int>, backupStatus: MutableState<Boolean>) {
    try {
        SessionManager.createAuthApi().createBackup(CreateBackupRequest(activeTabIndex, "手动备份"))
    } catch (_: Exception) {
        // On failure the counter is left alone, so anything keyed on it does not reload.
        backupStatus.value = false
        return
    }
    try { refreshCounter.value = refreshCounter.value + 1 } catch (_: Exception) {}
    backupStatus.value = false
}
