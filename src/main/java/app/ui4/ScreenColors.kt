package app.ui4

import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.packed

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val AccentColor: Color get() = Palette.Purple600
val PrimaryColor: Color get() = Palette.Purple600
val GuestInfoAccent: Color get() = Palette.Blue500
val HighlightColor: Color get() = Palette.Green500
val MallAccentColor: Color get() = Palette.Orange500
val ConfirmGradientStart: Color get() = Palette.Purple600
val ConfirmGradientEnd: Color get() = Palette.Pink500
val submitGradientStart: Color get() = Palette.Purple600
val submitGradientEnd: Color get() = Palette.Pink500
val videoPickerTint: Color get() = Palette.Gray400

object OrderStatusColors {
    val active: Color get() = Palette.Blue500
    val completed: Color get() = Palette.Green500
    val pending: Color get() = Palette.Amber500
}

object HotelColors {
    val primary: Color get() = Palette.Purple600
}

object BrandColors {
    val accent: Color get() = Palette.Purple600
    val gradientStart: Color get() = Palette.Purple600
    val gradientEnd: Color get() = Palette.Pink500
}

object FormColors {
    @JvmField val iconTint: Long = Palette.Gray500.packed
}
