// m1 stands for androidx.compose.ui.geometry: e_2 Offset (`a` its packed x/y bits, e_2(bits) the Offset of them),
// b_2 Offset's operators on packed bits (g times, a copy$default, b_2(bits) the Offset of them).
package m1

import androidx.compose.ui.geometry.Offset

typealias e_2 = Offset

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** The packed bits: x in the high 32 bits, y in the low 32 bits. */
val Offset.a: Long get() = pack(x, y)

/** The Offset of packed bits. */
fun e_2(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

object b_2 {
    /** The Offset of packed bits, boxed. */
    operator fun invoke(packed: Long): Offset = e_2(packed)

    /** Offset.times(operand): both coordinates scaled. */
    @JvmStatic
    fun g(operand: Float, offset: Long): Long = pack(Float.fromBits((offset shr 32).toInt()) * operand,
        Float.fromBits(offset.toInt()) * operand)

    /** Offset.copy$default: mask 1 keeps x (the value replaces y), mask 2 keeps y (the value replaces x). */
    @JvmStatic
    fun a(value: Float, mask: Int, offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return if (mask and 1 != 0) pack(x, value) else pack(value, y)
    }
}
