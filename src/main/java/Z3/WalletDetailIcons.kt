// Z3.S3_2 (h()) and Z3.z4_2 (a()) stand for material-icons getters, chosen from the wallet transaction rows they head
// in ComposeBlocks: the balance after the transaction (AccountBalanceWallet) and its time (Schedule).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object S3_2 { @JvmStatic fun h(): ImageVector = Icons.Filled.AccountBalanceWallet }
object z4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Schedule }
