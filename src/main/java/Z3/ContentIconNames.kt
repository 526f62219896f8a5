// Z3.d5_2 stands for a material-icons getter (a()), chosen from the slot it draws: the account deletion request button
// (DeleteForever; Z3.e5_2 is the plain Delete). Z3.W5_2 (Info) is in IconNames.kt.
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.ui.graphics.vector.ImageVector

object d5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.DeleteForever }
