package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

/** The phone icon (material-icons Filled.Phone), under the getter names its callers use. */
object PhoneIcons {
    @JvmStatic val phoneIcon: ImageVector get() = Icons.Filled.Phone
    @JvmStatic fun cachedIcon(): ImageVector = phoneIcon
}
