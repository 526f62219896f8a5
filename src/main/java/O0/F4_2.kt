package O0

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// O0.G4_2 is the Indication a ripple gives.
typealias G4_2 = Indication

/** Stands for androidx.compose.material3.RippleKt: a is ripple(bounded, radius, color) with its `$default` mask. */
object F4_2 {
    @JvmStatic
    fun a(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = ripple(
        if (mask and 1 != 0) true else bounded,
        if (mask and 2 != 0) Dp.Unspecified else radius.dp,
        if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
