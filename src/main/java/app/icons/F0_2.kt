// app.icons.F0_2 stands for material-icons' VerifiedUser (chosen from context: the third-party login authorization card's badge): a() is the icon.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.ui.graphics.vector.ImageVector

object F0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.VerifiedUser }
