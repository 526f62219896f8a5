package com.belleno.app.data.model

/**
 * 频道统计
 */
data class ChannelStats(
    val following: Int = 0,
    val fans: Int = 0,
    val likes: Int = 0
)
