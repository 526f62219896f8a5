package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun LocationRefreshJob(
    context: Context,
    progressVisible: MutableState<Boolean>,
) {
    // Only forwards both arguments to MiniappScreen.loadRecent.
    MiniappScreen.loadRecent(context, progressVisible)
}
