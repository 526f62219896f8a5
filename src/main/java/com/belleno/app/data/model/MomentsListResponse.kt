package com.belleno.app.data.model

/** 朋友圈分页列表 */
data class MomentsListResponse(
    val moments: List<Moment>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val hasMore: Boolean = false
)
