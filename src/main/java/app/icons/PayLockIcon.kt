package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

// E0_2 stands for material-icons' Lock: the pay sheet's title and the transfer confirm button draw it (names chosen from context).
object E0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Lock }
