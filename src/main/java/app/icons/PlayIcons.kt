// app.icons.B4_2 stands for material-icons' PlayArrow getter (a(): a music post's play button while paused, the play
// count beside a video); app.icons.G5_2 is the field where ComposeContent keeps the SystemUpdate icon it builds.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object B4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PlayArrow }

object G5_2 { @JvmField var a: ImageVector? = null }
