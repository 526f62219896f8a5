/*
 * Loads the group list and the pending friend-request count, writing the results into shared
 * mutable states and into the chat view model. run() first loads cached friends and checks the
 * cached conversation list. With cached conversations and a limit of 0, it only refreshes the
 * request count and returns. Otherwise it fetches groups, retrying after a 400 ms pause, and
 * clears the list and shows a message on failure. It then calls finish(), which refreshes the
 * request count and settles the refreshing and groups flags. fetchPendingRequests rate-limits
 * itself through throttleState unless limit is non-zero.
 */
package app.ui4

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.chat.ChatViewModel
import app.network.ApiClient
import com.belleno.app.data.model.ApiException
import app.state.MutableState
import app.ui.ToastRunnable
import app.util.StringUtils
import com.belleno.app.data.model.FriendRequestsData
import kotlinx.coroutines.delay

class FriendRequestSync(private val repository: ChatViewModel?, private val limit: Int, private val currentList: List<Any>, private val groupsState: MutableState<Boolean>, private val refreshingState: MutableState<Boolean>, private val throttleState: MutableState<Long>, private val requestsState: MutableState<Int>, private val groups: MutableState<List<Any>>, private val context: Context) {

    private fun reportError(err: Exception) {
        // The message goes through StringUtils.truncate with 80, then has double and single quotes
        // stripped; a null message becomes the empty string.
        val message = err.message?.let { StringUtils.truncate(80, it).replace("[\"']".toRegex(), "") } ?: ""
        // With items already on screen, the error is dropped silently and the existing list stays;
        // only an empty screen is cleared and shown the error.
        if (currentList.isEmpty()) {
            groups.value = emptyList()
            repository?.updateGroupList(emptyList())
            // Posting to the main looper runs the UI message on the main thread whichever thread
            // the coroutine resumed on.
            Handler(Looper.getMainLooper()).post(ErrorMessageRunnable(context, 1, message))
        }
    }

    private suspend fun finish() {
        // The request count is refreshed before the flags flip, so the spinner stays up until that
        // call returns.
        fetchPendingRequests(limit, repository, throttleState, requestsState)
        refreshingState.value = false
        groupsState.value = true
    }

    suspend fun run() {
        repository?.loadFriendsFromCache()
        val conversationList: List<Any>? = repository?.conversationList
        // A null conversation list, including one from a null repository, counts as empty.
        val isEmpty: Boolean = (conversationList ?: emptyList()).isEmpty()
        if (!isEmpty) {
            groupsState.value = true
            refreshingState.value = false
        }
        // This is the only early return: cached data plus a limit of 0 skips the network group
        // fetch entirely. A non-zero limit falls through and refetches even when the cache has
        // data.
        if (!isEmpty && limit == 0) {
            fetchPendingRequests(limit, repository, throttleState, requestsState)
            refreshingState.value = false
            groupsState.value = true
            return
        }
        // Only a cold start (limit 0, no cache) hides the groups and shows the refreshing state
        // while the fetch runs.
        if (limit == 0 && isEmpty) {
            groupsState.value = false
            refreshingState.value = true
        }
        var loaded = false
        try {
            // fetchGroups returns false when the response is unsuccessful or has no data; in that
            // case one retry follows 400 ms later.
            loaded = fetchGroups(repository, groups)
            if (!loaded) {
                delay(400L)
                loaded = fetchGroups(repository, groups)
            }
            if (!loaded) {
                groups.value = emptyList()
                repository?.updateGroupList(emptyList())
                Handler(Looper.getMainLooper()).post(ToastRunnable(context, 3))
            }
        } catch (err: ApiException) {
            groups.value = emptyList()
            repository?.updateGroupList(emptyList())
            Handler(Looper.getMainLooper()).post(ToastRunnable(context, 4))
        } catch (err: Exception) {
            if (!loaded) {
                // One more attempt after a short pause; the first failure is the one reported.
                delay(400L)
                // Any exception from the retry is swallowed, so the original err is the one passed
                // to reportError.
                try {
                    loaded = fetchGroups(repository, groups)
                } catch (retryErr: Exception) {
                }
                if (!loaded) {
                    reportError(err)
                }
            }
        }
        // Reached after success and after every handled failure, so the flags are reset on each
        // path that does not return early.
        finish()
    }

    companion object {
        @JvmStatic
        suspend fun fetchGroups(repository: ChatViewModel?, groups: MutableState<List<Any>>): Boolean {
            val response = ApiClient.getService().getGroups()
            if (response.success && response.data != null) {
                groups.value = response.data as List<Any>
                repository?.updateGroupList(response.data as List<Any>)
                return true
            }
            return false
        }

        @JvmStatic
        suspend fun fetchPendingRequests(limit: Int, repository: ChatViewModel?, throttleState: MutableState<Long>, requestsState: MutableState<Int>) {
            val now = System.currentTimeMillis()
            // Refresh at most once a minute unless limit is non-zero.
            if (now - throttleState.value < 60000L && limit == 0) {
                return
            }
            // The timestamp is stored before the request, so a failed request still starts a new
            // one-minute window.
            throttleState.value = now
            try {
                val response = ApiClient.getService().getFriendRequests()
                if (response.success && response.data != null) {
                    val received = (response.data as FriendRequestsData).received
                    // Only received requests whose status is exactly "pending" are counted; sent
                    // requests are never read.
                    val pending = received.filter { it.status == "pending" }
                    requestsState.value = pending.size
                    if (repository != null) {
                        repository.pendingRequestCount.value = requestsState.value
                    }
                }
            } catch (e: Exception) {
                // Failures are ignored; the count keeps its previous value.
            }
        }
    }
}
