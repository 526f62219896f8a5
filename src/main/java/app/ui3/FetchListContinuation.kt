/*
 * Loads the friends list through the authenticated API into a Compose list state and always clears
 * the loading flag afterwards.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.network.SessionManager

private suspend fun fetchList(
    listState: MutableState<List<Any?>>,
    loadingState: MutableState<Boolean>,
) {
    try {
        SessionManager.createAuthApi().getFriends().let { response ->
            if (response.success) {
                // Null data on success gives an empty list; a failed response or an exception
                // leaves the list unchanged.
                val data = response.data as List<Any?>?
                listState.value = data ?: emptyList()
            }
        }
    } catch (ignore: Exception) {
    } finally {
        loadingState.value = false
    }
}
