package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/** The favourites' icon (app.ui4 LoadingContent's other kind tints it red while its list holds anything). */
object IconVectors {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Favorite
}
