package app.order.ui

class ListItemKeyProvider(
    private val item: List<Any>,
    private val index: Int,
) : (Int) -> Any? {
    // Reads the element, but the content type is always null.
    override fun invoke(p1: Int): Any? {
        when (index) {
            // A p1 outside the list's range throws here before null is returned.
            0 -> item.get(index = p1)
            1 -> item.get(index = p1)
            2 -> item.get(index = p1)

            else -> item.get(index = p1)
        }
        return null
    }
}
