package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

/** The pin icon of the conversation menu's pin / unpin button (ConversationActionMenu). */
object PinIcons {
    @JvmStatic fun getPin(): ImageVector = Icons.Filled.PushPin
}
