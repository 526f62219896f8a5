package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

/** Users shown a page at a time by the user list (PasswordScreens.searchUser). */
internal const val USER_PAGE_SIZE = 20

/**
 * Reloads the user list from its first page: the users (GET /api/users, everyone but oneself) whose nickname,
 * username, id or phone contains the query (all of them for a blank query), USER_PAGE_SIZE of them; page becomes 1
 * and hasMore tells whether more match. A failed load keeps the list. The three loading flags end cleared.
 */
internal suspend fun searchUsersFirstPage(
    query: MutableState<String>, users: MutableState<List<User>>, isLoading: MutableState<Boolean>,
    isLoadingMore: MutableState<Boolean>, isRefreshing: MutableState<Boolean>, page: MutableState<Int>, hasMore: MutableState<Boolean>,
) {
    // The spinner shows only while nothing is listed; a refresh keeps the old rows.
    if (users.value.isEmpty()) isLoading.value = true
    try {
        val response = SessionManager.createAuthApi().getUsers()
        val all = response.data
        if (response.success && all != null) {
            val q = query.value.trim()
            val matching = if (q.isEmpty()) all else all.filter { u ->
                listOfNotNull(u.nickname, u.username, u.bellenoId, u.phone).any { it.contains(q, ignoreCase = true) }
            }
            users.value = matching.take(USER_PAGE_SIZE)
            page.value = 1
            hasMore.value = matching.size > USER_PAGE_SIZE
        }
    } catch (_: Exception) {
    }
    isLoading.value = false
    isLoadingMore.value = false
    isRefreshing.value = false
}
