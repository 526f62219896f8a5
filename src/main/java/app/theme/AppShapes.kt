package app.theme

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object AppShapes {
    fun avatar(size: Dp): Shape = roundedShape(size)
    fun rounded(size: Dp): Shape = roundedShape(size)
}
