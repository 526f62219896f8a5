package q0

import androidx.compose.foundation.lazy.LazyListLayoutInfo

// LazyListState's members under the names the code calls them by (reached with `import q0.*`).
/** scrollToItem */
suspend fun x_2.f(index: Int) = scrollToItem(index)

/** layoutInfo */
fun x_2.h(): LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.totalItemsCount */
val LazyListLayoutInfo.n: Int get() = totalItemsCount
