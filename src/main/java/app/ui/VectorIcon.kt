package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The alert icon of the notice dialogs and the red accent badge (ActionHandler's NOTIFY_ALERT and ACCENT_ICON). */
object VectorIcon {
    @JvmStatic val icon: ImageVector get() = Icons.Filled.Warning
}
