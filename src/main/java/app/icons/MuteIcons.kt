package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The muted-bell icon of the conversation menu's mute button (ConversationActionMenu; unmute shows NotificationsIcons). */
object MuteIcons {
    @JvmStatic fun getMuted(): ImageVector = Icons.Filled.NotificationsOff
}
