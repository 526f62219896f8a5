package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the chat pickers: the tick on a selected tile (CardContent).
object ChatIcons {
    fun selectedIcon(): ImageVector = Icons.Filled.Check
}
