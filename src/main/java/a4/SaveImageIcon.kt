// a4.i5_2 stands for material-icons' Download, chosen from its use: the sheet row 保存图片 (ScreenContent).
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

object i5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Download }
