/*
 * Builds a clickable, surfaced list-item box and emits it as one node whose children come from
 * textContent. The modifier chain grows in order: the given modifier, then O0.q3_2.a, then a
 * surface built from shape, color, border and padding in pixels. Next comes w0.c_2.a with the
 * enabled, interaction, indication, selected and content callback values, and P0.k.g wraps the
 * result.
 */
package app.ui.compose

import S0.*
import d2.Z

class ListItemClickableLambda(
    @JvmField val modifier: g1.r_2,
    @JvmField val shape: n1.T_2,
    @JvmField val containerColor: Long,
    @JvmField val elevation: Float,
    @JvmField val borderStroke: i0.H_2,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: m0.k,
    @JvmField val selected: Boolean,
    @JvmField val content: Function0<Unit>,
    @JvmField val horizontalPadding: Float,
    @JvmField val textContent: a1.e_2
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as S0.o_2
        val changed = (p2 as Number).toInt()
        val impl = composer as S0.t_2
        // T gets bit 0 of changed and whether its low two bits differ from 2, so changed=2 gives
        // (0, false). When T returns false nothing is built and W is called instead.
        if (impl.T(changed and 1, (changed and 3) != 2)) {
            val measureModifier: E1.m_2 = O0.U2_2.a
            val touchTarget = O0.q3_2.a
            val sized = modifier.then(touchTarget)
            val surfaceColor = O0.b6.e(containerColor, elevation, impl)
            val density = impl.k(H1.u0_2.h) as d2.c_2
            val paddingPx = density.Z(horizontalPadding)
            val surfaced = O0.b6.d(sized, shape, surfaceColor, borderStroke, paddingPx)
            val indication: O0.G4_2 = O0.F4_2.a(0.0f, 7, 0L, false)
            val clickable = P0.k.g(
                w0.c_2.a(surfaced, enabled, interactionSource, indication, selected, null, content)
            )
            val measurePolicy = o0.s_2.d(g1.c_2.A, true)
            val compositeKeyHash = impl.T.hashCode()
            val localMap = impl.m()
            val materialized = g1.a_2.d(impl, clickable)
            val constructor = G1.g_2.b
            impl.g0()
            // These steps must run between g0 and q(true). S picks l(constructor) over q0, then
            // the policy, local map, key hash and modifier are written before textContent adds
            // children.
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            S0.i_2.H(impl, G1.g_2.f, measurePolicy)
            S0.i_2.H(impl, G1.g_2.e, localMap)
            val setCompositeKeyHash = G1.g_2.g
            if (impl.S || impl.Q() != compositeKeyHash) {
                N2.L_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            S0.i_2.H(impl, G1.g_2.d, materialized)
            textContent.invoke(impl, 0)
            impl.q(true)
        } else {
            impl.W()
        }
        return Unit
    }
}
