// t0 stands for androidx.compose.foundation.lazy.staggeredgrid: e_2 LazyStaggeredGridScope, s its items(count, key,
// contentType, span, itemContent) taking the item content as a ComposableLambda (a1.e_2).
package t0

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable

typealias e_2 = LazyStaggeredGridScope

@Suppress("UNCHECKED_CAST")
fun LazyStaggeredGridScope.s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, span: ((Int) -> StaggeredGridItemSpan)?, itemContent: Any) =
    items(count, key, contentType, span, itemContent as @Composable LazyStaggeredGridItemScope.(Int) -> Unit)
