package com.belleno.app.data.model

// ── 隐私设置 ──
data class PrivacySettings(
    val searchByPhone: Boolean = true,
    val searchByAccount: Boolean = true,
    val searchByQRCode: Boolean = true,
    val searchByGroup: Boolean = true,
    val friendRequestNeedVerify: Boolean = true,
    val locationEnabled: Boolean = false,
    val nearbyEnabled: Boolean = false,
    val showOnlineStatus: Boolean = true,
    val showTypingStatus: Boolean = true,
    val showReadReceipt: Boolean = true,
    val hasPassword: Boolean? = null,
    val hasPhone: Boolean? = null,
    val twoFactorEnabled: Boolean? = null,
)
