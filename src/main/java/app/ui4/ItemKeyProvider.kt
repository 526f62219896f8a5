package app.ui4

/** The LazyColumn key of a row of LazyListContent (kind 1): the item's hash, as MessageKey keys a row that isn't a Message. */
class ItemKeyProvider(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = item.hashCode()
}
