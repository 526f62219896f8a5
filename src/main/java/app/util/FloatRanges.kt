package app.util

/** app.util.FloatRanges stands for kotlin.ranges' RangesKt: coerceAtMost. */
object FloatRanges {
    @JvmStatic fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
