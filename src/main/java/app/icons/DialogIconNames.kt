// app.icons.U5_2 / N4_2 stand for material-icons getters (a()), chosen from their uses: U5_2 the video camera (the
// friend's video-call permission row, "从相册选择视频", DialogContent's "视频" column of the call screen), N4_2 the
// heart of the mall bar's favourites (DialogContent kind 14, beside the cart; the mall page's 收藏夹).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

object N4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Favorite }
