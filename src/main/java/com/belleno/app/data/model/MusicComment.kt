/*
 * Holds one comment on a music post, with its author's id and details.
 */
package com.belleno.app.data.model

data class MusicComment(
    val id: Int,
    val musicId: Int = 0,
    val userId: Int = 0,
    val content: String? = null,
    val user: MusicPublisher? = null,
    val createdAt: String? = null
)
