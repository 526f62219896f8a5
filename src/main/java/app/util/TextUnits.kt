package app.util

/** app.util.TextUnits stands for androidx.compose.ui.unit.TextUnitKt: sp, as the packed value TextUnit travels as. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = b4.L3_2.b(value)
    /** [value] sp as packed bits (TextStyleHelpers' defaults). */
    @JvmStatic fun fromInt(value: Int): Long = sp(value)
    /** A packed TextUnit of [type] (the unit bits) and [value]. */
    @JvmStatic fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
