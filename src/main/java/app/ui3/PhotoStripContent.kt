/*
 * Draws one of two composable slot bodies, chosen by kind. The two public constructors fix kind
 * and pack their arguments into the same five fields, and invoke casts those fields back by kind,
 * so each field's real type depends on which constructor built the object. Each branch first
 * checks the changed bits and F() to decide whether to call W() and draw nothing; otherwise it
 * builds nested layout nodes through g0, the S0.i_2 setters and matching q(true) calls. The strip
 * branch reads the frames and start states on every call and keeps a ScrubPointerHandler in the
 * composer, rebuilt only when its keys change.
 */
package app.ui3

import o0.a
import o0.align
import O0.E6
import O0.L2_2
import S0.k1_2
import Z3.P4_2
import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import b4.L3_2
import b4.Q3_2
import S0.*
import d2.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

/**
 * Content of two composable slots: the frame strip with its selection window (kind 0)
 * and a card row with icon, title and subtitle (kind 1).
 */
class PhotoStripContent private constructor(
    @JvmField val kind: Int,
    @JvmField val spanOrColor: Long,
    @JvmField val densityOrIcon: Any?,
    @JvmField val totalOrTint: Long,
    @JvmField val startOrTitle: Any?,
    @JvmField val framesOrSubtitle: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps the card arguments onto the fields: color to spanOrColor, icon to densityOrIcon, tint
     * to totalOrTint, title to startOrTitle and subtitle to framesOrSubtitle.
     */
    constructor(color: Long, icon: t1.e_2, tint: Long, title: String, subtitle: String) :
        this(1, color, icon, tint, title, subtitle)

    /**
     * Maps the strip arguments in an order that differs from the field order: span to spanOrColor,
     * density to densityOrIcon, total to totalOrTint, start to startOrTitle and frames to
     * framesOrSubtitle.
     */
    constructor(density: d2.c_2, span: Long, total: Long, start: S0.l0_2, frames: MutableState<Any?>) :
        this(0, span, density, total, start, frames)

    /**
     * Any kind other than 0 takes the card branch. Its casts would throw ClassCastException on
     * fields built by the strip constructor, which the private constructor and the fixed kinds 0
     * and 1 keep apart.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as o0.x_2
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // If bits 2 and 4 of changed are both clear, 4 is added when g(scope) is true and
                // 2 otherwise. For example, changed 16 becomes 20 or 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as S0.t_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // With mask 0x13 (19), dirty 18 gives 18 and takes the W() path whenever F() is
                // true. Dirty 20 gives 16, so the strip is drawn.
                if ((dirty and 0x13) == 18 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val maxWidth = (scope as o0.y_2).a()
                    val density = densityOrIcon as d2.c_2
                    val widthPx = density.Z(maxWidth)
                    val span = spanOrColor
                    val total = totalOrTint
                    val totalF = total.toFloat()
                    // For example, span 2000 and total 10000 pass a ratio of 0.2 to Q3_2.f with
                    // bounds 0 and 1, giving 100 when widthPx is 500. A total of 0 makes the ratio
                    // infinite, or NaN when span is also 0, before it reaches Q3_2.f.
                    val spanPx = Q3_2.f(span / totalF, 0.0f, 1.0f) * widthPx
                    val slack = Q3_2.b(total - span)
                    val impl = composer as S0.t_2
                    impl.c0(-1631964244)
                    val frames: k1_2 = framesOrSubtitle as MutableState<Any?>
                    // When frames holds no bitmaps, the whole thumbnail row is skipped, but the
                    // dim boxes and the window below are still drawn over the empty width.
                    val empty = (frames.value as List<*>).isEmpty()
                    val modifier = g1.o_2.a
                    if (!empty) {
                        // Row of frame thumbnails, each taking an equal share of the width
                        val fill = o0.H0_2.c
                        val rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, impl, 0)
                        val keyHash = impl.T.hashCode()
                        val locals = impl.m()
                        val rowModifier = g1.a_2.d(impl, fill)
                        val factory = G1.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(factory)
                        } else {
                            impl.q0()
                        }
                        S0.i_2.H(impl, G1.g_2.f, rowPolicy)
                        S0.i_2.H(impl, G1.g_2.e, locals)
                        S0.i_2.x(impl, keyHash, G1.g_2.g)
                        S0.i_2.D(impl, G1.g_2.h)
                        S0.i_2.H(impl, G1.g_2.d, rowModifier)
                        impl.c0(-1346091420)
                        @Suppress("UNCHECKED_CAST")
                        for (bitmap in frames.value as List<Bitmap>) {
                            // Each bitmap takes a 1/size share of the row width plus o0.H0_2.c;
                            // with 8 frames, each takes 0.125. size is re-read from frames.value
                            // on every pass.
                            i0.A_2.d(
                                n1.f_2(bitmap), null,
                                o0.H0_2.e(modifier, 1.0f / (frames.value as List<*>).size).then(o0.H0_2.c),
                                E1.h_2.a, impl, 24624, 232,
                            )
                        }
                        // These two calls pair in reverse with c0(-1346091420) and the row's g0.
                        // The q(false) after the if pairs with c0(-1631964244), so that group
                        // stays balanced even when the list is empty.
                        impl.q(false)
                        impl.q(true)
                    }
                    impl.q(false)
                    val start = startOrTitle as S0.l0_2
                    // Works like spanPx but reads the current start value each time. With start
                    // 3000, total 10000 and widthPx 500, this gives 150.
                    val startPx = Q3_2.f(start.e() / totalF, 0.0f, 1.0f) * widthPx
                    val fill = o0.H0_2.c
                    impl.c0(-1631934133)
                    // Boolean or is not short-circuiting, so d and both f calls always run, each
                    // seeing its own key.
                    val changedAny = impl.d(widthPx) or impl.f(total) or impl.f(slack)
                    var remembered = impl.Q()
                    // A new handler is built and stored with n0 when any key changed or Q returns
                    // the S0.n_2.a marker. Otherwise the earlier handler is reused, still holding
                    // the start state object it was created with.
                    if (changedAny || remembered === S0.n_2.a) {
                        val created = ScrubPointerHandler(widthPx, start, totalOrTint, slack)
                        impl.n0(created)
                        remembered = created
                    }
                    val handler = remembered as PointerInputEventHandler
                    impl.q(false)
                    val pointerModifier = A1.Q_2.b(fill, total, span, handler)
                    val topStart = g1.c_2.A
                    val boxPolicy = o0.s_2.d(topStart, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals = impl.m()
                    val boxModifier = g1.a_2.d(impl, pointerModifier)
                    val factory = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy = G1.g_2.f
                    S0.i_2.H(impl, setPolicy, boxPolicy)
                    val setLocals = G1.g_2.e
                    S0.i_2.H(impl, setLocals, boxLocals)
                    val setHash = G1.g_2.g
                    S0.i_2.x(impl, boxHash, setHash)
                    val applyNode = G1.g_2.h
                    S0.i_2.D(impl, applyNode)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(impl, setModifier, boxModifier)
                    val boxScope = o0.w_2.a
                    val startDp = density.K(startPx)
                    val barHeight = 60f
                    val black = n1.t_2.b
                    val dimColor = n1.t_2.c(0.55f, black)
                    val rect = n1.C_2.b
                    // Dim the frames before the selection window
                    o0.s_2.a(i0.A_2.g(o0.H0_2.p(fill, startDp, barHeight), dimColor, rect), impl, 0)
                    // The right dim box is aligned by centerEnd and given the width widthPx -
                    // startPx - spanPx, with 0 as the other argument to Q3_2.a. With 500, 150 and
                    // 100 that is 250, converted with K like the left box.
                    val centerEnd = g1.c_2.M
                    // Dim the frames after the selection window
                    o0.s_2.a(
                        i0.A_2.g(
                            o0.H0_2.p(
                                boxScope.align(modifier, centerEnd).then(fill),
                                density.K(Q3_2.a(widthPx - startPx - spanPx, 0.0f)), barHeight,
                            ),
                            n1.t_2.c(0.55f, black), rect,
                        ),
                        impl, 0,
                    )
                    val centerStart = g1.c_2.H
                    // The window starts from centerStart with K(startPx) handed to o0.b_2.E and
                    // takes K(spanPx) as its width and barHeight as its height, over the colour
                    // n1.t_2.h.
                    val windowModifier = i0.A_2.g(
                        o0.H0_2.p(
                            o0.b_2.E(boxScope.align(modifier, centerStart), density.K(startPx), 0.0f, 0.0f, 0.0f, 14),
                            density.K(spanPx), barHeight,
                        ),
                        n1.t_2.h, rect,
                    )
                    val windowPolicy = o0.s_2.d(topStart, false)
                    val windowHash = impl.T.hashCode()
                    val windowLocals = impl.m()
                    val windowNodeModifier = g1.a_2.d(impl, windowModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, setPolicy, windowPolicy)
                    S0.i_2.H(impl, setLocals, windowLocals)
                    // This node passes its hash, setter and node step to
                    // androidx.media3.common.util.c_2.t, where the outer box calls S0.i_2.x and
                    // S0.i_2.D itself.
                    androidx.media3.common.util.c_2.t(windowHash, impl, setHash, impl, applyNode)
                    S0.i_2.H(impl, setModifier, windowNodeModifier)
                    // Frame of the selection window: side handles and top/bottom edges
                    val handleModifier = boxScope.align(modifier, centerStart)
                    // The two 6-wide handles and two 2-high edges are children of the window node,
                    // aligned to its sides, and all four use the colour value 4294956367L.
                    val handleWidth = 6f
                    o0.s_2.a(
                        i0.A_2.g(o0.H0_2.p(handleModifier, handleWidth, barHeight), n1.C_2.d(4294956367L), rect),
                        impl, 0,
                    )
                    o0.s_2.a(
                        i0.A_2.g(
                            o0.H0_2.p(boxScope.align(modifier, centerEnd), handleWidth, barHeight),
                            n1.C_2.d(4294956367L), rect,
                        ),
                        impl, 0,
                    )
                    // The edges take the full window width through fraction 1.0 and are aligned by
                    // g1.c_2.B and g1.c_2.Q.
                    val topEdge = o0.H0_2.e(boxScope.align(modifier, g1.c_2.B), 1.0f)
                    val edgeHeight = 2f
                    o0.s_2.a(
                        i0.A_2.g(o0.H0_2.g(topEdge, edgeHeight), n1.C_2.d(4294956367L), rect),
                        impl, 0,
                    )
                    o0.s_2.a(
                        i0.A_2.g(
                            o0.H0_2.g(o0.H0_2.e(boxScope.align(modifier, g1.c_2.Q), 1.0f), edgeHeight),
                            n1.C_2.d(4294956367L), rect,
                        ),
                        impl, 0,
                    )
                    // These calls pair in turn with the window's g0 and then the outer box's g0,
                    // so every node opened in this branch is matched.
                    impl.q(true)
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // Mask 0x11 (17) takes the W() path for changed 16 when F() is true. Changed 17
                // gives 17, so the card is drawn.
                if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val modifier = g1.o_2.a
                    val padded = o0.b_2.A(modifier, 16f)
                    val centerVertically = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
                    val impl = composer as S0.t_2
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val rowModifier = g1.a_2.d(composer, padded)
                    val factory = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy = G1.g_2.f
                    S0.i_2.H(composer, setPolicy, rowPolicy)
                    val setLocals = G1.g_2.e
                    S0.i_2.H(composer, setLocals, locals)
                    val setHash = G1.g_2.g
                    S0.i_2.x(composer, keyHash, setHash)
                    val applyNode = G1.g_2.h
                    S0.i_2.D(composer, applyNode)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, rowModifier)
                    // Rounded icon box
                    val iconBoxShape = k1.h_2.b(o0.H0_2.o(modifier, 48f), x0.e_2.b(12f))
                    val rect = n1.C_2.b
                    // The icon box background is spanOrColor, which is the color argument of the
                    // card constructor.
                    val iconBoxModifier = i0.A_2.g(iconBoxShape, spanOrColor, rect)
                    val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals = impl.m()
                    val boxNodeModifier = g1.a_2.d(composer, iconBoxModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, setPolicy, boxPolicy)
                    S0.i_2.H(composer, setLocals, boxLocals)
                    androidx.media3.common.util.c_2.s(boxHash, composer, setHash, composer, applyNode)
                    S0.i_2.H(composer, setModifier, boxNodeModifier)
                    val iconModifier = o0.H0_2.o(modifier, 20f)
                    // The icon comes from densityOrIcon with tint totalOrTint, sized 20 inside the
                    // 48 box aligned by g1.c_2.L.
                    L2_2.a(densityOrIcon as t1.e_2, null, iconModifier, totalOrTint, composer, 432, 0)
                    // Pairs with the icon box's g0, so the spacer and column that follow are
                    // siblings of the box within the row.
                    impl.q(true)
                    val gap = 14f
                    // gap is also used as the trailing icon's size at the end, so changing it
                    // resizes that icon too.
                    o0.b_2.h(composer, o0.H0_2.s(modifier, gap))
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Title and subtitle column taking the remaining width
                    val weighted = o0.l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                    // The column stacks the title, at size L3_2.b(15) with weight V1.k.M, above
                    // the subtitle.
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    val columnHash = impl.T.hashCode()
                    val columnLocals = impl.m()
                    val columnModifier = g1.a_2.d(composer, weighted)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, setPolicy, columnPolicy)
                    S0.i_2.H(composer, setLocals, columnLocals)
                    androidx.media3.common.util.c_2.s(columnHash, composer, setHash, composer, applyNode)
                    S0.i_2.H(composer, setModifier, columnModifier)
                    val titleSize = L3_2.b(15)
                    val titleWeight = V1.k.M
                    val titleColor = o3.a_2.d(composer)
                    E6.c(
                        startOrTitle as String, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058,
                    )
                    // The subtitle size comes from androidx.media3.common.util.c_2.f, called with
                    // modifier, 3f, the composer and 13, the same argument shape as
                    // heightSpacerThenSp.
                    val subtitleSize = androidx.media3.common.util.c_2.f(modifier, 3f, composer, 13)
                    val subtitleColor = o3.a_2.e(composer)
                    E6.c(
                        framesOrSubtitle as String, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null,
                        0L, 0, false, 2, 0, null, null, composer, 24576, 24576, 245738,
                    )
                    // Pairs with the column's g0. The final q(true) below pairs with the row's g0.
                    impl.q(true)
                    val trailingIcon = P4_2.c()
                    val trailingTint = o3.a_2.g(composer)
                    L2_2.a(trailingIcon, null, o0.H0_2.o(modifier, gap), trailingTint, composer, 432, 0)
                    impl.q(true)
                }
                return Unit
            }
        }
    }
}
