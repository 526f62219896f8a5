package app.ui4

/** Stands for kotlin.math's MathKt: round is its round (half to even), as VoiceRecordFlow rounds a voice message's seconds. */
object MathUtils {
    @JvmStatic fun round(x: Double): Double = kotlin.math.round(x)
}
