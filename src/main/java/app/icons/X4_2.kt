package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

// app.icons.X4_2 stands for a material-icons getter: the search icon.
object X4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Search }
