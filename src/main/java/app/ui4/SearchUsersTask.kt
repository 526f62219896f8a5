/*
 * Searches users by the trimmed keyword and publishes the parsed results to Compose state. Results
 * are replaced only after a successful response that carries data, or by an empty list on an
 * exception. The loading flag is cleared after either path.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.markFriendStatus

class SearchUsersTask(private val keywordState: MutableState<String>,
                      private val resultsState: MutableState<List<SearchUser>>,
                      private val loadingState: MutableState<Boolean>) {
    suspend fun run() {
        try {
            val api= SessionManager.createAuthApi()
            val response = api.searchUsers(keywordState.value.trim())
            if (response.success && response.data != null) {
                // If the payload is not a map, the cast throws and the results become empty; a
                // missing or non-list users entry also yields an empty list.
                val users = (response.data as Map<*, *>)["users"] as? List<Map<String, Any>>
                resultsState.value=markFriendStatus(users?.map {
                    // Each id is read as a Double and truncated, so 42.0 gives 42 and a missing id
                    // gives 0; the name falls back from nickname to username to "".
                    SearchUser(
                        id = (it["id"] as? Double)?.toInt() ?: 0,
                        name = (it["nickname"] as? String) ?: (it["username"] as? String) ?: "",
                        avatar = (it["avatar"] as? String) ?: "",
                        bellenoId = it["bellenoId"] as? String,
                        ipCity = it["region"] as? String,
                        false,
                        false
                    )
                } ?: emptyList())
            }
        } catch (e: Exception) {
            resultsState.value=emptyList()
        }
        loadingState.value=false
    }
}
