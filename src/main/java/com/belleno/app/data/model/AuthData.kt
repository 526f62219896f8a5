/*
 * Pairs a required token and user with an optional refresh token.
 */
package com.belleno.app.data.model

data class AuthData(
    val token: String,
    val user: User,
    val refreshToken: String? = null
)
