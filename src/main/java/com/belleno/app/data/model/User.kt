/*
 * Holds one user's profile as an immutable value with generated equals, hashCode and copy, so a
 * changed profile is a new instance.
 */
package com.belleno.app.data.model

/**
 * Only id must be given; omitted fields default to null, false, 0, or level 1.
 */
data class User(
    val id: Int,
    val username: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val signature: String? = null,
    val region: String? = null,
    val ipCity: String? = null,
    val bgImage: String? = null,
    val phone: String? = null,
    val isVip: Boolean = false,
    val vipLevel: Int = 0,
    val level: Int = 1,
    val bellenoId: String? = null,
    val isOnline: Boolean = false,
    val hideIP: Boolean = false,
    val createdAt: String? = null,
    val vipExpireAt: String? = null,
    val momentsCover: String? = null,
    val momentsCoverType: String? = null
)
