/*
 * Describes an event: a required integer id, optional text fields, a participant count defaulting
 * to 0, a joined flag defaulting to false, and recent NearbyEventUser entries.
 */
package com.belleno.app.data.model

data class NearbyEvent(
    val id: Int,
    val title: String? = null,
    val cover: String? = null,
    val location: String? = null,
    val time: String? = null,
    val participants: Int = 0,
    val category: String? = null,
    val description: String? = null,
    val joined: Boolean = false,
    val distance: String? = null,
    val recentUsers: List<NearbyEventUser>? = null
)
