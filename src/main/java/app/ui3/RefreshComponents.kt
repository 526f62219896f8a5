/*
 * Provides two composable functions and an object that forwards to them. pullRefreshBox passes its
 * arguments to Q0.c_2.a, together with a state from Q0.c_2.b and a lambda built by O0.U1_2 over
 * that state. drawRefreshIndicator reads a fraction from a Q0.l_2 and draws O0.b6.a with a
 * HeaderLayout. Each function calls composerImpl.e0 with a fixed number and merges the caller's
 * changed bits into flags. Each then stores an object carrying its original arguments into
 * update.d whenever composerImpl.u() returns one.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import S0.*
import Q0.*

val indicatorSize = 44f

fun drawRefreshIndicator(refreshing: Boolean, state: Q0.l_2, modifier: g1.r_2, composer: S0.o_2, changed: Int) {
    val composerImpl = composer as S0.t_2
    composerImpl.e0(1043295298)
    var flags = changed
    if ((changed and 6) == 0) {
        flags = flags or if (composerImpl.h(refreshing)) 4 else 2
    }
    if ((changed and 48) == 0) {
        flags = flags or if (composerImpl.g(state)) 32 else 16
    }
    if ((changed and 384) == 0) {
        flags = flags or if (composerImpl.g(modifier)) 256 else 128
    }
    // Mask 147 is bits 1, 2, 16 and 128, and 146 means bits 2, 16 and 128 are set with bit 1
    // clear.
    if ((flags and 147) == 146 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val arrowColor = n1.C_2.d(0xFFA855F7)
        val primaryColor = n1.C_2.d(0xFFE879F9)
        // pullFraction clamps state.a.d() into 0..1, so 1.3 becomes 1 and -0.2 becomes 0; the
        // early exit below needs a fraction of at most 0.01, such as 0.005.
        val floatValue = (state.a.d() as Number).toFloat()
        val pullFraction = floatValue.coerceIn(0f, 1f)
        // Nothing is drawn while idle and not pulled
        if (!refreshing && !(pullFraction > 0.01f)) {
            // Even on this early exit, update.d gets a BooleanContent with kind 0 and the original
            // changed value, not the merged flags.
            val update = composerImpl.u()
            if (update != null) {
                update.d = BooleanContent(refreshing, state, modifier, changed, 0)
            }
            return
        }
        // While refreshing, alpha is 1; otherwise it rises from 0.5 with the pull, so 0.4 gives
        // 0.7 and a full pull gives 1.
        val alpha = if (refreshing) 1f else (pullFraction * 0.5f + 0.5f).coerceAtMost(1f)
        val arcAngle = g0.e_2.g(
            g0.e_2.o("ptr", composerImpl, 0),
            0f, 360f,
            g0.e_2.n(
                g0.e_2.r(1000, 0, g0.z.c, 2), null, 6
            ),
            "arc",
            composerImpl, 29112, 0
        )
        val alignment = x0.e_2.a
        val arcColor = n1.t_2.d
        val strokeWidth = 4f
        val modifier2 = o0.H0_2.o(o0.b_2.E(modifier, 0f, 16f, 0f, 0f, 13), indicatorSize)
        composerImpl.c0(1150180383)
        // (flags and 14) == 4 marks refreshing as changed. ScaleLayerBlock is rebuilt only in
        // three cases: that marks it, composerImpl.d reports a change in alpha or pullFraction, or
        // the slot holds S0.n_2.a.
        val anyChanged = composerImpl.d(alpha) or ((flags and 14) == 4) or composerImpl.d(pullFraction)
        var scaleModifier = composerImpl.Q()
        if (anyChanged || scaleModifier == S0.n_2.a) {
            scaleModifier = ScaleLayerBlock(alpha, pullFraction, refreshing)
            composerImpl.n0(scaleModifier)
        }
        val finalModifier = n1.C_2.x(modifier2, scaleModifier as (Any?) -> Unit)
        composerImpl.q(false)
        O0.b6.a(
            finalModifier, alignment, arcColor, 0L, 0f, strokeWidth, null,
            a1.f_2.d(
                -1775777785,
                HeaderLayout(pullFraction, arrowColor, primaryColor, arcAngle, refreshing),
                composerImpl
            ),
            composerImpl, 12779904, 88
        )
    }
    val update = composerImpl.u()
    if (update != null) {
        update.d = BooleanContent(refreshing, state, modifier, changed, 1)
    }
}

fun pullRefreshBox(i: Int, composer: S0.o_2, onRefresh: () -> Unit, content: a1.e_2, modifier: g1.r_2, refreshing: Boolean) {
    val composerImpl = composer as S0.t_2
    composerImpl.e0(490491883)
    var flags = i
    if ((i and 6) == 0) {
        flags = flags or if (composerImpl.h(refreshing)) 4 else 2
    }
    if ((i and 48) == 0) {
        flags = flags or if (composerImpl.i(onRefresh)) 32 else 16
    }
    if ((i and 384) == 0) {
        flags = flags or if (composerImpl.g(modifier)) 256 else 128
    }
    if ((i and 3072) == 0) {
        flags = flags or if (composerImpl.i(content)) 2048 else 1024
    }
    // Mask 1171 covers bits 1, 2, 16, 128 and 1024. The bit order follows refreshing, onRefresh,
    // modifier and content, not the argument order.
    if ((flags and 1171) == 1170 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val indicatorState = Q0.c_2.b(composerImpl)
        // The final flag word keeps the refreshing, onRefresh and modifier bits in place and adds
        // 0x30000. It also shifts content's bits left by 9, so 2048 becomes 0x100000.
        Q0.c_2.a(
            refreshing,
            onRefresh,
            modifier,
            indicatorState,
            null,
            a1.f_2.d(1981450674, O0.U1_2(2, indicatorState, refreshing), composerImpl),
            content,
            composerImpl,
            (flags and 14) or 0x30000 or (flags and 112) or (flags and 896) or ((flags shl 9) and 0x380000)
        )
    }
    val update = composerImpl.u()
    if (update != null) {
        update.d = O0.u1_2(refreshing, onRefresh, modifier, content, i)
    }
}

/** The composables callers reach as RefreshComponents.*. */
object RefreshComponents {
    @JvmStatic
    fun drawRefreshIndicator(refreshing: Boolean, state: Q0.l_2, modifier: g1.r_2, composer: S0.o_2, changed: Int) =
        app.ui3.drawRefreshIndicator(refreshing, state, modifier, composer, changed)

    @JvmStatic
    fun pullToRefreshBox(i: Int, composer: S0.o_2, onRefresh: () -> Unit, content: a1.e_2, modifier: g1.r_2, refreshing: Boolean) =
        pullRefreshBox(i, composer, onRefresh, content, modifier, refreshing)
}
