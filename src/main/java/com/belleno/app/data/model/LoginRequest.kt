/*
 * Pairs a username and password, neither defaulted, so both must be passed.
 */
package com.belleno.app.data.model

data class LoginRequest(
    val username: String,
    val password: String
)
