/*
 * Delegates to loadRecent, passing the context and the MiniappItem list state for it to fill.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.MiniappItem

suspend fun LocationRefreshJob(
    context: Context,
    progressVisible: MutableState<List<MiniappItem>>,
) {
    loadRecent(context, progressVisible)
}
