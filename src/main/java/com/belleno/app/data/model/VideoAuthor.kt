/*
 * Describes a video's author; every field is optional, and isFollowed defaults to false.
 */
package com.belleno.app.data.model

data class VideoAuthor(
    val id: Int? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val isFollowed: Boolean = false
)
