package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.MomentsMemoryCache
import app.network.SessionManager

/**
 * A page of [userId]'s moments (loadPageCoroutine's next page): the first page replaces what the feed [tabKey] keeps
 * for this run (MomentsMemoryCache), a later one is added after it; [hasMore] takes the server's answer, [error] its
 * message when the request fails (null when it succeeds).
 */
suspend fun fetchMoments(userId: Int, hasMore: MutableState<Boolean>, error: MutableState<String?>, page: Int, tabKey: String) {
    try {
        val resp = SessionManager.createAuthApi().getMoments(page, 20, null, userId)
        val data = resp.data
        if (resp.success && data != null) {
            val moments = data.moments.orEmpty()
            MomentsMemoryCache.put(tabKey, if (page <= 1) moments else MomentsMemoryCache.get(tabKey).orEmpty() + moments)
            hasMore.value = data.hasMore
            error.value = null
        } else {
            error.value = resp.message
        }
    } catch (e: Exception) {
        error.value = e.message
    }
}
