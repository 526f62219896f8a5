package units

/** units.TextUnits stands for androidx.compose.ui.unit.TextUnitKt: sp, as the packed value TextUnit travels as. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = b4.L3_2.b(value)
}
