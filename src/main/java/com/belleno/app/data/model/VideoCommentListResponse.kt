/*
 * Wraps one page of video comments; by default it is an empty page 1 of 1 with total 0.
 */
package com.belleno.app.data.model

data class VideoCommentListResponse(
    val comments: List<VideoComment>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 1
)
