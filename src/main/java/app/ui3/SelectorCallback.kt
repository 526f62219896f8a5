package app.ui3

import com.belleno.app.data.model.Message

/** A list key selector; [kind] 28 is a chat message's key, its id (LazyListContentBuilder). */
class SelectorCallback(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Message).id
}
