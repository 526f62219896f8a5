/*
 * Lays out the pieces around a caller-supplied inner text field. An optional leading icon comes
 * first, followed by an o0.b_2.h call with an 8f modifier. A weighted inner area follows, holding
 * the placeholder text (O0.E6.c) and then the inner field. When hasClearAction is set and text is
 * non-empty, an O0.E4.i button with a 28f modifier comes last. It is invoked with the inner field,
 * the composer and an int of flags. Calls are paired: each g0 is matched by a later q(true) and
 * each c0 by a later q(false), and edits must keep these pairs balanced and in order.
 */
package app.ui3

import S0.*

class LabeledTextField(
    val leadingIcon: Function2<Any?, Any?, Any?>?,
    val hasClearAction: Boolean,
    val text: String,
    val onClear: Function1<Any?, Any?>,
    val placeholder: String,
    val placeholderColor: Long,
    val labelSize: Float,
    val iconColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerTextField = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as S0.o_2
        val intValue = (p3 as Number).toInt()
        val composerImpl = composer as S0.t_2
        var flags = intValue
        // The bits in mask 6 describe innerTextField. When the caller set none, composerImpl.i
        // chooses between 4 and 2.
        if ((intValue and 6) == 0) {
            flags = flags or if (composerImpl.i(innerTextField)) 4 else 2
        }
        // Mask 19 covers bits 1, 2 and 16. For example, a computed 2 plus an incoming 16 gives 18,
        // and then, if composerImpl.F() is true, only composerImpl.W() runs and nothing is laid
        // out.
        if ((flags and 19) == 18 && composerImpl.F()) {
            composerImpl.W()
        } else {
            val emptyModifier = g1.o_2.a
            val p = o0.b_2.C(o0.H0_2.c, 12f, 0f, 2)
            val alignment = g1.c_2.T
            val measure = o0.C0_2.a(o0.m_2.a, alignment, composer, 48)
            val hashCode = composerImpl.T.hashCode()
            val s = composerImpl.m()
            val finalModifier = g1.a_2.d(composer, p)
            val c = G1.g_2.b
            // composerImpl.S selects l(c) or q0(), after which the measure policy, the value from
            // m(), the hash and the modifier are written through the G1.g_2 setters; the inner
            // area below repeats this same sequence.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(c)
            } else {
                composerImpl.q0()
            }
            val f = G1.g_2.f
            S0.i_2.H(composer, f, measure)
            val e = G1.g_2.e
            S0.i_2.H(composer, e, s)
            val d = G1.g_2.g
            S0.i_2.x(composer, hashCode, d)
            val h = G1.g_2.h
            S0.i_2.D(composer, h)
            val modifierSetter = G1.g_2.d
            S0.i_2.H(composer, modifierSetter, finalModifier)
            composerImpl.c0(348659932)
            val leading = leadingIcon
            if (leading != null) {
                leading.invoke(composer, 0)
                o0.b_2.h(composer, o0.H0_2.s(emptyModifier, 8f))
            }
            composerImpl.q(false)
            if (!(1.0f > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero")
            }
            val d1 = o0.l0_2(1f.coerceAtMost(Float.MAX_VALUE), true)
            val p1Policy = o0.s_2.d(g1.c_2.A, false)
            val b1 = composerImpl.T.hashCode()
            val b2 = composerImpl.m()
            val f3 = g1.a_2.d(composer, d1)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(c)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composer, f, p1Policy)
            S0.i_2.H(composer, e, b2)
            androidx.media3.common.util.c_2.s(b1, composer, d, composer, h)
            S0.i_2.H(composer, modifierSetter, f3)
            composerImpl.c0(1523361611)
            // Placeholder is shown only while the field is empty
            if (text.length == 0) {
                // The placeholder size is one less than labelSize, so a labelSize of 16f gives
                // 15f.
                val c2 = b4.L3_2.c(labelSize - 1, 4294967296L)
                O0.E6.c(
                    placeholder,
                    null,
                    placeholderColor,
                    c2,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262122,
                )
            }
            composerImpl.q(false)
            // Only the innerTextField bits of flags (mask 14) are passed on.
            innerTextField.invoke(composer, flags and 14)
            composerImpl.q(true)
            composerImpl.c0(348673087)
            if (hasClearAction && text.length > 0) {
                composerImpl.c0(348675570)
                val clearCallback = onClear
                val changed = composerImpl.g(clearCallback)
                var cached = composerImpl.Q()
                // The click lambda is rebuilt from onClear only when composerImpl.g reports
                // onClear changed or the slot still holds S0.n_2.a. Otherwise the stored lambda is
                // reused, so the button keeps the same instance across calls.
                if (changed || cached == S0.n_2.a) {
                    cached = O0.H1_2(2, clearCallback)
                    composerImpl.n0(cached)
                }
                val onClick = cached as Function0<Unit>
                composerImpl.q(false)
                O0.E4.i(
                    onClick, o0.H0_2.o(emptyModifier, 28f), false, null, null, null,
                    a1.f_2.d(
                        -1592184089,
                        IconButtonContent(iconColor, 1),
                        composer
                    ),
                    composer, 1572912, 60
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
        return Unit
    }
}
