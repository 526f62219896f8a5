package app.ui4

import app.theme.Palette
import app.theme.packed

/** app.ui4.ScreenColors: the palette entries compiled callers read as long bits (the confirm label's accent). */
object ScreenColors {
    @JvmField val accent: Long = Palette.Purple600.packed
}
