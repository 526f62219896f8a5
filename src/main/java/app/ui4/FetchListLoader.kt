package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.AuthApi
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

/**
 * Loads the friend list into [dataState] and the view model; [loadingState] is cleared
 * afterwards, also when the request fails.
 */
private suspend fun ChatViewModel?.fetchList(
    dataState: MutableState<List<*>>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val api: AuthApi = SessionManager.createAuthApi()
        val response: ApiResponse<*> = api.getFriends()
        // Both success and non-null data are required; otherwise dataState and the view model keep
        // their old values.
        if (response.success && response.data != null) {
            dataState.value = response.data as List<*>
            // With a null view model, only dataState is updated.
            this?.updateFriends(response.data as List<com.belleno.app.data.model.Friend>)
        }
    } catch (e: Exception) {
    }
    // This runs after success, a failed response or a caught exception alike.
    loadingState.value = false
}

/** The job ClickAction2 (kind 0) launches: fetchList as a coroutine body; Java passes a trailing continuation, unused. */
@Suppress("UNCHECKED_CAST")
class FetchListLoader(
    private val viewModel: ChatViewModel?,
    private val dataState: MutableState<*>,
    private val loadingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.fetchList(dataState as MutableState<List<*>>, loadingState as MutableState<Boolean>)
}
