/*
 * Draws one of three pieces of Compose content, chosen by `kind`, whenever the framework calls
 * `invoke` with a scope, a composer and an integer flag set. Kind 0 draws a single label and any
 * kind other than 0 or 1 draws a bold label. Kind 1 builds nested layout nodes by hand: a padded
 * row holding an icon box, a spacer, a weighted text column with a title and a subtitle, and a
 * trailing icon. Each node opened in kind 1 must be closed again in reverse order before the
 * branch returns.
 */
package app.ui4

import S0.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

/**
 * `color` serves as the text color and icon tint in every branch, except for the subtitle and the
 * trailing icon. `kind` is fixed at construction, so one instance always draws the same content.
 */
class PaymentScreenContent(
    val color: Long,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each branch casts p1 to its scope type, p2 to the composer and p3 to a Number. An argument
     * of another type throws ClassCastException, and every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val button = p1 as RowScope
                val composer = p2 as S0.o_2
                val flags = (p3 as Number).toInt()
                // Only bits 1 and 16 of flags are tested, so drawing is bypassed in favour of W()
                // only when the result is 16 and F() also returns true. For example, flags 16
                // gives 16, while flags 17 gives 17 and always draws.
                if ((flags and 17) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                } else {
                    O0.E6.c(
                        "面容支付",
                        null,
                        color,
                        b4.L3_2.b(13),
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
                        24966,
                        0,
                        262122,
                    )
                }
                return Unit
            }
            // This branch lays out a row padded by 16f holding a 44f box, a 14f spacer, a weighted
            // text column and a 14f trailing icon.
            1 -> {
                val button = p1 as ColumnScope
                val composer = p2 as S0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                } else {
                    // Every modifier below starts again from this base value rather than extending
                    // another chain, so the padding of the row never reaches the children.
                    val modifierBase = g1.o_2.a
                    val padded = o0.b_2.A(modifierBase, 16f)
                    val verticalAlignment = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48)
                    val impl = composer as S0.t_2
                    // Long.hashCode folds the high and low 32 bits of T together with xor. For
                    // example, 0x1_00000002 gives 1 xor 2 = 3. The hash is read before the node is
                    // opened, and each node takes a fresh reading.
                    val hash = java.lang.Long.hashCode(impl.T)
                    val scope = impl.m()
                    val modifier = g1.a_2.d(composer, padded)
                    // The factory and the five setter values fetched from here onward are reused
                    // unchanged for the box and column nodes further down.
                    val factory = G1.g_2.b
                    // Outer node: create it when inserting, otherwise reuse the existing one
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val init = G1.g_2.f
                    S0.i_2.H(composer, init, rowPolicy)
                    val updateScope = G1.g_2.e
                    S0.i_2.H(composer, updateScope, scope)
                    val updateHash = G1.g_2.g
                    S0.i_2.x(composer, hash, updateHash)
                    val updateHashIfNeeded = G1.g_2.h
                    S0.i_2.D(composer, updateHashIfNeeded)
                    val update = G1.g_2.d
                    S0.i_2.H(composer, update, modifier)

                    // Leading icon container with a translucent background of the given color
                    val boxSize = 44f
                    // The size call and the clip-shape call both take boxSize, so changing it
                    // resizes the box and its clip together.
                    val clipped = k1.h_2.b(o0.H0_2.o(modifierBase, boxSize), o3.c_2.b(boxSize))
                    val background = i0.A_2.g(clipped, n1.t_2.c(0.1f, color), n1.C_2.b)
                    val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                    val hash1 = java.lang.Long.hashCode(impl.T)
                    val scope1 = impl.m()
                    val modifier1 = g1.a_2.d(composer, background)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, init, boxPolicy)
                    S0.i_2.H(composer, updateScope, scope1)
                    // This call receives the same hash, composer and the two hash setters that the
                    // outer node passes through separate S0.i_2 calls.
                    androidx.media3.common.util.c_2.s(hash1, composer, updateHash, composer, updateHashIfNeeded)
                    S0.i_2.H(composer, update, modifier1)
                    // The 18f icon sits inside the 44f box and is tinted with the constructor
                    // color.
                    O0.L2_2.a(
                        a4.d1_2.a(),
                        null,
                        o0.H0_2.o(modifierBase, 18f),
                        color,
                        composer,
                        3504,
                        0,
                    )
                    // This closes the box node. It must come before the spacer so that the spacer
                    // becomes a sibling of the box rather than its child.
                    impl.q(true)

                    // The same 14f value sets both the spacer width here and the size of the
                    // trailing icon.
                    val gap = 14f
                    o0.b_2.h(composer, o0.H0_2.s(modifierBase, gap))
                    if (!(1.0f > 0.0)) p0.a_2.a("invalid weight; must be greater than zero")
                    // This weight modifier becomes the modifier of the column node opened next.
                    val weight = o0.l0_2(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true)

                    // Text column taking the remaining width
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    val hash2 = java.lang.Long.hashCode(impl.T)
                    val scope2 = impl.m()
                    val modifier2 = g1.a_2.d(composer, weight)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, init, columnPolicy)
                    S0.i_2.H(composer, updateScope, scope2)
                    androidx.media3.common.util.c_2.s(hash2, composer, updateHash, composer, updateHashIfNeeded)
                    S0.i_2.H(composer, update, modifier2)
                    val textValue = "注销账号"
                    val textSize = b4.L3_2.b(15)
                    val textWeight = V1.k.M
                    O0.E6.c(
                        textValue,
                        null,
                        color,
                        textSize,
                        null,
                        textWeight,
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
                        1597830,
                        0,
                        262058,
                    )
                    // subTextSize is built from modifierBase, 3f and the composer. It fills the
                    // fourth argument of the subtitle, the slot where the title passes textSize.
                    val subTextSize = androidx.media3.common.util.c_2.f(modifierBase, 3f, composer, 12)
                    val subText = "申请后进入 7 天冷静期，到期自动注销"
                    // The subtitle uses the fixed color o3.a_2.C instead of the constructor color.
                    O0.E6.c(
                        subText,
                        null,
                        o3.a_2.C,
                        subTextSize,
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
                        24966,
                        0,
                        262122,
                    )
                    // This closes the text column, so the trailing icon that follows is placed in
                    // the outer row.
                    impl.q(true)

                    // The trailing icon is tinted with o3.a_2.B regardless of the constructor
                    // color.
                    val rightIcon = Z3.P4_2.c()
                    val rightIconTint = o3.a_2.B
                    O0.L2_2.a(
                        rightIcon,
                        null,
                        o0.H0_2.o(modifierBase, gap),
                        rightIconTint,
                        composer,
                        3504,
                        0,
                    )
                    // This closes the outer row node, the last of the three opened in this branch.
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                // This branch covers every kind other than 0 and 1, such as 2 or -1, and requires
                // p1 to be a q0.d_2.
                val item = p1 as q0.d_2
                val composer = p2 as S0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                } else {
                    // The label uses the same size call as the kind 1 title, b4.L3_2.b(15), but
                    // the weight V1.k.P instead of V1.k.M.
                    O0.E6.c(
                        "交易记录",
                        null,
                        color,
                        b4.L3_2.b(15),
                        null,
                        V1.k.P,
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
                        1597446,
                        0,
                        262058,
                    )
                }
                return Unit
            }
        }
    }
}
