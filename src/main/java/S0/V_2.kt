// Stands for the key lambda foundation's LazyListScope.items(list, key) builds: { index -> key(list[index]) }.
package S0

/**
 * [first] is the key function, [second] the list; [kind] is the caller's place in the first commit's merged lambda
 * (14: LazyListContentBuilder's message keys). Each kind reads the same way, except the image gestures' kinds 9 and 10.
 */
@Suppress("UNCHECKED_CAST")
class V_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = when (kind) {
        // An image's long press (MediaActionHandler kind 1): the image's file goes into the state.
        9 -> { (second as androidx.compose.runtime.MutableState<Any?>).value = first; Unit }
        // An image's tap: the callback gets the image's bitmap.
        10 -> { (first as (Any?) -> Any?).invoke(second); Unit }
        else -> (first as (Any?) -> Any).invoke((second as List<*>)[(index as Number).toInt()])
    }
}
