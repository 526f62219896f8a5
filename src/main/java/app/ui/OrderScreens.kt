package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** Order screens' shared pieces; so far the envelope icon the conversation menu's "mark unread" button shows. */
object OrderScreens {
    @JvmStatic fun getEmailIcon(): ImageVector = Icons.Filled.Email
}
