/*
 * Fills a LazyListScope with one item per list entry. A numeric tag chooses which per-index
 * function and which LazyRowContent variant build each item, and selectedItem is passed to the
 * item content. An empty list adds no items.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui3.LazyItemKeyFunction

class LazyListContent2(
    private val items: List<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val count = items.size
                val keyProvider = LazyItemKeyFunction(items, 16)
                val contentProvider = LazyRowContent(items, selectedItem, 4)
                // Positionally, items takes count, key, contentType and then the content. Null
                // fills the key slot, so entries are identified by position, and keyProvider's
                // value serves as each item's content type for composition reuse.
                lazyListScope.items(count, null, keyProvider, contentProvider)
            }
            1 -> {
                val count = items.size
                val keyProvider = LazyItemKeyFunction(items, 28)
                val contentProvider = LazyRowContent(items, selectedItem, 6)
                lazyListScope.items(count, null, keyProvider, contentProvider)
            }
            2 -> {
                val count = items.size
                val keyProvider = LazyItemKeyFunction(items, 29)
                val contentProvider = LazyRowContent(items, selectedItem, 7)
                lazyListScope.items(count, null, keyProvider, contentProvider)
            }
            3 -> {
                val count = items.size
                // Tags 3 and 4 take their per-index value from KeyLambda instead of
                // LazyItemKeyFunction, still in the content-type position.
                val keyProvider = KeyLambda(items, 2)
                val contentProvider = LazyRowContent(items, selectedItem, 9)
                lazyListScope.items(count, null, keyProvider, contentProvider)
            }
            4 -> {
                val count = items.size
                val keyProvider = KeyLambda(items, 7)
                val contentProvider = LazyRowContent(items, selectedItem, 10)
                lazyListScope.items(count, null, keyProvider, contentProvider)
            }
            else -> {
                val count = items.size
                val contentProvider = LazyRowContent(items, selectedItem, 13)
                // With no content-type function, every item uses the default type.
                lazyListScope.items(count, itemContent = contentProvider)
            }
        }
    }
}
