package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Security
import androidx.compose.ui.graphics.vector.ImageVector

/** 账户安全's icon on the settings card (app/ui4 SettingsCardContent). */
object SecurityIcon { @JvmStatic fun vector(): ImageVector = Icons.Outlined.Security }
