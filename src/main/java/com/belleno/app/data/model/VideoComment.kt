/*
 * One video comment; only id is required, and every other field defaults to null.
 */
package com.belleno.app.data.model

data class VideoComment(
    val id: Int,
    val content: String? = null,
    val userId: Int? = null,
    val user: User? = null,
    val replyTo: Int? = null,
    val createdAt: String? = null
)
