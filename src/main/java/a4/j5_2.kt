package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.ui.graphics.vector.ImageVector

// a4.j5_2 stands for a material-icons getter: the shield (friend permissions, the permission banner).
object j5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Shield }
