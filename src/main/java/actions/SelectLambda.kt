package actions

/** A row's tap (kind 2): hands the row's item to the list's select handler. */
class SelectLambda(private val onSelect: Function1<*, *>, private val kind: Int, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(item)
    }
}
