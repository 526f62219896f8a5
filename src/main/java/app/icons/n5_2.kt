package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Spa
import androidx.compose.ui.graphics.vector.ImageVector

// app.icons.n5_2 stands for a material-icons getter: Filled.Spa (the young-leaf stage).
object n5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Spa }
