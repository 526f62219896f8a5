package screens

import androidx.compose.ui.graphics.Color
import app.theme.Palette as AppPalette

// Theme names that the screens of this package use: the brand colours of the glows behind the
// action menu.

object Palette {
    val primary: Color get() = AppPalette.Purple600
    val secondary: Color get() = AppPalette.Pink500
    val tertiary: Color get() = AppPalette.Blue500
}
