/*
 * Nearby-users result: an optional user list plus the caller's own location, both defaulting to
 * null.
 */
package com.belleno.app.data.model

data class NearbyUsersResponse(
    val users: List<NearbyUser>? = null,
    val myLocation: MyLocation? = null
)
