// Z3.o6 stands for material-icons' Link getter (a()), chosen from its label (链接分享, the music link share).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

object o6 { @JvmStatic fun a(): ImageVector = Icons.Filled.Link }
