/*
 * Runs one of three behaviours by caseId, each reading state.value at call time. Case 0 passes the
 * stored color to p1.e_2.t with the draw scope, and case 1 converts a Dp and packs it into a
 * d2.j_2. Every other id passes the value as a float to layer.d.
 */
package app.ui.compose

import d2.A
import d2.h0
import n1.d
import p1.t

class StateGraphicsLambda(
    @JvmField val state: S0.k1_2,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val drawScope = arg as p1.e_2
                val color = (state.value as androidx.compose.ui.graphics.Color).value.toLong()
                // Nothing is drawn when the color equals n1.t_2.i.
                if (!n1.t_2.d(color, n1.t_2.i)) {
                    p1.e_2.t(drawScope, color, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }
            1 -> {
                val px = (arg as d2.c_2).h0((state.value as androidx.compose.ui.unit.Dp).A)
                // The converted value goes in the upper 32 bits and the lower 32 stay zero. For
                // example, 24 becomes 24 shl 32 = 103079215104.
                val packed = (px.toLong() shl 32) or (0L and 0xffffffffL)
                return d2.j_2(packed)
            }
            2, 3, 4, 5, 6 -> {
                val layer = arg as n1.P_2
                layer.d((state.value as Number).toFloat())
                return Unit
            }
            else -> {
                val layer = arg as n1.P_2
                layer.d((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
