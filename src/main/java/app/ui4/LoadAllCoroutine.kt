/*
 * Passes the search and paging state holders, unchanged and in the same order, to
 * PasswordScreens.searchUser, so loading everything runs that search against the current state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User

suspend fun loadAll(
    searchQuery: MutableState<String>,
    pagedUsers: MutableState<List<User>>,
    isLoading: MutableState<Boolean>,
    isLoadingMore: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>
) {
    PasswordScreens.searchUser(
        searchQuery,
        pagedUsers,
        isLoading,
        isLoadingMore,
        isRefreshing,
        page,
        hasMore
    )
}
