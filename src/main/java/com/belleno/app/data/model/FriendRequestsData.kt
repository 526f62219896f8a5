/*
 * Groups friend requests into received and sent lists, each empty by default.
 */
package com.belleno.app.data.model

data class FriendRequestsData(
    val received: List<FriendRequest> = emptyList(),
    val sent: List<FriendRequest> = emptyList()
)
