// Z3.E3_2 / Z3.a4_2 stand for material-icons getters, chosen from their uses: E3_2.d the back arrow (the booking
// page's back button, DialogContent's white top-bar icons), a4_2.c the clear cross (DialogContent's "返回" icon of a
// dialog, ScreenContent's remove-recent-item icon).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

object E3_2 { @JvmStatic fun d(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
object a4_2 { @JvmStatic fun c(): ImageVector = Icons.Filled.Clear }
