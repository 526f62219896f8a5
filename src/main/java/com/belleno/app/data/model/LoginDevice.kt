/*
 * Describes one login device; only id must be given, timestamps are plain strings, and both flags
 * default to false.
 */
package com.belleno.app.data.model

data class LoginDevice(
    val id: Int,
    val deviceName: String? = null,
    val deviceType: String? = null,
    val location: String? = null,
    val ipAddress: String? = null,
    val lastActiveAt: String? = null,
    val isOnline: Boolean = false,
    val isCurrent: Boolean = false,
    val createdAt: String? = null
)
