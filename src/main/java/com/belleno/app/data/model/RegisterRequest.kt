/*
 * Bundles username, password, nickname and phone, which are all required; verifyCode has a
 * default, so callers may omit it.
 */
package com.belleno.app.data.model

data class RegisterRequest(
    val username: String,
    val password: String,
    val nickname: String,
    val phone: String,
    val verifyCode: String = ""
)
