// lazylist.LazyItemsScope stands for androidx.compose.foundation.lazy.LazyListScope (addItem = item with its
// defaults mask: 1 key, 2 contentType; addItems = items(count, key, contentType, itemContent)), ListScrollState
// for LazyListState.
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias LazyItemsScope = LazyListScope
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

object LazyItemsScopes {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.addItems(count: Int, key: ((Int) -> Any)?, contentType: Any?, itemContent: Any) {
    items(count, key, contentType as (Int) -> Any?) { index -> (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0) }
}
