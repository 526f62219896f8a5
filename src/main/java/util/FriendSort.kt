package util

import com.belleno.app.data.model.Friend

/**
 * Where a friend sorts in the list: the shown name (remark, else nickname, else username) upper-cased, with
 * names not starting with a Latin letter after all letters ("#" group).
 */
fun friendSortKey(friend: Friend): String {
    val name = (friend.remark?.takeIf { it.isNotBlank() } ?: friend.nickname?.takeIf { it.isNotBlank() } ?: friend.username ?: "").trim()
    val first = name.firstOrNull()?.uppercaseChar()
    return if (first != null && first in 'A'..'Z') name.uppercase() else "\uFFFF" + name
}
