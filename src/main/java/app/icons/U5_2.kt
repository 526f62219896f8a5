package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

/** app.icons.U5_2: Videocam (the cover sheet's "pick a video" row, the friend page's video call). */
object U5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Videocam }
