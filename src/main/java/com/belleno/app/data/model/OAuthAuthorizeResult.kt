package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

/** OAuth 授权结果 */
data class OAuthAuthorizeResult(
    val code: String,
    val state: String? = null,
    @SerializedName("redirect_uri") val redirectUri: String? = null
)
