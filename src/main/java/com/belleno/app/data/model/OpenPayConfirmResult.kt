/*
 * Open-payment confirmation result holding only an optional redirect URL, null by default.
 */
package com.belleno.app.data.model

data class OpenPayConfirmResult(
    val redirectUrl: String? = null
)
