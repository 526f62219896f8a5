package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The on state of ButtonLambda's icon pair (kinds 0 and 1, when enabled; InactiveIcon otherwise). */
object ActiveIcon {
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.CheckCircle
}
