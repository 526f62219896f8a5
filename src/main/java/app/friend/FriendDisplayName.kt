package app.friend

import com.belleno.app.data.model.Friend

/** The name a friend is shown under: a non-blank remark, then the nickname, then the username. */
object FriendDisplayName {
    @JvmStatic
    fun of(friend: Friend): String =
        friend.remark?.takeIf { it.isNotBlank() }
            ?: friend.nickname?.takeIf { it.isNotBlank() }
            ?: friend.username ?: ""

    /** The same name, as the friend pickers call it. */
    @JvmStatic
    fun displayName(friend: Friend): String = of(friend)
}
