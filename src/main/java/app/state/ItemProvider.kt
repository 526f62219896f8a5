package app.state

/** A lazy list's key by index, as `items(list, key)` makes one: [key] of the item at that index of [items]. */
class ItemProvider(private val key: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
