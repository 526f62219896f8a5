package app.ui.common

/**
 * A lazy list's contentType: the item at the index is read and, as with `items(list)` without a
 * contentType, every item has the same (null) type. [kind] names the list it was made for.
 */
class IndexedListLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    constructor(kind: Int, list: List<*>) : this(list, kind)

    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
