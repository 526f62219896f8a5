// app.textmodel's TextRange and TextRanges stand for Compose ui-text's TextRange (start in the high 32 bits of its packed
// value, end in the low 32) and its packing of two offsets.
package app.textmodel

class TextRange(@JvmField val packedValue: Long) {
    companion object {
        /** Whether two packed ranges are the same range. */
        @JvmStatic
        fun equalsPacked(first: Long, second: Long): Boolean = first == second
    }
}

object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
