package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ThemeShapes {
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedPercent(percent: Float): Shape = RoundedCornerShape(percent.toInt().coerceIn(0, 100))
}
