/*
 * An event participant: a required integer id, optional name and avatar.
 */
package com.belleno.app.data.model

data class NearbyEventUser(
    val id: Int,
    val name: String? = null,
    val avatar: String? = null
)
