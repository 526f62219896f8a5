/*
 * Emits one lazy item per element of list, each drawn by onItem. Kind 0 treats the scope as a grid
 * with no keys, and any other kind treats it as a list with a key provider. A scope that doesn't
 * match kind throws ClassCastException.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items

private class LazyListContent(
    private val kind: Int,
    private val onItem: (Any) -> Unit,
    private val list: List<Any>,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> (scope as LazyGridScope).items(list) { item -> onItem(item) }
            1 -> (scope as LazyListScope).items(list, key = ItemKeyProvider(6)) { item -> onItem(item) }
            else -> (scope as LazyListScope).items(list, key = RowKeyProvider(1)) { item -> onItem(item) }
        }
    }
}
