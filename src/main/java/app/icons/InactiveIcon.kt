package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The off state of ButtonLambda's icon pair (kinds 0 and 1, when not enabled). */
object InactiveIcon {
    @JvmStatic fun getIcon(): ImageVector = Icons.Outlined.RadioButtonUnchecked
}
