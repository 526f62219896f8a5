package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

// Z3.R4_2 stands for a material-icons getter: the close icon.
object R4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Close }
