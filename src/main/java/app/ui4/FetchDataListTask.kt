/*
 * Loads the user list into listState, then calls launchLoad with errorState and scope, and then
 * clears loadingState.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.User
import com.belleno.app.data.model.Friend
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchDataListTask(
    listState: MutableState<List<User>>,
    scope: CoroutineScope,
    errorState: MutableState<List<Friend>>,
    loadingState: MutableState<Boolean>
) {
    // A failed request, an unsuccessful response or null data leaves listState as it was, and the
    // later steps still run.
    try {
        var responseStatus: ApiResponse<List<User>> = SessionManager.getApiService().getUsers()
        if (responseStatus.success && responseStatus.data != null) {
            listState.value = responseStatus.data
        }
    } catch (e: Exception) { }
    launchLoad(errorState, scope)
    loadingState.value = false
}
