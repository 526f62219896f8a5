/*
 * Carries the minimal user identity embedded in music posts and comments.
 */
package com.belleno.app.data.model

data class MusicPublisher(
    val id: Int,
    val nickname: String? = null,
    val avatar: String? = null,
    val username: String? = null
)
