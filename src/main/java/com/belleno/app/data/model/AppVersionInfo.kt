/*
 * Carries update details for one platform: update and force flags, latest and minimum versions as
 * both text and number, plus download and display text.
 */
package com.belleno.app.data.model

/**
 * Every field has a default, so hasUpdate and force start false and the rest start null.
 */
data class AppVersionInfo(
    val platform: String? = null,
    val hasUpdate: Boolean = false,
    val force: Boolean = false,
    val latestVersion: String? = null,
    val latestVersionCode: Int? = null,
    val minVersion: String? = null,
    val minVersionCode: Int? = null,
    val downloadUrl: String? = null,
    val releaseNotes: String? = null,
    val title: String? = null
)
