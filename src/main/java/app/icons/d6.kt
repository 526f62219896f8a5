package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterVintage
import androidx.compose.ui.graphics.vector.ImageVector

// app.icons.d6 stands for a material-icons getter: Filled.FilterVintage (the bloom stage).
object d6 { @JvmStatic fun a(): ImageVector = Icons.Filled.FilterVintage }
