/*
 * Wraps a staggered grid's interval content and key-index map in an item provider, and uses the
 * suppressions to reach foundation's internal types. Item finds the interval holding a global
 * index and calls that interval's item lambda with the index counted from the interval's start,
 * inside LazyLayoutPinnableItem with the state's pinned items. Keys come from the key-index map
 * first, falling back to the interval content. Item count, content types and spans are read from
 * the interval content on each call, so the provider holds nothing beyond its three inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// t0 (androidx.compose.foundation.lazy.staggeredgrid), the names app.ui4.ItemLambda kind 18 reads (the body of
// rememberStaggeredGridItemProviderLambda): x_2 LazyStaggeredGridState, c its scroll position, f_2 the item provider of
// the grid's content, built as foundation's file-private LazyStaggeredGridItemProviderImpl builds it.
package t0

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable

typealias x_2 = LazyStaggeredGridState

val LazyStaggeredGridState.c: LazyStaggeredGridScrollPosition get() = scrollPosition

/** The scroll position's nearest range state (s0.G_2). */
val LazyStaggeredGridScrollPosition.h get() = nearestRangeState

/**
 * The content arrives untyped and is cast here, so anything other than interval content throws
 * ClassCastException when the provider is built rather than at the first item lookup.
 */
fun f_2(state: LazyStaggeredGridState, content: Any, keyIndexMap: LazyLayoutKeyIndexMap): LazyStaggeredGridItemProvider =
    StaggeredGridItemProvider(state, content as LazyStaggeredGridIntervalContent, keyIndexMap)

private class StaggeredGridItemProvider(
    private val state: LazyStaggeredGridState,
    private val intervalContent: LazyStaggeredGridIntervalContent,
    override val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyStaggeredGridItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            // The intervals are looked up by global index: with intervals of 3 and 5 items, index
            // 4 falls in the second interval, which starts at 3.
            val interval = intervalContent.intervals[index]
            val item: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = interval.value.item
            // The item lambda takes the index within its interval, so the global index 4 in an
            // interval starting at 3 becomes 1.
            item(LazyStaggeredGridItemScopeImpl, index - interval.startIndex)
        }
    }

    // A key from the map wins, and the interval content supplies the key only when the map has
    // none for this index.
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    // A lookup by key consults only the map, never the interval content.
    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

    override val spanProvider get() = intervalContent.spanProvider

    // Equality and the hash code depend only on the interval content, so providers over the same
    // content compare equal even when their states or maps differ.
    override fun equals(other: Any?): Boolean =
        this === other || (other is StaggeredGridItemProvider && intervalContent == other.intervalContent)

    override fun hashCode(): Int = intervalContent.hashCode()
}
