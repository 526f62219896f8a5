package com.belleno.app.data.model

/** 申请注销的结果：expiresAt 为冷静期结束时间 */
data class DeactivationResult(
    val status: String? = null,
    val expiresAt: String? = null
)
