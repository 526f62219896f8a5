/*
 * OAuth client display data: an optional name and icon, each null when absent.
 */
package com.belleno.app.data.model

data class OAuthClientInfo(
    val name: String? = null,
    val icon: String? = null
)
