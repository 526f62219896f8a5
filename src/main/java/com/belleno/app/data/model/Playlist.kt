/*
 * Holds one playlist's fields; only id lacks a default, and isPublic defaults to true.
 */
package com.belleno.app.data.model

data class Playlist(
    val id: Int,
    val name: String? = null,
    val coverUrl: String? = null,
    val songCount: Int = 0,
    val isPublic: Boolean = true,
    val userId: Int? = null,
    val createdAt: String? = null
)
