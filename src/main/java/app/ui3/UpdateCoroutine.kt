package app.ui3

import com.belleno.app.data.model.Friend

/** A friend row's tap in app/ui3 FriendListContent (kind 0): hands the friend's id, shown name and avatar to [onPick]. */
class UpdateCoroutine(
    private val onPick: Function3<Any?, Any?, Any?, Any?>,
    private val friend: Friend,
    private val displayName: String,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onPick(friend.id, displayName, friend.avatar ?: "")
    }
}
