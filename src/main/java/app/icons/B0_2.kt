// app.icons.B0_2 stands for material-icons' LocationOn (the place line of job and info cards): a() is the icon.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object B0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.LocationOn }
