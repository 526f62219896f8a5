/*
 * Describes one video, and the id is the only value a caller must supply.
 */
package com.belleno.app.data.model

/**
 * Paired counts such as likes and likeCount default to zero separately, so filling one leaves the
 * other at zero.
 */
data class VideoItem(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val videoUrl: String? = null,
    val coverUrl: String? = null,
    val likes: Int = 0,
    val comments: Int = 0,
    val shares: Int = 0,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val shareCount: Int = 0,
    val viewCount: Int = 0,
    val isLiked: Boolean = false,
    val author: VideoAuthor? = null,
    val createdAt: String? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val duration: Int? = null
)
