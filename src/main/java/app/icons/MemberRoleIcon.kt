package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.ui.graphics.vector.ImageVector

/** The small badge drawn beside a group member's name (tinted by the member's role). */
object MemberRoleIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Shield
}
