/*
 * Draws one of eight composable bodies chosen by index, acting as a three-argument function that
 * receives a layout scope, the composer and a change mask, and returns Unit. The compact flag
 * picks what each body draws. Indices 0, 2, 5, 6, 7 and any other index choose between an
 * O0.z4_2.a call and a text label. Index 1 switches a row's icon, tint and favorite label. Indices
 * 3 and 4 switch the colors of a card that nests an inner node inside an outer one. Every body
 * first tests the change mask and calls impl.W() instead of drawing when the test passes.
 */
package app.ui4

import helpers.ComposeHelpers
import theme.ChatTexts
import S0.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

/**
 * compact and index are fixed at construction and read on each invoke, so one instance draws the
 * same body every time; only the composer and change mask vary between calls.
 */
class ShareActionContent(val compact: Boolean, val index: Int) : (Any?, Any?, Any?) -> Any {

    /**
     * Every branch casts its arguments the same way before drawing, and every branch returns Unit.
     * A scope that is not the expected RowScope or ColumnScope, a composer that is not both S0.o_2
     * and S0.t_2, or a null or non-numeric changedArg makes the cast throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (index) {
            0 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                // changed is masked with 0x11 (17). For changed = 16 or 18 the result is 16, so
                // the body is skipped if impl.F() also returns true. For 17 the result is 17, for
                // 1 it is 1 and for 0 it is 0, so in those cases the body is drawn.
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                // Skip recomposition when nothing changed
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(72000804)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 16f), n1.t_2.d, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(72278905)
                    O0.E6.c("发送申请", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
                    impl.q(false)
                }
                return Unit
            }
            // Index 1 draws a row. Its measure policy, composition context, hash and modifier are
            // all gathered before impl.g0(), and they are written only afterwards through the
            // S0.i_2 calls.
            1 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else {
                    val horizontalAlignment = g1.c_2.T
                    val companion = g1.o_2.a
                    val measurePolicy = o0.C0_2.a(o0.m_2.a, horizontalAlignment, composer, 48)
                    val hashCode = impl.T.hashCode()
                    val compositionContext = impl.m()
                    val modifier = g1.a_2.d(composer, companion)
                    G1.h_2.D.javaClass
                    val provider = G1.g_2.b
                    // Create the row node on first composition, reuse it afterwards
                    impl.g0()
                    if (impl.S) {
                        impl.l(provider)
                    } else {
                        impl.q0()
                    }
                    // Each S0.i_2 call pairs the composer with one G1.g_2 key and a value gathered
                    // above: f with the measure policy, e with the context, g with the hash and d
                    // with the modifier, while h is passed with no value.
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy)
                    S0.i_2.H(composer, G1.g_2.e, compositionContext)
                    S0.i_2.x(composer, hashCode, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, modifier)
                    // compact drives three choices: the icon (a4.v5_2 or a4.u5_2), the tint (a
                    // fixed color or ChatTexts.iconTint) and the label (取消收藏 "unfavorite" or 收藏
                    // "favorite"). The label color comes from ChatTexts.textColor either way.
                    val enabled = compact
                    val icon = if (enabled) a4.v5_2.a() else a4.u5_2.a()
                    val padded = o0.H0_2.o(companion, 18f)
                    // Only the tint choice sits inside this c0/q(false) pair, so the branch that
                    // reads ChatTexts.iconTint from the composer is kept apart from the icon and
                    // label calls.
                    impl.c0(-228956788)
                    val tint = if (enabled) n1.C_2.d(4294286859L) else ChatTexts.iconTint(composer).value.toLong()
                    impl.q(false)
                    O0.L2_2.a(icon, null, padded, tint, composer, 432, 0)
                    o0.b_2.h(composer, o0.H0_2.s(companion, 12f))
                    O0.E6.c(if (enabled) "取消收藏" else "收藏", null, ChatTexts.textColor(composer).value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
                    // The row ends here, after the icon, the o0.b_2.h call built from companion
                    // and 12f, and the label have been emitted in that order.
                    impl.q(true)
                }
                return Unit
            }
            // Index 2 has the same shape as index 0, with two differences. The compact call takes
            // its color from ChatTexts.accent, and the label comes from app.icons.V6.a, which
            // receives an integer id and the composer instead of a literal.
            2 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(-209971991)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 16f), ChatTexts.accent.value.toLong(), 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(-209819812)
                    O0.E6.c(app.icons.V6.a(2131820684, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142)
                    impl.q(false)
                }
                return Unit
            }
            // Index 3 builds a card. The outer node uses o0.z with alignment g1.c_2.W and a
            // modifier from padding 8f and 16f. The inner node's modifier is built from 48f and
            // x0.e_2.b(12f), with a background chosen by compact.
            3 -> {
                val cardScope = scope as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else {
                    val alignment2 = g1.c_2.W
                    val companion = g1.o_2.a
                    val padding = 8f
                    val outer = o0.b_2.B(companion, padding, 16f)
                    val boxPolicy = o0.z.a(o0.m_2.c, alignment2, composer, 48)
                    val hashCode = impl.T.hashCode()
                    val compositionContext = impl.m()
                    val modifier = g1.a_2.d(composer, outer)
                    G1.h_2.D.javaClass
                    val provider = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(provider)
                    } else {
                        impl.q0()
                    }
                    // The G1.g_2 keys are kept in locals so that the inner node below writes its
                    // values under the same keys as the outer one.
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                    val setCompositionContext = G1.g_2.e
                    S0.i_2.H(composer, setCompositionContext, compositionContext)
                    val integer: Int = hashCode
                    val setHash = G1.g_2.g
                    S0.i_2.x(composer, integer, setHash)
                    val setUpdate = G1.g_2.h
                    S0.i_2.D(composer, setUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, modifier)
                    // compact switches the inner background between two fixed colors, and the same
                    // flag later switches the icon tint and the title color.
                    val inner = k1.h_2.b(o0.H0_2.o(companion, 48f), x0.e_2.b(12f))
                    val selected = compact
                    val background = i0.A_2.g(inner, n1.C_2.d(if (selected) 4289222135L else 4293257195L), n1.C_2.b)
                    val innerBoxPolicy = o0.s_2.d(g1.c_2.L, false)
                    val innerHashCode = impl.T.hashCode()
                    val innerCompositionContext = impl.m()
                    val innerModifier = g1.a_2.d(composer, background)
                    impl.g0()
                    if (impl.S) {
                        impl.l(provider)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, innerBoxPolicy)
                    S0.i_2.H(composer, setCompositionContext, innerCompositionContext)
                    // The inner node passes its hash and update key through one
                    // androidx.media3.common.util.c_2.s call, with the composer passed twice,
                    // rather than the separate S0.i_2.x and S0.i_2.D calls the outer node uses.
                    androidx.media3.common.util.c_2.s(innerHashCode, composer, setHash, composer, setUpdate)
                    S0.i_2.H(composer, setModifier, innerModifier)
                    val icon = Z3.o6.a()
                    val tint = if (selected) n1.t_2.d else n1.C_2.d(4288455599L)
                    O0.L2_2.a(icon, null, o0.H0_2.o(companion, 24f), tint, composer, 432, 0)
                    // ComposeHelpers.endNodeWithSpacer receives impl, true, companion and the same
                    // padding value as the outer modifier, so changing padding affects both.
                    ComposeHelpers.endNodeWithSpacer(impl, true, companion, padding, composer)
                    val titleSize = b4.L3_2.b(13)
                    val titleWeight = V1.k.P
                    // The title 链接分享 ("link share") uses b4.L3_2.b(13) and weight V1.k.P. The
                    // subtitle 粘贴音乐链接 ("paste music link") below uses b4.L3_2.b(10) and one fixed
                    // color whatever compact is.
                    O0.E6.c("链接分享", null, n1.C_2.d(if (selected) 4286331629L else 4285231744L), titleSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    val subtitleSize = b4.L3_2.b(10)
                    O0.E6.c("粘贴音乐链接", null, n1.C_2.d(4288455599L), subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                    impl.q(true)
                }
                return Unit
            }
            // Index 4 repeats index 3 step for step. Only the selected background and title
            // colors, the icon (app.icons.I0_2) and the texts 上传翻唱 ("upload cover") and 上传你的翻唱
            // ("upload your cover") differ, so any layout change has to be made in both.
            4 -> {
                val cardScope = scope as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else {
                    val alignment2 = g1.c_2.W
                    val companion = g1.o_2.a
                    val padding = 8f
                    val outer = o0.b_2.B(companion, padding, 16f)
                    val boxPolicy = o0.z.a(o0.m_2.c, alignment2, composer, 48)
                    val hashCode = impl.T.hashCode()
                    val compositionContext = impl.m()
                    val modifier = g1.a_2.d(composer, outer)
                    G1.h_2.D.javaClass
                    val provider = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(provider)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                    val setCompositionContext = G1.g_2.e
                    S0.i_2.H(composer, setCompositionContext, compositionContext)
                    val integer: Int = hashCode
                    val setHash = G1.g_2.g
                    S0.i_2.x(composer, integer, setHash)
                    val setUpdate = G1.g_2.h
                    S0.i_2.D(composer, setUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, modifier)
                    val inner = k1.h_2.b(o0.H0_2.o(companion, 48f), x0.e_2.b(12f))
                    val selected = compact
                    val background = i0.A_2.g(inner, n1.C_2.d(if (selected) 4293675161L else 4293257195L), n1.C_2.b)
                    val innerBoxPolicy = o0.s_2.d(g1.c_2.L, false)
                    val innerHashCode = impl.T.hashCode()
                    val innerCompositionContext = impl.m()
                    val innerModifier = g1.a_2.d(composer, background)
                    impl.g0()
                    if (impl.S) {
                        impl.l(provider)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, innerBoxPolicy)
                    S0.i_2.H(composer, setCompositionContext, innerCompositionContext)
                    androidx.media3.common.util.c_2.s(innerHashCode, composer, setHash, composer, setUpdate)
                    S0.i_2.H(composer, setModifier, innerModifier)
                    val icon = app.icons.I0_2.a()
                    val tint = if (selected) n1.t_2.d else n1.C_2.d(4288455599L)
                    O0.L2_2.a(icon, null, o0.H0_2.o(companion, 24f), tint, composer, 432, 0)
                    ComposeHelpers.endNodeWithSpacer(impl, true, companion, padding, composer)
                    val titleSize = b4.L3_2.b(13)
                    val titleWeight = V1.k.P
                    O0.E6.c("上传翻唱", null, n1.C_2.d(if (selected) 4292552567L else 4285231744L), titleSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    val subtitleSize = b4.L3_2.b(10)
                    O0.E6.c("上传你的翻唱", null, n1.C_2.d(4288455599L), subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                    impl.q(true)
                }
                return Unit
            }
            // Index 5 matches index 0 except that the compact call passes 20f and the label is 加好友
            // ("add friend").
            5 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(512897664)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 20f), n1.t_2.d, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(513222358)
                    O0.E6.c("加好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
                    impl.q(false)
                }
                return Unit
            }
            // Index 6 matches index 0 in every argument except its two c0 keys.
            6 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(537812606)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 16f), n1.t_2.d, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(538090707)
                    O0.E6.c("发送申请", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
                    impl.q(false)
                }
                return Unit
            }
            // Index 7 passes 22f to the compact call. Otherwise it shows 收  款 ("collect payment")
            // in n1.t_2.d at b4.L3_2.b(17) with weight V1.k.P, and the two spaces inside the
            // string are part of the shown text.
            7 -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(707851855)
                    val progressColor = n1.t_2.d
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 22f), progressColor, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(707987201)
                    val labelWeight = V1.k.P
                    val labelSize = b4.L3_2.b(17)
                    O0.E6.c("收  款", null, n1.t_2.d, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 1597830, 0, 262058)
                    impl.q(false)
                }
                return Unit
            }
            else -> {
                // Any index outside 0 to 7, negatives included, lands here and draws the same
                // shape as indices 0 and 6, with its own c0 keys.
                val buttonScope = scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as S0.t_2
                if ((changed and 0x11) == 16 && impl.F()) {
                    impl.W()
                } else if (compact) {
                    impl.c0(65298852)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 16f), n1.t_2.d, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    impl.q(false)
                } else {
                    impl.c0(65576953)
                    O0.E6.c("发送申请", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142)
                    impl.q(false)
                }
                return Unit
            }
        }
    }
}
