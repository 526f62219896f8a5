package app.call

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.showAvatar

/** A round call control of [size] dp with its label below; filled with [tint] when [selected]. */
@Composable
fun CallControlButton(icon: ImageVector, label: String, selected: Boolean, tint: Color, size: Int, onClick: () -> Unit) =
    showAvatar(icon, label, selected, tint, size, onClick)
