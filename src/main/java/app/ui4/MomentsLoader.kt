/*
 * Fetches one page of twenty moments, from the user's own moments when tabKey is "my" and from the
 * general list otherwise, and publishes the result through the supplied Compose states. A refresh
 * resets paging to page 1, replaces the list and writes it to the memory and disk caches under the
 * current tab key. Pagination requests the page after pageCounter and appends it. Like flags and
 * counts from each moment kept are recorded in likeStateMap, and the refreshing and loading flags
 * are reset in finally whatever the outcome.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cache.MomentsDiskCache
import app.cache.MomentsMemoryCache
import app.network.SessionManager
import com.belleno.app.data.model.Moment

/**
 * Loads a page of moments from the network. The first page replaces the list and is
 * written to the caches; later pages are appended.
 */
internal suspend fun momentsLoader(
    isPaginate: Boolean,
    momentTypeFilter: String?,
    ctx: Context,
    likeStateMap: MutableMap<Int, Pair<Boolean?, Int>>,
    momentsState: MutableState<List<Moment>>,
    isLoadingMore: MutableState<Boolean>,
    pageCounter: MutableIntState,
    hasMore: MutableState<Boolean>,
    isEmpty: MutableState<Boolean>,
    tabKey: MutableState<String>,
    isRefreshing: MutableState<Boolean>
) {
    val prevList = if (!isPaginate) {
        momentsState.value
    } else {
        momentsState.value
    }

    if (isPaginate) {
        isLoadingMore.value = true
    } else {
        pageCounter.intValue = 1
        hasMore.value = true
        if (prevList.isEmpty()) isEmpty.value = true
    }

    // Example: with pages 1 and 2 loaded, pageCounter is 2, so pagination asks for page 3;
    // pageCounter advances only when that page arrives, so after a failure the same page is
    // requested again.
    val targetPage = if (isPaginate) pageCounter.intValue + 1 else 1

    try {
        val resp = if (tabKey.value == "my") {
            SessionManager.createAuthApi().getMyMoments(targetPage, 20, momentTypeFilter)
        } else {
            SessionManager.createAuthApi().getMoments(targetPage, 20, momentTypeFilter, null)
        }
        if (resp.success && resp.data != null) {
            // Entries with id 0 are dropped before the type filter runs.
            val fetched = (resp.data.moments ?: emptyList()).filter { it.id != 0 }
            val filtered = if (momentTypeFilter != null)
                fetched.filter { it.momentType == momentTypeFilter }
            else fetched

            if (isPaginate) {
                val combined = momentsState.value + filtered
                momentsState.value = combined
                pageCounter.intValue = targetPage
            } else {
                momentsState.value = filtered
                // Write to cache
                MomentsMemoryCache.put(tabKey.value, filtered)
                MomentsDiskCache.save(ctx, tabKey.value, filtered)
            }
            // The count is taken after filtering: a page of 20 keeps hasMore true, while 13 clears
            // it.
            hasMore.value = filtered.size >= 20
            filtered.forEach { likeStateMap[it.id] = it.isLiked to it.likeCount }
        }
    } catch (_: Throwable) {
        // On error, keep existing data; clear only when there was none
        if (!isPaginate && prevList.isEmpty()) {
            momentsState.value = emptyList()
        }
    } finally {
        isEmpty.value = false
        isRefreshing.value = false
        isLoadingMore.value = false
    }
}
