package app.text

import androidx.compose.ui.graphics.Color
import app.theme.Palette

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    val accentColor: Color get() = Palette.Purple600
}
