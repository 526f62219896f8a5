package d2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// d2.c_2 (Density)'s members as the compiled code names them; Dp travels as a float.

/** toPx of a Dp. */
fun Density.Z(dp: Float): Float = dp.dp.toPx()

/** toDp of pixels. */
fun Density.K(px: Float): Float = px.toDp().value

/** roundToPx of a Dp. */
fun Density.h0(dp: Float): Int = dp.dp.roundToPx()
fun Density.a(): Float = density
