/*
 * Shows the items stored for the query at once, read on the IO dispatcher, then passes the same
 * states on to searchMiniapps.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.storage.RecentStore
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ItemsLoader(
    context: Context,
    query: String,
    itemsState: MutableState<List<MiniappItem>>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String>,
) {
    val local = withContext(Dispatchers.IO) {
        RecentStore.getRecent(context, "list_$query")
    }.orEmpty()
    itemsState.value = local
    searchMiniapps(context, itemsState, loadingState, errorState)
}
