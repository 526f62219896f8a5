/*
 * Reloads the friends list into itemsState when enabled, with loadingState raised during the
 * request; a disabled action returns without touching either state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.belleno.app.data.model.Friend as Item

class RefreshItemsAction(private val enabled: Boolean, private val loadingState: MutableState<Boolean>, private val itemsState: MutableState<List<Item>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        loadingState.value = true
        try { val response = SessionManager.createAuthApi().getFriends()
        if (response.success && response.data != null) {
        // Cancellation is rethrown so the coroutine ends, skipping the reset below; other failures
        // are logged and the previous list stays.
        itemsState.value = response.data } } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.w("RefreshItemsAction", "Failed to load friends", e) }
        loadingState.value = false
    }
}
