/*
 * Renders one of two Compose bodies from a single function object, picked by which constructor
 * built it. The first constructor stores three click callbacks and a showReset flag. For it,
 * invoke lays out a column with a header, two option rows split by an inset divider, and an
 * optional third row with its own divider. The second constructor stores canSubmit, an amount and
 * two state holders. For it, invoke draws a box filled with a brush that holds either a two-item
 * row with text or a label that depends on the amount. Both constructors share the four untyped
 * fields, so each read in invoke casts back to the type its variant stored.
 */
package app.ui4

import app.theme.AppColors
import S0.*
import androidx.compose.runtime.MutableState

/**
 * Composable content shared by two screens: [variant] 0 is the cover options sheet,
 * any other value is the label of the recharge submit button.
 */
class PostEditorContent : (Any, S0.o_2, Int) -> Unit {
    /**
     * Only the constructors set this, to 0 or 1. invoke takes the cover branch only for 0 and the
     * else branch for any other value.
     */
    val variant: Int
    /**
     * Holds onPickCover in variant 0 and the nullable amount in variant 1. invoke casts it to ()
     * -> Unit or Double? to match, so this pairing with variant must not change.
     */
    val firstArg: Any?
    val secondArg: Any?
    val flag: Boolean
    /**
     * Holds onResetCover in variant 0 and the paymentMethod state in variant 1. secondArg likewise
     * holds onPickVideo or the isSubmitting state.
     */
    val thirdArg: Any?

    constructor(onPickCover: () -> Unit, onPickVideo: () -> Unit, showReset: Boolean, onResetCover: () -> Unit) {
        // In variant 0, flag only decides whether the reset row and its divider are emitted.
        variant = 0
        firstArg = onPickCover
        secondArg = onPickVideo
        flag = showReset
        thirdArg = onResetCover
    }

    constructor(canSubmit: Boolean, amount: Double?, isSubmitting: S0.d0_2<Boolean>, paymentMethod: S0.d0_2<String>) {
        // In variant 1, flag holds canSubmit, and invoke uses it only to choose the brush colors.
        variant = 1
        flag = canSubmit
        firstArg = amount
        secondArg = isSubmitting
        thirdArg = paymentMethod
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: S0.o_2, changed: Int) {
        val first = firstArg
        val third = thirdArg
        val second = secondArg
        val enabled = flag
        when (variant) {
            0 -> {
                // The early return happens only when changed masked with 0x11 equals 16 and F()
                // then returns true. Any other changed value always runs the full body.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as S0.t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val modifier = g1.o_2.a
                val sheetModifier = o0.b_2.E(o0.H0_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val impl = composer as S0.t_2
                // The hash, local map and materialized modifier are all read before g0 is called.
                // The i_2 calls after the l or q0 step then pass them in a fixed order: policy,
                // local map, hash, modifier.
                val compositeHash = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = g1.a_2.d(composer, sheetModifier)
                val nodeFactory = G1.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, compositeHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                val headerSize = b4.L3_2.b(13)
                val headerColor = AppColors.hintColor(composer).value.toLong()
                // The header gets its own B(20, 8) modifier built from the base modifier, not from
                // sheetModifier.
                O0.E6.c("\u66f4\u6362\u5c01\u9762", o0.b_2.B(modifier, 20f, 8f), headerColor, headerSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120)
                // This row fires onPickCover through the cast of first. Its 432 and 8 arguments
                // match the video row and differ from the reset row.
                OptionRows.optionRow(Z3.U5_2.a(), "\u4ece\u76f8\u518c\u9009\u62e9\u56fe\u7247",
                        "\u81ea\u52a8\u88c1\u526a\u4e3a 16:9 \u5c01\u9762\u5c3a\u5bf8", false, first as () -> Unit, composer, 432,
                        8)
                // Both dividers share thickness 0.5 and inset 60, so the optional reset divider
                // matches the one between the picker rows.
                val dividerThickness = 0.5f
                val dividerColor = AppColors.outlineColor(composer).value.toLong()
                val dividerInset = 60f
                O0.E4.g(o0.b_2.E(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14), dividerThickness, dividerColor, composer, 54, 0)
                OptionRows.optionRow(app.icons.U5_2.a(), "\u4ece\u76f8\u518c\u9009\u62e9\u89c6\u9891",
                        "\u6700\u957f 15 \u79d2\uff1b\u8fc7\u957f\u53ef\u5185\u7f6e\u88c1\u526a", false,
                        second as () -> Unit, composer, 432, 8)
                // c0(1836990598) and the q(false) after the if block bracket the optional reset
                // row, so this pair runs whether or not enabled is true.
                impl.c0(1836990598)
                // With showReset false, the sheet ends after the video row with no trailing
                // divider.
                if (enabled) {
                    val resetDividerColor = AppColors.outlineColor(composer).value.toLong()
                    O0.E4.g(o0.b_2.E(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14), dividerThickness, resetDividerColor, composer, 54, 0)
                    // Builds the delete icon once and caches it
                    var icon: t1.e_2? = Z3.f5_2.a
                    // The path is built only while the shared field is null. After it is stored,
                    // every later pass, from any instance, reuses the same object.
                    if (icon == null) {
                        val builder = t1.d_2("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = n1.W_2(n1.t_2.b)
                        val path = A3.c_2.c(6.0f, 19.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.j(8.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(18.0f, 7.0f)
                        A3.c_2.l(path, 6.0f, 7.0f, 12.0f)
                        A3.c_2.t(path, 8.0f, 9.0f, 8.0f, 10.0f)
                        A3.c_2.q(path, 8.0f, 19.0f, 8.0f, 9.0f)
                        path.m(15.5f, 4.0f)
                        path.l(-1.0f, -1.0f)
                        path.j(-5.0f)
                        path.l(-1.0f, 1.0f)
                        A3.c_2.r(path, 5.0f, 4.0f, 2.0f, 14.0f)
                        path.k(19.0f, 4.0f)
                        path.b()
                        t1.d_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        Z3.f5_2.a = icon
                    }
                    // Unlike the two picker rows, this row passes true as the fourth argument
                    // along with 3504 and 0, and it fires onResetCover from third.
                    OptionRows.optionRow(icon, "\u6062\u590d\u9ed8\u8ba4\u5c01\u9762",
                            "\u4f7f\u7528\u7cfb\u7edf\u9ed8\u8ba4\u6e10\u53d8", true, third as () -> Unit, composer, 3504, 0)
                }
                // q(false) closes the c0 group of the reset row, and q(true) matches the g0 call
                // that started the column. Swapping or dropping either would unbalance the pairs.
                impl.q(false)
                impl.q(true)
            }
            else -> {
                // Uses the same early-return test as the cover branch.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as S0.t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val modifier = g1.o_2.a
                val fillModifier = o0.H0_2.c
                val impl = composer as S0.t_2
                // The brush choice sits between c0(1432768271) and q(false), so both color paths
                // run inside one group.
                impl.c0(1432768271)
                val brush: n1.G_2
                // canSubmit true gives the BrandColors start-to-end gradient. False builds the
                // brush from the outline color twice, so both ends are the same color.
                if (enabled) {
                    brush = androidx.lifecycle.b0_2.f(listOf(BrandColors.gradientStart, BrandColors.gradientEnd))
                } else {
                    val start = AppColors.outlineColor(impl)
                    val end = AppColors.outlineColor(impl)
                    brush = androidx.lifecycle.b0_2.f(listOf(start, end))
                }
                impl.q(false)
                val boxModifier = i0.A_2.f(fillModifier, brush, null, 6)
                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                val compositeHash = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = g1.a_2.d(impl, boxModifier)
                val nodeFactory = G1.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                // The setters are kept in locals so the nested row below can reuse them, together
                // with nodeFactory, for its own node setup.
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(impl, setMeasurePolicy, boxPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(impl, setLocalMap, localMap)
                val setCompositeHash = G1.g_2.g
                S0.i_2.x(impl, compositeHash, setCompositeHash)
                val afterHashUpdate = G1.g_2.h
                S0.i_2.D(impl, afterHashUpdate)
                val setModifier = G1.g_2.d
                S0.i_2.H(impl, setModifier, materialized)
                // While isSubmitting holds true, the box shows the row of an 18-sized element and
                // white text instead of the label, whatever canSubmit or amount are.
                if ((second as S0.d0_2<Boolean>).value) {
                    impl.c0(214981704)
                    // The row repeats the node setup with its own hash and local map. Its q(true)
                    // and q(false) close the row node and the c0(214981704) group.
                    val rowPolicy = o0.C0_2.a(o0.m_2.i(8f), g1.c_2.T, impl, 54)
                    val rowHash = impl.T.hashCode()
                    val rowLocalMap = impl.m()
                    val rowModifier = g1.a_2.d(impl, modifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(impl, setLocalMap, rowLocalMap)
                    S0.i_2.x(impl, rowHash, setCompositeHash)
                    S0.i_2.D(impl, afterHashUpdate)
                    S0.i_2.H(impl, setModifier, rowModifier)
                    val indicatorModifier = o0.H0_2.o(modifier, 18f)
                    val white = n1.t_2.d
                    O0.z4_2.a(indicatorModifier, white, 2f, 0L, 0, 0.0f, impl, 438, 56)
                    O0.E6.c("\u63d0\u4ea4\u4e2d...", null, white, b4.L3_2.b(15), null, V1.k.P, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, impl, 1597830, 0, 262058)
                    impl.q(true)
                    impl.q(false)
                } else {
                    impl.c0(215405350)
                    // Only the exact string offline selects the first pair of labels. Any other
                    // value, including an empty one, selects the second pair.
                    val isOffline = (third as S0.d0_2<String>).value == "offline"
                    val fallback = 0.0
                    val amount = first as Double?
                    val label: String
                    if (isOffline) {
                        // A null amount falls back to 0.0 and gets no price suffix. For example,
                        // 0.99 yields the short label, while 12.5 yields the long one with 12.50
                        // appended by %.2f.
                        if ((amount ?: fallback) >= 1.0) {
                            // amount!! never throws here, because a null amount becomes 0.0, which
                            // fails the >= 1.0 test. The same holds on the confirm path below.
                            label = "\u63d0\u4ea4\u5145\u503c\u7533\u8bf7 \u00a5" + String.format("%.2f", amount!!)
                        } else {
                            label = "\u63d0\u4ea4\u5145\u503c\u7533\u8bf7"
                        }
                    } else if ((amount ?: fallback) >= 1.0) {
                        label = "\u786e\u8ba4\u5145\u503c \u00a5" + String.format("%.2f", amount!!)
                    } else {
                        label = "\u786e\u8ba4\u5145\u503c"
                    }
                    val labelSize = b4.L3_2.b(15)
                    val weight = V1.k.P
                    O0.E6.c(label, null, n1.t_2.d, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            impl, 1597824, 0, 262058)
                    // q(false) closes the c0(215405350) group of the label branch, and the q(true)
                    // below matches the box's g0 call.
                    impl.q(false)
                }
                impl.q(true)
            }
        }
    }
}
