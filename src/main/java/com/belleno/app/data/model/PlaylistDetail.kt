/*
 * Adds a nullable MusicPost list to playlist fields; songCount is its own value, not computed from
 * songs.
 */
package com.belleno.app.data.model

data class PlaylistDetail(
    val id: Int,
    val name: String? = null,
    val coverUrl: String? = null,
    val songs: List<MusicPost>? = null,
    val songCount: Int = 0,
    val isPublic: Boolean = true,
    val createdAt: String? = null
)
