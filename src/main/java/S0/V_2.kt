// Stands for the key lambda foundation's LazyListScope.items(list, key) builds: { index -> key(list[index]) }.
package S0

/**
 * [first] is the key function, [second] the list; [kind] is the caller's place in the first commit's merged lambda
 * (14: LazyListContentBuilder's message keys). Each kind reads the same way.
 */
@Suppress("UNCHECKED_CAST")
class V_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : (Any?) -> Any {
    override fun invoke(index: Any?): Any =
        (first as (Any?) -> Any).invoke((second as List<*>)[(index as Number).toInt()])
}
