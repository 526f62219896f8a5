@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
// r0 (androidx.compose.foundation.lazy.grid), the names app.ui4.ItemLambda kind 16 reads (the body of
// rememberLazyGridItemProviderLambda): x_2 LazyGridState; d its scroll position and f that position's nearest range
// (1.7.6 keeps the position private, so the state stands for it and f reads the state's nearestRange); k the item
// provider of the grid's content, built as foundation's file-private LazyGridItemProviderImpl builds it.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package r0

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

typealias x_2 = LazyGridState

val LazyGridState.d: LazyGridState get() = this

val LazyGridState.f: State<IntRange>
    get() = object : State<IntRange> {
        override val value: IntRange get() = this@f.nearestRange
    }

fun k(state: LazyGridState, content: Any, keyIndexMap: LazyLayoutKeyIndexMap): LazyGridItemProvider =
    GridItemProvider(state, content as LazyGridIntervalContent, keyIndexMap)

private class GridItemProvider(
    private val state: LazyGridState,
    private val intervalContent: LazyGridIntervalContent,
    override val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyGridItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            val interval = intervalContent.intervals[index]
            val item: @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit = interval.value.item
            item(LazyGridItemScopeImpl, index - interval.startIndex)
        }
    }

    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

    override val spanLayoutProvider get() = intervalContent.spanLayoutProvider

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    override fun equals(other: Any?): Boolean = this === other || (other is GridItemProvider && intervalContent == other.intervalContent)

    override fun hashCode(): Int = intervalContent.hashCode()
}
