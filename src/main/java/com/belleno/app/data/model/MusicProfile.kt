/*
 * Holds a user's music-related profile: a bio, favourite genres and a background.
 */
package com.belleno.app.data.model

data class MusicProfile(
    val bio: String? = null,
    val favoriteGenres: List<String>? = null,
    val profileBg: String? = null
)
