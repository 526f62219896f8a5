package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FavoriteItem

internal suspend fun loadFavoritesPage(nextPage: Boolean, favorites: MutableState<List<FavoriteItem>>, currentKeyword: MutableState<String>, hasMore: MutableState<Boolean>, loadingMore: MutableState<Boolean>) {
    try {
        // nextPage is true for the list footer's load: the last item's id is sent as the
        // cursor. A load from the start sends null.
        val last = if (nextPage) favorites.value.lastOrNull()?.id else null
        val response = SessionManager.createAuthApi().getFavoriteMessages(
            30,
            last,
            currentKeyword.value
        )
        if (response.success && response.data != null) {
            favorites.value = if (nextPage) favorites.value + response.data else response.data
            // A full page of 30 keeps hasMore true; 12 items would set it false.
            hasMore.value = response.data.size >= 30
        }
    } catch (e: Exception) {
    } finally {
        // Cleared in finally, so a failed request still ends the loading state.
        loadingMore.value = false
    }
}
