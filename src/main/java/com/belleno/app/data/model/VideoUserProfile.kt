/*
 * Pairs a user with a page of videos; the defaults are an empty user and list.
 */
package com.belleno.app.data.model

data class VideoUserProfile(
    val user: VideoUserInfo = VideoUserInfo(),
    val videos: List<VideoItem> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 0
)
