/*
 * Loads the next page through fetchMoments unless a load is already running, advancing currentPage
 * before the request.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun loadPageCoroutine(
    context: String,
    isInitialLoading: MutableState<Boolean>,
    currentPage: MutableIntState,
    endReached: Int,
    onPostsLoaded: MutableState<Boolean>,
    onErrorMessage: MutableState<String?>
) {
    // A call made while the flag is true returns at once; page 3 becomes 4 and page 4 is
    // requested.
    if (!isInitialLoading.value) {
        isInitialLoading.value = true
        val newPage = currentPage.intValue + 1
        currentPage.intValue = newPage
        fetchMoments(endReached, onPostsLoaded, onErrorMessage, currentPage.intValue, context)
        isInitialLoading.value = false
    }
}
