package app.ui

import app.network.SessionManager
import app.ui4.SearchUser
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Marks each found user as friend or not, asking the server one user at a time. A user whose check
 * fails keeps the mark it came with.
 */
suspend fun markFriendStatus(users: Collection<SearchUser>): List<SearchUser> {
    val api = SessionManager.createAuthApi()
    val marked = ArrayList<SearchUser>(users.size)
    for (user in users) {
        val isFriend = try {
            val response = api.checkFriend(user.id)
            if (response.success) response.data?.get("isFriend") == true else user.isFriend
        } catch (e: Exception) {
            user.isFriend
        }
        marked.add(user.copy(isFriend = isFriend))
    }
    return marked
}

/** The "已申请" mark a searched contact shows once a friend request went out: a rounded chip in the given colours. */
@androidx.compose.runtime.Composable
@JvmName("AppliedStatus")
fun AppliedStatus(buttonColor: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color) {
    androidx.compose.material3.Surface(
        shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
        color = buttonColor,
    ) {
        androidx.compose.material3.Text(
            text = "已申请",
            color = contentColor,
            fontSize = 13.sp,
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
        )
    }
}
