package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector

// Z3.J4_2 stands for a material-icons getter: the note icon (the note card).
object J4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.EditNote }
