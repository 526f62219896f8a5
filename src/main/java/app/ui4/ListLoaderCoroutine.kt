/*
 * Shows cached groups first when any exist, then starts the full group load.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Group
import app.ui.loadGroups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows cached groups right away, then loads the group list. */
internal suspend fun listLoaderCoroutine(groupsFromCache: Context, groups: MutableState<List<Any?>>, itemsState: MutableState<Boolean>) {
    // The cache read runs on the IO dispatcher so the caller's thread stays free.
    val isBackgroundRefresh: List<Any?>? = withContext(Dispatchers.IO) { GroupListCacheLoader(groupsFromCache).load() }
    if (isBackgroundRefresh != null && isBackgroundRefresh.isNotEmpty()) {
        // A non-empty cache replaces the shown groups and sets the loading flag to false.
        groups.value = isBackgroundRefresh
        itemsState.value = false
    }
    // The last argument is true only when the cache gave at least one group.
    @Suppress("UNCHECKED_CAST") loadGroups(groups as MutableState<List<Group>>, itemsState, groupsFromCache, !isBackgroundRefresh.isNullOrEmpty())
}
