package app.ui2

import com.belleno.app.data.model.Message

/** A lazy list's content type by index; [kind] 17 is a chat message row's, its messageType (LazyListContentBuilder). */
class IndexedCallback(@JvmField val list: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (list[index] as Message).messageType
}
