package com.belleno.app.data.model

/** 朋友圈未读提示：新动态数与最新发布者头像 */
data class MomentsUnreadInfo(
    val unreadCount: Int = 0,
    val latestAvatar: String? = null
)
