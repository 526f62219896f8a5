/*
 * Holds a real-name verification status reply: Gson reads status from "verifyStatus" or "status"
 * and the reason from "rejectReason" or "rejectedReason", and status stays "unverified" when
 * neither key is present.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

data class RealNameVerifyStatus(
    @SerializedName(value = "verifyStatus", alternate = ["status"])
    val status: String = "unverified",
    val realName: String? = null,
    @SerializedName(value = "rejectReason", alternate = ["rejectedReason"])
    val rejectedReason: String? = null,
    val verifiedAt: String? = null,
    val submittedAt: String? = null,
    val idCard: String? = null
)
