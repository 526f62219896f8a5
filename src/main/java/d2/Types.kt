package d2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

// Kotlin names for the androidx.compose.ui.unit types that the code spells obfuscated (Java files name the real types).
typealias c_2 = Density
typealias m_2 = LayoutDirection

/** Dp(value) (Kotlin spells it as d2.f_2's constructor). */
fun f_2(value: Float): Dp = Dp(value)

/** IntOffset from its packed long bits (Kotlin spells it as d2.j_2's constructor). */
fun j_2(packed: Long): IntOffset = IntOffset(packed.shr(32).toInt(), packed.toInt())

/** Dp.value. */
val Dp.A: Float get() = value
