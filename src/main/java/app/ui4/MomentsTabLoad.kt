package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.cache.MomentCache
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * A moments tab's load as a launch block ([momentsLoader]'s states in its order): the next page when [isPaginate], else
 * the first page again. [filter] is the moment type shown; an empty one is all moments.
 */
@Suppress("UNCHECKED_CAST")
class TabLoadTask(
    private val isPaginate: Boolean,
    private val filter: String,
    private val context: Context,
    private val likes: SnapshotStateMap<*, *>,
    private val moments: MutableState<*>,
    private val refreshing: MutableState<*>,
    private val page: MutableIntState,
    private val hasMore: MutableState<*>,
    private val empty: MutableState<*>,
    private val tabKey: MutableState<*>,
    private val loadingMore: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = momentsLoader(
        isPaginate, filter.ifEmpty { null }, context, likes as MutableMap<Int, Pair<Boolean?, Int>>,
        moments as MutableState<List<Moment>>, refreshing as MutableState<Boolean>, page, hasMore as MutableState<Boolean>,
        empty as MutableState<Boolean>, tabKey as MutableState<String>, loadingMore as MutableState<Boolean>,
    )
}

/**
 * A tab of the moments page chosen again (or its list to be shown afresh, e.g. after a delete): its first page is
 * loaded in [scope] (TabLoadTask, not paginating) into the moments page's states.
 */
fun launchTabClick(
    page: MutableIntState, moments: MutableState<*>, refreshing: MutableState<*>, hasMore: MutableState<*>,
    empty: MutableState<*>, tabKey: MutableState<*>, loadingMore: MutableState<*>, context: Context,
    likes: SnapshotStateMap<*, *>, scope: CoroutineScope, filter: String,
) {
    scope.launch(block = TabLoadTask(false, filter, context, likes, moments, refreshing, page, hasMore, empty, tabKey, loadingMore, null))
}

/** The moments page's reload after a moment is deleted (MomentUpdateTask), under the names its caller passes. */
object MomentDeleteRequest {
    fun launchTabClick(
        selectedTab: MutableIntState, likedState: MutableState<*>, commentState: MutableState<*>, busyState: MutableState<*>,
        errorState: MutableState<*>, successState: MutableState<*>, pendingState: MutableState<*>, context: Context,
        shareHelper: SnapshotStateMap<*, *>, scope: CoroutineScope, content: String,
    ) = app.ui4.launchTabClick(selectedTab, likedState, commentState, busyState, errorState, successState, pendingState, context, shareHelper, scope, content)
}

/** A moments tab's first page as saved on disk (MomentCache, which momentsLoader writes), or null. */
fun MomentsCacheLoader(tab: MutableState<String>, context: Context): List<Moment>? = MomentCache.load(context, tab.value)
