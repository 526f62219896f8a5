package app.ui3

import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User

/** A friend's action row click that hands the friend and its position to a two-argument action (FriendDetailContent). */
class FriendCallbackClick(
    private val friend: Friend,
    @Suppress("UNUSED_PARAMETER") user: User,
    @Suppress("UNUSED_PARAMETER") text: String,
    private val action: Function2<*, *, *>,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?, Any?) -> Any?)(friend, index)
    }
}
