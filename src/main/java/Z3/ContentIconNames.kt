// Z3.d5_2 and Z3.W5_2 stand for material-icons getters (a()), chosen from the slot each draws: the account deletion
// request button (DeleteForever; Z3.e5_2 is the plain Delete) and the AI setup hint and the profile's about card (Info).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object d5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.DeleteForever }
object W5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Info }
