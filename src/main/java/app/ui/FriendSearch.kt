package app.ui

import app.network.SessionManager
import app.ui4.SearchUser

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
