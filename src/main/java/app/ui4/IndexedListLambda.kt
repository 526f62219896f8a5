package app.ui4

/**
 * The contentType lambda of FriendListContent's flat (searched) contact rows: reads the entry at the index and
 * answers items(list)'s default content type, null.
 */
class IndexedListLambda(@Suppress("unused") private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
