package app.style

import app.theme.Palette
import app.theme.packed

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @JvmField val placeholderColor: Long = Palette.Gray100.packed
}
