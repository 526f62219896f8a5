/*
 * Bundles an optional NearbyUser list, a total count and the caller's MyLocation.
 */
package com.belleno.app.data.model

data class NearbyUsersPayload(
    val list: List<NearbyUser>? = null,
    val total: Int? = null,
    val myLocation: MyLocation? = null
)
