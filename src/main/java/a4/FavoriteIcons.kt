// a4.v5_2 / a4.u5_2 stand for material-icons' Star and StarBorder getters (a()), chosen from their labels (取消收藏 / 收藏).
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.ui.graphics.vector.ImageVector

object v5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Star }
object u5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.StarBorder }
