package app.ui3

/**
 * A lazy list's contentType for the item at an index ([kind] 1 app.ui3.PhotoListLambda's photos, 25 its hotels): every
 * item of these lists is of one type, so none is given (null), as ListIndexLambda does.
 */
class ContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
