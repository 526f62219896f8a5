/*
 * Loads the sync status from the auth API into caller-owned Compose state, formats the total size
 * for display and then clears the loading flag.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager
import app.ui.StorageManager

suspend fun SyncStatusLoader(autoSyncEnabled: MutableState<Boolean>, syncOnWifiOnly: MutableState<Boolean>, backupCount: MutableState<Int>, totalSize: MutableState<String>, lastSyncAt: MutableState<String?>, isLoading: MutableState<Boolean>) {
                try {
                    val api = SessionManager.createAuthApi()
                    val response = api.getSyncStatus()
                    if (response.success && response.data != null) {
                        val data = response.data
                        // When settings are missing, auto sync falls back to off and Wi-Fi-only
                        // falls back to on.
                        autoSyncEnabled.value = data.settings?.autoSyncEnabled ?: false
                        syncOnWifiOnly.value = data.settings?.syncOnWifiOnly ?: true
                        backupCount.value = data.backupCount
                        totalSize.value = StorageManager.formatBytes(data.totalSize)
                        lastSyncAt.value = data.settings?.lastSyncAt
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) { }
                // Other failures leave the fields unchanged but still end loading.
                isLoading.value = false
}
