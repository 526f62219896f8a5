// r0 stands for androidx.compose.foundation.lazy.grid: j_2 LazyGridScope, r its items(count, key, span, contentType,
// itemContent) taking the item content as a ComposableLambda (a1.e_2).
package r0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias j_2 = LazyGridScope

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.r(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, span, contentType, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
