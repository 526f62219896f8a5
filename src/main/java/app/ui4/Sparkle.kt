package app.ui4

/**
 * One twinkling point of the intro screen (AuroraScreen.showIntro): [x] and [y] as fractions of the
 * canvas, [size] in dp, the peak [opacity], and its twinkle's [delay] and duration [dur] in ms.
 */
data class Sparkle(val x: Float, val y: Float, val size: Float, val opacity: Float, val delay: Int, val dur: Int)
