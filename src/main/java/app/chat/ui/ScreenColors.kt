package app.chat.ui

import androidx.compose.ui.graphics.Color
import app.theme.Palette

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

// As ComposeBlocks passes them to the hand-driven Text and Icon: a Color's bits.
object HotelTheme {
    val accent: Long get() = Palette.Purple600.value.toLong()
    val star: Long get() = Palette.Amber500.value.toLong()
}

object ShopTheme {
    val price: Long get() = Palette.Red500.value.toLong()
}
