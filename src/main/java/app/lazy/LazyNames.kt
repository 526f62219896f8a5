// app.lazy.LazyListScope stands for androidx.compose.foundation.lazy.LazyListScope; item and items take the content as
// a ComposableLambda (a1.e_2) over the LazyItemScope (and the index), item with the `$default` mask (bit 0 the key).
package app.lazy

import a1.e_2
import androidx.compose.runtime.currentComposer

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.item(key: Any?, content: e_2, mask: Int) =
    item(if (mask and 1 != 0) null else key) { content.invoke(this, currentComposer, 0) }

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: e_2) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
