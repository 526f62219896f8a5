/*
 * Describes a music post read from JSON through Gson: its media links, counters, the viewer's like
 * and collect flags, and its embedded publisher.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

data class MusicPost(
    val id: Int,
    val title: String? = null,
    val artist: String? = null,
    val coverUrl: String? = null,
    @SerializedName("cover_url") val coverUrlAlt: String? = null,
    val audioUrl: String? = null,
    val sourceUrl: String? = null,
    val type: String? = null,
    val description: String? = null,
    val playCount: Int = 0,
    val likeCount: Int = 0,
    @SerializedName("commentCount") val commentCount: Int = 0,
    val category: String? = null,
    val isCollected: Boolean = false,
    val isLiked: Boolean = false,
    val publisher: MusicPublisher? = null,
    val createdAt: String? = null
)
