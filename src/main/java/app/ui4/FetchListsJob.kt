/*
 * Loads the friend list and then the group list into two Compose states, one request after the
 * other.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * <p>加载好友和群组列表; 单个请求失败时保留该列表原值</p>
 */
internal class FetchListsJob(
    private val friends: MutableState<List<Any?>>,
    private val groups: MutableState<List<Any?>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // Null data clears the list to empty. A thrown exception leaves the old list in place,
            // and the groups request still runs.
            this.friends.value = SessionManager.createAuthApi().getFriends().data ?: emptyList()
        } catch (e: Exception) {
            // ignore
        }
        try {
            this.groups.value = SessionManager.createAuthApi().getGroups().data ?: emptyList()
        } catch (e: Exception) {
            // ignore
        }
    }
}
