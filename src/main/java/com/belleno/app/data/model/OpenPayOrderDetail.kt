package com.belleno.app.data.model

/** 开放支付：订单信息 */
data class OpenPayOrderDetail(
    val orderNo: String = "",
    val amount: Double = 0.0,
    val subject: String = "",
    val description: String? = null,
    val appName: String = "",
    val expiredAt: String? = null,
    val status: String = "pending",
    val alreadyDone: Boolean? = null
)
