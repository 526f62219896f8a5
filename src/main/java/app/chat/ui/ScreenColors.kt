package app.chat.ui

import androidx.compose.ui.graphics.Color
import app.theme.Palette

// Theme names that the screens of this package use (issue 6). Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object HotelTheme {
    val accent: Color get() = Palette.Purple600
    val star: Color get() = Palette.Amber500
}

object ShopTheme {
    val price: Color get() = Palette.Red500
}
