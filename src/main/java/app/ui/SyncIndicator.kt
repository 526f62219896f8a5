package app.ui

import androidx.compose.runtime.Composable
import app.chat.MessageCacheViewModel

/** The sync strip as the restart lambdas name it: SyncStatusIndicator over the message cache's sync state. */
object SyncIndicator {
    @JvmStatic
    @Composable
    fun showSyncStatus(syncViewModel: MessageCacheViewModel) {
        SyncStatusIndicator(syncViewModel)
    }
}
