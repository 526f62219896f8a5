package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.items(count, key, contentType, itemContent) as the compiled list builders call it, with untyped lambdas. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.s(count: Int, key: Any?, contentType: Any, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
