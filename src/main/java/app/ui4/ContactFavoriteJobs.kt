package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FavoriteItem
import kotlinx.coroutines.CoroutineScope

/**
 * The contact match page's greeting (app.ui3.DispatchAction kind 1): a friend request to the contact's account. The
 * caller marks the contact as sent before launching; a request the server refuses takes the mark back.
 */
class FriendGreetingSender(
    private val friendUserId: Int,
    private val contact: PhoneContact,
    private val sentState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val sent = try {
            SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to friendUserId, "message" to "你好，我想加你为好友")).success
        } catch (e: Exception) {
            false
        }
        @Suppress("UNCHECKED_CAST")
        if (!sent) sentState.value = (sentState.value as Set<Int>) - contact.id
    }
}

/** The favourites page's remove (app.ui3.DispatchAction kind 2): unfavourites the message, then drops it from the list. */
class RemoveFavorite(
    private val favorite: FavoriteItem,
    private val listState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val messageId = favorite.messageId ?: return
        val removed = try {
            SessionManager.createAuthApi().unfavoriteMessage(messageId).success
        } catch (e: Exception) {
            false
        }
        @Suppress("UNCHECKED_CAST")
        if (removed) listState.value = (listState.value as List<FavoriteItem>).filter { it.id != favorite.id }
    }
}
