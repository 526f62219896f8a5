package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the group pages' cards draw, under the name their files import. */
object AppIcons {
    /** The group announcement card's header (a megaphone). */
    @JvmStatic fun headerIcon(): ImageVector = Icons.Filled.Campaign
}
