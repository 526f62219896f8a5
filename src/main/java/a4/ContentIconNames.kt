// a4.z0_2 and a4.i6 stand for material-icons getters (a()), chosen from the slot each draws (ScreenContentLambda):
// the remark tag chip's tag (LocalOffer) and the VIP card's badge (WorkspacePremium).
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

object z0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.LocalOffer }
object i6 { @JvmStatic fun a(): ImageVector = Icons.Filled.WorkspacePremium }
