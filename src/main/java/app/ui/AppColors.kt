package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.Palette

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object AppColors {
    val accentBrush: Brush get() = Palette.BrandGradient
    val textSecondary: Color get() = Palette.Gray500
}

/** The month picker: the selected chip's colour; months are laid out four to a row. */
object PickerColors {
    val selected: Color get() = Palette.Purple600
    const val columns: Int = 4
}

object BrandColors {
    val accent: Color get() = Palette.Purple600
}
