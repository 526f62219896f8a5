/*
 * Holds sync preferences and the last and next sync timestamps.
 */
package com.belleno.app.data.model

/**
 * Defaults leave auto sync off, weekly frequency, Wi-Fi only, and all four content toggles on.
 */
data class SyncSettings(
    val id: Int? = null,
    val autoSyncEnabled: Boolean = false,
    val syncFrequency: String? = "weekly",
    val syncOnWifiOnly: Boolean = true,
    val syncMessages: Boolean = true,
    val syncMoments: Boolean = true,
    val syncContacts: Boolean = true,
    val syncProfile: Boolean = true,
    val lastSyncAt: String? = null,
    val nextSyncAt: String? = null
)
