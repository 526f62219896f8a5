package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

// app.icons.J4_2 stands for a material-icons getter: PhotoLibrary (the profile's moments card).
object J4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoLibrary }
