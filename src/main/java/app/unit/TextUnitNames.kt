@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.unit's packed TextUnit helpers (a TextUnit travels as its packed Long: the unit type in the bits under
// 0xff00000000, the value's float bits below): SizeUnit makes one from the bits and reads its type and value,
// SizeUnitType compares and names types, UnitErrors raises TextUnit's "Cannot perform operation" error.
package app.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object SizeUnit {
    operator fun invoke(packed: Long): TextUnit = TextUnit(packed)

    fun same(packed: Long, unit: TextUnit): Boolean = TextUnit(packed) == unit

    fun typeOf(packed: Long): TextUnitType = TextUnit(packed).type

    fun rawValue(packed: Long): Float = TextUnit(packed).value
}

object SizeUnitType {
    fun same(a: TextUnitType, b: TextUnitType): Boolean = a == b

    fun describe(type: TextUnitType): String = type.toString()
}

object UnitErrors {
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}
