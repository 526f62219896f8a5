/*
 * Tracks one backup by id, with an optional status and progress that starts at zero.
 */
package com.belleno.app.data.model

data class BackupProgress(
    val id: Int,
    val status: String? = null,
    val progress: Int = 0
)
