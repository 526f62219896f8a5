/*
 * Loads friends and then groups into two Compose states, each call in its own try block, so a
 * failure in the first does not stop the second.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.network.SessionManager

private suspend fun fetchTwoLists(
    friendsState: MutableState<List<Any?>>,
    groupsState: MutableState<List<Any?>>,
) {
    val empty = emptyList<Any?>()
    try {
        // The success flag is not checked here: null data is stored as an empty list, and an
        // exception leaves that state untouched.
        SessionManager.createAuthApi().getFriends().let { response ->
            friendsState.value = response.data as List<Any?>? ?: empty
        }
    } catch (ignore: Exception) {
    }
    try {
        SessionManager.createAuthApi().getGroups().let { response ->
            groupsState.value = response.data as List<Any?>? ?: empty
        }
    } catch (ignore: Exception) {
    }
}
