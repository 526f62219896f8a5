package app.lists

import com.belleno.app.data.model.Friend

/** A lazy list's key of one entry, by kind: 24 and 25 key a contact row by the friend's id (app/ui4 FriendListContent). */
class KeySelectorLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as Friend).id
}
