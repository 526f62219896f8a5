/*
 * Fetches the friend list through an auth API built by SessionManager and publishes it into two
 * Compose states. isLoading is set for the duration of the request, and friends receives the
 * mapped list. A failed request, an unsuccessful response or a throwing mapping leaves friends
 * unchanged, and isLoading still returns to false.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.friend.FriendDisplayName

class FriendsLoader(
    private val isLoading: MutableState<Boolean>,
    private val friends: MutableState<List<SelectableFriend>>,
) {
    suspend fun load() {
        isLoading.value = true
        val response = try {
            SessionManager.createAuthApi().getFriends()
        } catch (e: Exception) {
            // Reset before the early return so the loading flag does not stay set when the request
            // throws.
            isLoading.value = false
            return
        }
        try {
            // Only a successful response with non-null data replaces the list; an empty body
            // yields an empty list.
            if (response.success) {
                val body = response.data
                if (body != null) {
                    friends.value = body.map { f ->
                        SelectableFriend(
                            id = f.id,
                            name = FriendDisplayName.displayName(f),
                            avatar = SessionManager.resolveImageUrl(f.avatar),
                            isOnline = f.isOnline
                        )
                    }
                }
            }
        } catch (e: Exception) { }
        isLoading.value = false
    }
}
