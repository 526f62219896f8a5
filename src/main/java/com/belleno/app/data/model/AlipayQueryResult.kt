/*
 * Holds a payment query's status, two trade numbers and an amount that defaults to zero.
 */
package com.belleno.app.data.model

data class AlipayQueryResult(
    val status: String? = null,
    val outTradeNo: String? = null,
    val tradeNo: String? = null,
    val amount: Double = 0.0
)
