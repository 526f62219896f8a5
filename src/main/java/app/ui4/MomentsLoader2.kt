/*
 * Fills the moments list and like states for the current tab, then hands all its state to
 * launchTabClick. Posts cached in TabCache under tabState.value are shown with their cached like
 * map. Otherwise MomentsCacheLoader runs on Dispatchers.IO, and each fetched moment's like flag
 * and count are stored under its id.
 */
package app.ui4

import android.content.Context
import app.ui.setFlag
import cache.TabCache
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MomentsLoader2(
    likeStates: e1.u_2<Int, Pair<Boolean?, Int>>,
    tabState: S0.d0_2<String>,
    momentsState: S0.d0_2<List<Moment>>,
    loadingState: S0.d0_2<Boolean>,
    context: Context,
    scope: CoroutineScope,
    tabKey: String,
    pageState: S0.d0_2<Boolean>,
    scrollState: S0.c0_2,
    selectedState: S0.d0_2<Boolean>,
    refreshState: S0.d0_2<Boolean>
) {
    // Serve the cached tab first; only load when nothing is cached
    val cachedPosts = TabCache.moments[tabState.value] ?: emptyList()
    if (cachedPosts.isNotEmpty()) {
        momentsState.value = cachedPosts
        val likeMap = TabCache.likes[tabState.value]
        likeStates.putAll(likeMap ?: emptyMap())
        setFlag(loadingState, false)
    } else {
        // A null or empty result leaves momentsState, likeStates and the loading flag unchanged;
        // the loading flag is cleared only when posts were found.
        val fetched: List<Moment>? = withContext(Dispatchers.IO) { MomentsCacheLoader(tabState, context) }
        if (fetched != null && fetched.isNotEmpty()) {
            momentsState.value = fetched
            for (moment in fetched) {
                likeStates.put(moment.id, Pair(moment.isLiked, moment.likeCount))
            }
            setFlag(loadingState, false)
        }
    }
    // This runs on both paths, including after an empty fetch.
    launchTabClick(scrollState, momentsState, pageState, selectedState, loadingState, tabState, refreshState, context, likeStates, scope, tabKey)
}
