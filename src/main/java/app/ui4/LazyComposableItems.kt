package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// item/items as compiled code calls them: the content comes as a ComposableLambda (a1.e_2, composableLambdaInstance)
// over the item scope (and the index), which these hand on to the real LazyListScope / LazyStaggeredGridScope.

fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

fun LazyStaggeredGridScope.item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

fun LazyStaggeredGridScope.items(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, span: ((Int) -> StaggeredGridItemSpan)?,
    itemContent: ComposableLambda,
) = items(count, key, contentType, span) { index -> itemContent.invoke(this, index, currentComposer, 0) }
