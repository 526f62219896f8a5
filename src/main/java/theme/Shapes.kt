package theme

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.roundedShape

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object Shapes {
    @JvmStatic @JvmName("rounded") fun rounded(size: Dp): Shape = roundedShape(size)
}
