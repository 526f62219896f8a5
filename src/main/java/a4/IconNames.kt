// a4.b6 stands for material-icons' Warning getter (a()); a4.b1_2 is the Person getter, app.icons.b1_2.
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object b6 { @JvmStatic fun a(): ImageVector = Icons.Filled.Warning }
typealias b1_2 = app.icons.b1_2
