package com.belleno.app.data.model

/**
 * 签到响应
 */
data class CheckinResponse(
    val exp: Int = 0,
    val levelInfo: LevelInfo? = null
)
