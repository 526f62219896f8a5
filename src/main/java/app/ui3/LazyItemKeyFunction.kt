package app.ui3

/**
 * The contentType lambda that LazyListScope.items(list) compiles to, merged by kind: reads the item at the index and
 * answers the default content type of `items`, which is null for every kind the callers build.
 */
class LazyItemKeyFunction(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
