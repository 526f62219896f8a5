package com.belleno.app.data.model

/** 通知/账单条目 */
data class PaymentNotificationItem(
    val id: String = "",
    val type: String = "",
    val amount: Double = 0.0,
    val counterpartId: Int = 0,
    val counterpartName: String? = null,
    val remark: String? = null,
    val timestamp: Long = 0L,
    val isRead: Boolean = false
)
