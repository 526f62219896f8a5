/*
 * Bundles the real name, ID card number and three further ID card strings for submission.
 */
package com.belleno.app.data.model

data class RealNameVerifyRequest(
    val realName: String,
    val idCard: String,
    val idCardFront: String,
    val idCardBack: String,
    val holdingIdCard: String
)
