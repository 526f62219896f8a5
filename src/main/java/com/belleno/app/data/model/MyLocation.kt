/*
 * Holds an optional IP address, city and coordinates; each field defaults to null.
 */
package com.belleno.app.data.model

data class MyLocation(
    val ip: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
