// q0.s stands for androidx.compose.foundation.lazy.LazyListScope.items(count, key, contentType, itemContent), the item
// content given as a ComposableLambda (a1.e_2).
package q0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun LazyListScope.s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
