/*
 * Immutable sync summary; absent settings or backup stay null, and backupCount reads the JSON key
 * total_backups.
 */
package com.belleno.app.data.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable data class SyncStatus(
    val settings: SyncSettings? = null,
    val latestBackup: DataBackup? = null,
    @SerializedName("total_backups") val backupCount: Int = 0,
    val totalSize: Long = 0
)
