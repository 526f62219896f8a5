/*
 * Unfavorites the item's message on the server, then drops every entry with the same id from the
 * list state; an item without a message id returns at once.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FavoriteItem

internal suspend fun removeFavorite(
    item: FavoriteItem,
    favorites: MutableState<List<FavoriteItem>>,
) {
    val msgId = item.messageId ?: return
    try {
        SessionManager.createAuthApi().unfavoriteMessage(msgId)
        // The list is replaced only after the call returns without throwing, so a failure keeps
        // the item shown.
        favorites.value = favorites.value.filter { it.id != item.id }
    } catch (e: Exception) {
        // 失败时忽略
    }
}
