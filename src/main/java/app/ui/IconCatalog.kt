package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The status icon app/ui4 StatusContentLambda draws once loading ends (tinted by its checked state): CheckCircle. */
object IconCatalog {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.CheckCircle
}
