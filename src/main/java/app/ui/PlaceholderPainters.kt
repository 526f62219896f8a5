package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon an entry tile shows when its label has none in the tiles' icon map (app/ui3 FriendListContent kind 4). */
object PlaceholderPainters {
    @JvmStatic
    fun defaultIcon(): ImageVector = Icons.Filled.Apps
}
