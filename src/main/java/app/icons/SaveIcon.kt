// app.icons.U4_2 stands for material-icons' Download getter (a()): saving an image.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

object U4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Download }
