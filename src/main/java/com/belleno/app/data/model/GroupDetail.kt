/*
 * Immutable group record whose mute, admin and owner flags are never null and default to false.
 */
package com.belleno.app.data.model

/**
 * memberCount defaults to 0 when not supplied.
 */
data class GroupDetail(
    val id: Int,
    val name: String,
    val avatar: String? = null,
    val ownerId: Int? = null,
    val memberCount: Int = 0,
    val announcement: String? = null,
    val isMuted: Boolean = false,
    val isAdmin: Boolean = false,
    val isOwner: Boolean = false,
    val createdAt: String? = null
)
