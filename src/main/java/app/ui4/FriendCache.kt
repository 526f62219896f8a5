package app.ui4

import com.belleno.app.data.model.FriendRequest

/** The friend requests last loaded (received and sent), kept for the new-friends page while it reloads. */
object FriendCache {
    @Volatile var receivedCache: List<FriendRequest> = emptyList()
    @Volatile var sentCache: List<FriendRequest> = emptyList()
}
