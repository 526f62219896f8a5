// support.Clamp stands for kotlin.ranges' coerceAtLeast and coerceAtMost on floats.
package support

object Clamp {
    @JvmStatic fun atLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
    @JvmStatic fun atMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
