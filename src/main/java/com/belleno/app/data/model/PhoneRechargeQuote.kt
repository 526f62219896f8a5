/*
 * Immutable value holder; every property has a default, so it can be built without arguments, and
 * equality compares all eight.
 */
package com.belleno.app.data.model

data class PhoneRechargeQuote(
    val phone: String? = null,
    val carrier: String? = null,
    val carrierLabel: String? = null,
    val region: String? = null,
    val faceValue: Int = 0,
    val sellPrice: Double = 0.0,
    val cost: Double? = null,
    val markup: Double? = null,
)
