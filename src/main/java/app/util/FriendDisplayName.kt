package app.util

import com.belleno.app.data.model.Friend

/** The name a friend is shown under: a non-blank remark, else the nickname, else the username. */
object FriendDisplayName {
    fun of(friend: Friend): String =
        friend.remark?.takeIf { it.isNotBlank() }
            ?: friend.nickname?.takeIf { it.isNotBlank() }
            ?: friend.username.orEmpty()
}
