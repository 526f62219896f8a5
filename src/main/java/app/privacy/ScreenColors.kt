package app.privacy

import androidx.compose.ui.graphics.Color
import app.theme.Palette

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val PriceColor: Color get() = Palette.Red500
val ActionColor: Color get() = Palette.Purple600
