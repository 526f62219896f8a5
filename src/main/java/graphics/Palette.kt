package graphics

import app.theme.Palette as AppPalette
import app.theme.packed

// Theme names that the screens of this package use: the full-screen media pages (video cover
// picker) draw light text on a black page.

object Palette {
    @JvmField val BACKGROUND: Long = androidx.compose.ui.graphics.Color.Black.packed
    @JvmField val FOREGROUND: Long = AppPalette.White.packed
}
