// b5.a_2 stands for kotlin.math.MathKt: d is roundToInt(Float).
package b5

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun d(value: Float): Int = value.roundToInt()
}
