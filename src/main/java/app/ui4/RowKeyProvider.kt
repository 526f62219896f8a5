package app.ui4

/** The LazyColumn key of a row of LazyListContent (its last kind): the item's hash, as ItemKeyProvider. */
class RowKeyProvider(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = item.hashCode()
}
