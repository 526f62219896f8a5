package app.ui4

import androidx.compose.ui.input.pointer.PointerInputChange

internal class SnapIndexHandler(
    private val startX: Float,
    private val itemWidth: Float,
    private val items: List<*>,
    private val onSelect: (Any?) -> Unit,
) : (PointerInputChange, Float) -> Unit {
    /**
     * E.g. y minus startX of 250 with itemWidth 100 selects index 2.
     */
    override fun invoke(change: PointerInputChange, ignored: Float) {
        // Maps the pointer's vertical position to the item under it, clamped to the list bounds.
        if (items.isEmpty()) return
        val targetIndex = ((maxOf(change.position.y - startX, 0f)) / itemWidth).toInt()
            .coerceIn(0, items.lastIndex)
        // An empty list returns early above, because coerceIn rejects the range 0 to -1.
        onSelect(items[targetIndex])
    }
}
