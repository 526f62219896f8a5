package com.belleno.app.data.model

/** 注销状态：status 为 none / pending，expiresAt 为冷静期结束时间 */
data class DeactivationStatus(
    val status: String = "none",
    val expiresAt: String? = null
)
