package app.theme

import androidx.compose.ui.graphics.Color

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object Color2 {
    val mutedColor: Color get() = Palette.Gray500
}
