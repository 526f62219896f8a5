// Z3.k5_2 stands for material-icons' Share, chosen from its use: the sheet row 转发给好友 (ScreenContent).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object k5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Share }
