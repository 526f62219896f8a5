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
        // With an empty list this index is -1, and no scroll is made.
        val i1 = httpIncludeFilteredItemsCount.size - 1
        if (i1 < 0) return
        listState.scrollToItem(i1)
    }
}
