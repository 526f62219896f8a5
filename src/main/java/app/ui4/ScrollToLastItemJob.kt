package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** Scrolls [listState] to the last entry of [httpIncludeFilteredItemsCount]. */
class ScrollToLastItemJob(
    val listState: LazyListState,
    val httpIncludeFilteredItemsCount: SnapshotStateList<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // With an empty list this index is -1, and it is passed to scrollToItem as is.
        val i1 = httpIncludeFilteredItemsCount.size - 1
        listState.scrollToItem(i1)
    }
}
