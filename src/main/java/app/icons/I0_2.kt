// app.icons.I0_2 stands for material-icons' Upload getter (a()), chosen from its label (上传翻唱, upload a cover).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.ui.graphics.vector.ImageVector

object I0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Upload }
