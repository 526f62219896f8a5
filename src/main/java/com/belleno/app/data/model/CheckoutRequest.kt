package com.belleno.app.data.model

/**
 * 结算请求
 */
data class CheckoutRequest(
    val addressId: Int? = null,
    val remark: String? = null,
    val payPassword: String
)
