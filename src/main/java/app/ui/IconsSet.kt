package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the call pages: the call-back phone of a call-history row. */
object IconsSet {
    @JvmStatic fun callBackIcon(): ImageVector = Icons.Filled.Call
}
