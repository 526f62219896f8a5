package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The cloud icon of the cloud sync card (CloudSyncContent), built once on first use and kept here. */
object CloudIconCache {
    @JvmField var cloudIcon: ImageVector? = null
}
