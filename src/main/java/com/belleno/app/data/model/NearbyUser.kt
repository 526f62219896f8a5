/*
 * Describes a nearby user: only the integer id is required; the online and friend flags default to
 * false, and all other fields default to null.
 */
package com.belleno.app.data.model

data class NearbyUser(
    val id: Int,
    val name: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val bio: String? = null,
    val distance: String? = null,
    val isOnline: Boolean = false,
    val lastActiveAt: String? = null,
    val tags: List<String>? = null,
    val ipCity: String? = null,
    val region: String? = null,
    val isFriend: Boolean = false
)
