// app.icons.C4_2, v5_2 and z0_2 stand for material-icons getters (a()), chosen from what each draws in ComposeBlocks:
// the play mark over a video's cover (PlayCircleFilled), a hotel review's rating stars (Star), and a wallet
// transaction's type row (Receipt).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object C4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PlayCircleFilled }
object v5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Star }
object z0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Receipt }
