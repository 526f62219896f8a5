package app.ui.style

import graphics.BrushBase

/** A text's foreground: a colour (as long bits) or a brush, with its alpha. */
interface StyleSpec {
    val duration: Long
    val brush: BrushBase?
    val alpha: Float
}
