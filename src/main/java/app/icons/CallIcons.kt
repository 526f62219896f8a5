package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.graphics.vector.ImageVector

/** The handset of the incoming voice call label (ButtonLambda kind 2; a video call shows VideocamIcons). */
object CallIcons {
    @JvmStatic fun getCallIcon(): ImageVector = Icons.Filled.Call
}
