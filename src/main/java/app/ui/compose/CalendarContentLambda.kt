/*
 * Holds many composable bodies behind one Function2 class. Each constructor records a kind number
 * and up to three captured values, and invoke uses kind to pick the body that reads those values
 * back by casting first, second and third. Every body receives a composer and a changed-flags
 * number, and checks the low two bits of the flags to decide whether to run or to call W() and
 * return. Several bodies keep a click callback across runs: they build a new object and store it
 * with n0 only when c.Q() returns the noneHolder object or a change check returns true. Kinds 13,
 * 14 and 15 call private helpers, and any kind outside 0 to 15 falls through to a card body.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import o0.a
import android.content.Context
import app.model.TabState
import app.ui.BrandColors
import app.ui4.BridgeAlert
import app.ui4.ComposableCache
import app.ui4.ComposableSingletons
import app.ui4.ComposeSingletons
import app.ui.DateDialogTexts
import app.ui.PickerValueSelect
import app.ui.LoginPanelHeader
import app.ui.PickerColors
import app.ui.PickerDialogTexts
import app.ui.PlaylistPickerCloseAction
import app.ui.screens.IconScreen
import app.ui.screens.MainScreen
import app.ui.theme.ChatTexts
import app.ui.widgets.ComposableLambdaHolder
import app.ui.widgets.TextSizes
import app.viewmodel.MainViewModel
import java.util.ArrayList
import S0.*
import androidx.compose.runtime.MutableState

/** Several composable lambda bodies sharing one class; [kind] selects the body that [invoke] runs. */
class ChatScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set once in a constructor and never changed afterwards. invoke compares it with 0 through 15
     * in order, and any other value, such as 16 or -1, runs the final card body.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots are typed Any? and keep whatever the constructor received. Each body casts
     * them to the types it expects, so a slot holding the wrong type for its kind throws when
     * invoke runs, not when the object is constructed.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(onConfirm: Function2<*, *, *>?, firstState: S0.c0_2?, secondState: S0.c0_2?) {
        // Sets kind 8. That body builds ActionRunner from onConfirm and the two S0.c0_2 values,
        // and only onConfirm is checked for changes.
        kind = 8
        first = onConfirm
        second = firstState
        third = secondState
    }

    /**
     * The slot order is uneven here: trailing goes to third and content to second. Kind 3 reads
     * first and third only to test them for null, which sets the side padding, and then invokes
     * second.
     */
    constructor(leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, content: a1.e_2?) {
        kind = 3
        first = leading
        third = trailing
        second = content
    }

    /**
     * The caller picks kind. content, label and action land in second, first and third, which is
     * the layout that kinds 0 and 4 cast them from.
     */
    constructor(content: a1.e_2?, label: Function2<*, *, *>?, action: Function3<*, *, *, *>?, kind: Int) {
        this.kind = kind
        second = content
        first = label
        third = action
    }

    /**
     * For kind 5, third is the g0.A0_2 given to TooltipAnimation, second is the content and first
     * is the O0.T6 passed to that content.
     */
    constructor(state: g0.A0_2?, content: a1.e_2?, scope: O0.T6?) {
        kind = 5
        third = state
        second = content
        first = scope
    }

    /**
     * For kind 2, first is the scroll state and third is the base modifier. Swapping them here
     * would make that body's casts throw.
     */
    constructor(modifier: g1.r_2?, scrollState: i0.T0_2?, content: a1.e_2?) {
        kind = 2
        third = modifier
        first = scrollState
        second = content
    }

    /**
     * The parameters come in the order second, third, first, which differs from the field order,
     * so call sites must pass values in that order for the kind they choose. This constructor and
     * the typed four-argument one are the two that take kind from the caller.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Reads four shared values up front so every branch can reuse them: shape, the base modifier
     * mod, the noneHolder object compared against c.Q(), and unit. It then runs exactly one branch
     * chosen by kind. Every branch, including the three helpers, ends by returning M4.B_2.a.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val shape = n1.C_2.b
        val mod = g1.o_2.a
        val noneHolder = S0.n_2.a
        val unit = M4.B_2.a
        // Kind 0 builds a column that holds second's content inside one box, then an aligned box
        // whose styled text wraps label and content. It runs only when c.T(flags and 1,
        // needsUpdate) is true and otherwise calls c.W().
        if (kind == 0) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            // needsUpdate is true unless the low two bits of the flags equal 2. For example, flags
            // 6 gives 6 and 3 = 2, so false, while flags 1 gives 1, so true.
            val needsUpdate = (flags and 3) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                val columnPolicy = o0.z.a(o0.m_2.g, g1.c_2.V, c, 6)
                // The hash of c.T is taken before c.g0() so it can be compared with c.Q()
                // afterwards. N2.L_2.q is called only when c.S is true or c.Q() returns a
                // different number.
                val keyHash = java.lang.Long.hashCode(c.T)
                val locals = c.m()
                val resolved = g1.a_2.d(c, mod)
                val factory = G1.g_2.b
                c.g0()
                // Each layout block branches on c.S: when it is true, c.l(factory) is called,
                // otherwise c.q0(). Every layout block in this class repeats this pattern,
                // followed by the setPolicy, setLocals, hash and setModifier steps in the same
                // order.
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                val setPolicy = G1.g_2.f
                S0.i_2.H(c, setPolicy, columnPolicy)
                val setLocals = G1.g_2.e
                S0.i_2.H(c, setLocals, locals)
                val setHash = G1.g_2.g
                if (c.S || c.Q() != keyHash) {
                    N2.L_2.q(keyHash, c, keyHash, setHash)
                }
                val setModifier = G1.g_2.d
                S0.i_2.H(c, setModifier, resolved)
                val columnScope = o0.B_2.a
                val boxModifier = columnScope.b(mod, false)
                val topStart = g1.c_2.A
                val boxPolicy = o0.s_2.d(topStart, false)
                val keyHash2 = java.lang.Long.hashCode(c.T)
                val locals2 = c.m()
                val resolved2 = g1.a_2.d(c, boxModifier)
                c.g0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, setPolicy, boxPolicy)
                S0.i_2.H(c, setLocals, locals2)
                if (c.S || c.Q() != keyHash2) {
                    N2.L_2.q(keyHash2, c, keyHash2, setHash)
                }
                S0.i_2.H(c, setModifier, resolved2)
                (second as a1.e_2).invoke(columnScope, c, 6)
                c.q(true)
                val alignedModifier = o0.b_2.z(columnScope.a(mod, g1.c_2.X), O0.f1_2.a)
                val boxPolicy2 = o0.s_2.d(topStart, false)
                val keyHash3 = java.lang.Long.hashCode(c.T)
                val locals3 = c.m()
                val resolved3 = g1.a_2.d(c, alignedModifier)
                c.g0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, setPolicy, boxPolicy2)
                S0.i_2.H(c, setLocals, locals3)
                if (c.S || c.Q() != keyHash3) {
                    N2.L_2.q(keyHash3, c, keyHash3, setHash)
                }
                S0.i_2.H(c, setModifier, resolved3)
                // contentColor and textStyle are both read through the composer before the wrapped
                // content is passed on.
                val contentColor = O0.C0_2.d(R0.r_2.a, c)
                val textStyle = O0.d7.a(R0.r_2.b, c)
                val content = third as a1.e_2
                val label = first as Function2<*, *, *>
                // label and content are bundled by O0.k(label, content, 3) and passed through
                // a1.f_2.d with the fixed number -1103927529, together with the style values read
                // just above.
                P0.k.c(contentColor, textStyle, a1.f_2.d(-1103927529, O0.k(label, content, 3), c), c, 384)
                // These two closing calls match the aligned box and the outer column. This branch
                // has three c.g0() calls and three c.q(true) calls.
                c.q(true)
                c.q(true)
            } else {
                c.W()
            }
            return unit
        }
        // Kind 1 draws the header from the O0.Y1_2 in second, using its b() and a() values,
        // together with the O0.g1_2 in third, a modifier padded by O0.W1_2.e, and the c field of
        // the O0.Y0_2 in first.
        if (kind == 1) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            val needsUpdate = (3 and flags) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                val header = O0.b1_2.a
                val state = second as O0.Y1_2
                val selectedMillis = state.b()
                val mode = state.a()
                val padded = o0.b_2.z(mod, O0.W1_2.e)
                val color = (first as O0.Y0_2).c
                header.a(selectedMillis, mode, third as O0.g1_2, padded, color, c, 199680)
            } else {
                c.W()
            }
            return unit
        }
        // Kind 2 builds a column. Its modifier starts from third, applies o0.b_2.C with maxHeight,
        // then o0.b_2.K, then a scroll modifier built from first. second's content is invoked
        // inside it with columnScope.
        if (kind == 2) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            val needsUpdate = (3 and flags) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                val maxHeight = O0.p3_2.d
                val heightModifier = o0.b_2.C(third as g1.r_2, 0.0f, maxHeight, 1)
                val intrinsicSize = o0.h0_2.Min
                val scrollModifier = i0.A_2.A(o0.b_2.K(heightModifier), first as i0.T0_2)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, c, 0)
                val keyHash = java.lang.Long.hashCode(c.T)
                val locals = c.m()
                val resolved = g1.a_2.d(c, scrollModifier)
                val factory = G1.g_2.b
                c.g0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, G1.g_2.f, columnPolicy)
                S0.i_2.H(c, G1.g_2.e, locals)
                val setHash = G1.g_2.g
                if (c.S || c.Q() != keyHash) {
                    N2.L_2.q(keyHash, c, keyHash, setHash)
                }
                S0.i_2.H(c, G1.g_2.d, resolved)
                val columnScope = o0.B_2.a
                (second as a1.e_2).invoke(columnScope, c, 6)
                // Closes the single block opened at c.g0(). This body has no nested block.
                c.q(true)
            } else {
                c.W()
            }
            return unit
        }
        if (kind == 3) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            val needsUpdate = (3 and flags) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                // The side padding depends only on which optional slots were set. With only a
                // leading value, start = O0.p3_2.c and end = 0. With both, each side gets
                // O0.p3_2.c. With neither, both are 0.
                val start = if (first != null) O0.p3_2.c else 0f
                val end = if (third != null) O0.p3_2.c else 0f
                // The chain starts from o0.E0_2.a(1.0f). start and end go in the second and fourth
                // argument positions, and the two positions between them are 0.0f.
                val weightModifier = o0.b_2.E(o0.E0_2.a(1.0f), start, 0.0f, end, 0.0f, 10)
                val boxPolicy = o0.s_2.d(g1.c_2.A, false)
                val keyHash = java.lang.Long.hashCode(c.T)
                val locals = c.m()
                val resolved = g1.a_2.d(c, weightModifier)
                val factory = G1.g_2.b
                c.g0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, G1.g_2.f, boxPolicy)
                S0.i_2.H(c, G1.g_2.e, locals)
                val setHash = G1.g_2.g
                if (c.S || c.Q() != keyHash) {
                    N2.L_2.q(keyHash, c, keyHash, setHash)
                }
                S0.i_2.H(c, G1.g_2.d, resolved)
                (second as a1.e_2).invoke(c, 0)
                c.q(true)
            } else {
                c.W()
            }
            return unit
        }
        // Kind 4 builds a full-width element whose inner lambda is a SwitchedFunction made from
        // content, label and action.
        if (kind == 4) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            val needsUpdate = (3 and flags) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                val fillWidth = o0.H0_2.e(mod, 1.0f)
                val content = second as a1.e_2
                val contentChanged = c.g(content)
                val label = first as Function2<*, *, *>
                // Boolean or is not short-circuit, so c.g runs for all three values on every pass.
                // Replacing it with || would skip the later calls as soon as an earlier one
                // returns true.
                val labelChanged = contentChanged or c.g(label)
                val action = third as Function3<*, *, *, *>
                val anyChanged = labelChanged or c.g(action)
                var remembered = c.Q()
                // A new SwitchedFunction is made when any of the three inputs changed or when
                // c.Q() returns noneHolder. Otherwise the object returned by c.Q() is reused, and
                // n0 is only ever given a newly made object.
                if (anyChanged || remembered === noneHolder) {
                    remembered = app.chat.ui.SwitchedFunction(content, label as Function2<Any?, Any?, Any?>, action as Function3<Any?, Any?, Any?, Any?>)
                    c.n0(remembered)
                }
                E1.A_2.b(fillWidth, remembered as Function2<*, *, *>, c, 6, 0)
            } else {
                c.W()
            }
            return unit
        } else if (kind == 5) {
            val composer = composerArg as S0.o_2
            val flags = (changedArg as Number).toInt()
            val needsUpdate = (3 and flags) != 2
            val c = composer as S0.t_2
            if (c.T(flags and 1, needsUpdate)) {
                val semantics = H1.s_2.M
                val state = third as g0.A0_2
                val modified = g1.a_2.b(mod, semantics, TooltipAnimation(4, state))
                val boxPolicy = o0.s_2.d(g1.c_2.A, false)
                val keyHash = java.lang.Long.hashCode(c.T)
                val locals = c.m()
                val resolved = g1.a_2.d(c, modified)
                val factory = G1.g_2.b
                c.g0()
                if (c.S) {
                    c.l(factory)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, G1.g_2.f, boxPolicy)
                S0.i_2.H(c, G1.g_2.e, locals)
                val setHash = G1.g_2.g
                if (c.S || c.Q() != keyHash) {
                    N2.L_2.q(keyHash, c, keyHash, setHash)
                }
                S0.i_2.H(c, G1.g_2.d, resolved)
                (second as a1.e_2).invoke(first as O0.T6, c, 6)
                c.q(true)
            } else {
                c.W()
            }
            return unit
        } else if (kind == 6) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val c = composer as S0.t_2
            c.c0(-304476105)
            val state = third as MutableState<Any?>
            val changed = c.g(state)
            var remembered = c.Q()
            // TabSelectAction(state, 12) is rebuilt only when c.g reports true for the
            // MutableState or when c.Q() returns noneHolder.
            if (changed || remembered === noneHolder) {
                remembered = TabSelectAction(state, 12)
                c.n0(remembered)
            }
            val onSelect = remembered as Function1<*, *>
            c.q(false)
            val viewModel = first as MainViewModel
            // second must be a TabState and first a MainViewModel. The remembered callback is
            // passed between them, followed by the composer and 0.
            MainScreen.Tabs(second as TabState, onSelect, viewModel, c, 0)
            return unit
        } else if (kind == 7) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            // The icon is built only while a4.v4_2.a is null, and is then stored there. Every
            // later run of any instance reuses that same object instead of rebuilding the two
            // paths.
            var icon = a4.v4_2.a
            if (icon == null) {
                // The builder is named Filled.PhotoCamera and uses 24 for each of its four size
                // values. Two paths are added to it, each with its own fill made from n1.t_2.b.
                val builder = t1.d_2("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = t1.G_2.a
                val black = n1.t_2.b
                val fillWrapper = n1.W_2(black)
                // segments collects the first path's commands. The 32 passed to ArrayList is only
                // an initial capacity, not a limit.
                val segments = ArrayList<Any?>(32)
                segments.add(t1.m_2(12.0f, 12.0f))
                segments.add(t1.u_2(-3.2f, 0.0f))
                segments.add(t1.q_2(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                segments.add(t1.q_2(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                t1.d_2.a(builder, segments, 0, fillWrapper)
                val secondFill = n1.W_2(black)
                // The second path is built by chained calls on pathBuilder. Its a field is handed
                // to t1.d_2.a only after the final b() call.
                val pathBuilder = A3.c_2.d(9.0f, 2.0f, 7.17f, 4.0f)
                pathBuilder.k(4.0f, 4.0f)
                pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                pathBuilder.r(12.0f)
                pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.j(16.0f)
                pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.k(22.0f, 6.0f)
                pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.j(-3.17f)
                A3.c_2.q(pathBuilder, 15.0f, 2.0f, 9.0f, 2.0f)
                pathBuilder.m(12.0f, 17.0f)
                pathBuilder.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                pathBuilder.p(2.24f, -5.0f, 5.0f, -5.0f)
                pathBuilder.p(5.0f, 2.24f, 5.0f, 5.0f)
                pathBuilder.p(-2.24f, 5.0f, -5.0f, 5.0f)
                pathBuilder.b()
                t1.d_2.a(builder, pathBuilder.a, 0, secondFill)
                // builder.b() produces the finished icon only after both paths have been added to
                // it.
                icon = builder.b()
                a4.v4_2.a = icon
            }
            // Two colors are put into a two-element array, which is spread into N4.n_2.h to
            // produce listPair for the button.
            val colors = arrayOfNulls<androidx.compose.ui.graphics.Color>(2)
            val startColor1 = n1.C_2.d(4284524026L)
            colors[0] = n1.t_2(startColor1)
            val startColor2 = n1.C_2.d(4278630100L)
            colors[1] = n1.t_2(startColor2)
            val listPair = N4.n_2.h(*colors)
            val c = composer as S0.t_2
            c.c0(-228214830)
            val context = second as Context
            val contextChanged = c.i(context)
            val launcher = third as e.i_2
            val comboVal = contextChanged or c.i(launcher)
            var remembered = c.Q()
            // ActionRunner(context, launcher, stateRef, 17) is rebuilt when c.i reports a change
            // in the Context or the launcher, or when c.Q() returns noneHolder. stateRef is read
            // only at the moment the runner is created.
            if (comboVal || remembered === noneHolder) {
                val stateRef = first as MutableState<Any?>
                remembered = ActionRunner(context, launcher, stateRef, 17)
                c.n0(remembered)
            }
            val callback = remembered as Function0<*>
            c.q(false)
            // The button receives 432, the composer, the remembered callback, a fixed label,
            // listPair and the cached icon, in that order.
            ComposeSingletons.Button(432, c, callback, "拍摄", listPair, icon)
            return unit
        } else if (kind == 8) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val c = composer as S0.t_2
            c.c0(-1264421530)
            val callback = first as Function2<*, *, *>
            val changed = c.g(callback)
            var remembered = c.Q()
            // Only the callback in first is passed to c.g. The two S0.c0_2 values are captured
            // when the runner is created.
            if (changed || remembered === noneHolder) {
                val firstState = second as S0.c0_2
                val secondState = third as S0.c0_2
                remembered = ActionRunner(callback, firstState, secondState, 18)
                c.n0(remembered)
            }
            val onClick = remembered as Function0<*>
            c.q(false)
            O0.E4.p(onClick, null, false, null, null, null, null, null, null, ComposableCache.Content, c, 805306368, 510)
            return unit
        } else if (kind == 9) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            // outerSpacing (16) spaces the outer column's children and is also the first padding
            // value of each year chip. innerSpacing (8) spaces the rows and chips and is passed to
            // x0.e_2.b for every chip.
            val outerSpacing = 16f
            val outerArrangement = o0.m_2.i(outerSpacing)
            val top = g1.c_2.V
            val colPolicy = o0.z.a(outerArrangement, top, composer, 6)
            val c = composer as S0.t_2
            val keyHash = java.lang.Long.hashCode(c.T)
            val locals = c.m()
            val resolved = g1.a_2.d(c, mod)
            val factory = G1.g_2.b
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            val setPolicy = G1.g_2.f
            S0.i_2.H(c, setPolicy, colPolicy)
            val setLocals = G1.g_2.e
            S0.i_2.H(c, setLocals, locals)
            val setHash = G1.g_2.g
            // From here on the hash is set with S0.i_2.x followed by S0.i_2.D(applyHash), or with
            // androidx.media3.common.util.c_2.s given the same values, instead of the conditional
            // N2.L_2.q call used in kinds 0 to 5.
            S0.i_2.x(c, keyHash, setHash)
            val applyHash = G1.g_2.h
            S0.i_2.D(c, applyHash)
            val setModifier = G1.g_2.d
            S0.i_2.H(c, setModifier, resolved)
            val headerSize = b4.L3_2.b(13)
            TextLabels.text("年份", null, ChatTexts.secondary(c), headerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c, 24582, 0, 262122)
            val innerSpacing = 8f
            val rowArrangement = o0.m_2.i(innerSpacing)
            val centerVertically = g1.c_2.S
            val rowPolicy = o0.C0_2.a(rowArrangement, centerVertically, c, 6)
            val keyHash2 = java.lang.Long.hashCode(c.T)
            val locals2 = c.m()
            val resolved2 = g1.a_2.d(c, mod)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, rowPolicy)
            S0.i_2.H(c, setLocals, locals2)
            androidx.media3.common.util.c_2.s(keyHash2, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved2)
            c.c0(1661367125)
            // Iterates whatever second yields. When it yields nothing, the row is still opened and
            // closed, just with no chips in it.
            val yearIterator = (second as e5.d_2).iterator()
            while ((yearIterator as e5.c_2).C) {
                val yearValue = (yearIterator as N4.A_2).b()
                val yearState = third as S0.c0_2
                // A year chip counts as selected when its value equals e() of the state in third,
                // read as S0.k0_2.
                val isSelected = yearValue == (yearState as S0.k0_2).e()
                val clipped = k1.h_2.b(mod, x0.e_2.b(innerSpacing))
                c.c0(1661374610)
                // The chip background is PickerColors.selected when selected and
                // ChatTexts.chipBackground(c) otherwise. The text color further down uses the same
                // isSelected test.
                val selectedColor = if (isSelected) PickerColors.selected else ChatTexts.chipBackground(c)
                c.q(false)
                val bgModifier = i0.A_2.g(clipped, selectedColor, shape)
                c.c0(-332261422)
                // The callback is keyed on the year through c.e, so a chip's PickerValueSelect is
                // rebuilt when a different year reaches that position. Year chips pass 0 as the
                // last argument and month chips pass 1.
                val changed = c.e(yearValue)
                var remembered = c.Q()
                if (changed || remembered === noneHolder) {
                    remembered = PickerValueSelect(yearValue, yearState, 0)
                    c.n0(remembered)
                }
                val actionCallback = remembered as Function0<*>
                c.q(false)
                // The chip modifier chain is background, then i0.A_2.o with actionCallback, then
                // o0.b_2.B with outerSpacing and innerSpacing.
                val paddingModifier = o0.b_2.B(i0.A_2.o(bgModifier, false, null, actionCallback, 15), outerSpacing, innerSpacing)
                val alignPolicy = o0.s_2.d(g1.c_2.A, false)
                val keyHash3 = java.lang.Long.hashCode(c.T)
                val locals3 = c.m()
                val resolved3 = g1.a_2.d(c, paddingModifier)
                val factory3 = G1.g_2.b
                c.g0()
                if (c.S) {
                    c.l(factory3)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, G1.g_2.f, alignPolicy)
                S0.i_2.H(c, G1.g_2.e, locals3)
                S0.i_2.x(c, keyHash3, G1.g_2.g)
                S0.i_2.D(c, G1.g_2.h)
                S0.i_2.H(c, G1.g_2.d, resolved3)
                val label = yearValue.toString()
                c.c0(-1786731888)
                // Selected chips use n1.t_2.d for their text. The others use
                // ChatTexts.primary(c).value converted to a Long.
                val textColor = if (isSelected) n1.t_2.d else ChatTexts.primary(c).value.toLong()
                c.q(false)
                O0.E6.c(label, null, textColor, b4.L3_2.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 24576, 0, 262122)
                c.q(true)
            }
            // Closes the c0 group around the year loop and then the year row. Every c.g0() in this
            // body is matched by one later c.q(true), and every c.c0 by one c.q(false).
            c.q(false)
            c.q(true)
            val timeKeyMain = b4.L3_2.b(13)
            TextLabels.text("月份", null, ChatTexts.secondary(c), timeKeyMain, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c, 24582, 0, 262122)
            c.c0(-1710619101)
            val colPolicyMain = o0.z.a(o0.m_2.i(innerSpacing), top, c, 6)
            val keyHash4 = java.lang.Long.hashCode(c.T)
            val locals4 = c.m()
            val resolved4 = g1.a_2.d(c, mod)
            val factory4 = G1.g_2.b
            c.g0()
            if (c.S) {
                c.l(factory4)
            } else {
                c.q0()
            }
            S0.i_2.H(c, G1.g_2.f, colPolicyMain)
            S0.i_2.H(c, G1.g_2.e, locals4)
            S0.i_2.x(c, keyHash4, G1.g_2.g)
            S0.i_2.D(c, G1.g_2.h)
            S0.i_2.H(c, G1.g_2.d, resolved4)
            c.c0(-1846383223)
            // tierValue takes 0, 1 and 2, so the month grid always has three rows, whatever second
            // held.
            for (tierValue in 0 until 3) {
                val tierRow = o0.C0_2.a(o0.m_2.i(innerSpacing), centerVertically, c, 6)
                val keyHash5 = java.lang.Long.hashCode(c.T)
                val locals5 = c.m()
                val resolved5 = g1.a_2.d(c, mod)
                val factory5 = G1.g_2.b
                c.g0()
                if (c.S) {
                    c.l(factory5)
                } else {
                    c.q0()
                }
                S0.i_2.H(c, G1.g_2.f, tierRow)
                S0.i_2.H(c, G1.g_2.e, locals5)
                S0.i_2.x(c, keyHash5, G1.g_2.g)
                S0.i_2.D(c, G1.g_2.h)
                S0.i_2.H(c, G1.g_2.d, resolved5)
                c.c0(-1923017210)
                // column runs from 1 to 4. For example, tier 2 with column 3 gives 2 * 4 + 3 = 11,
                // and the last chip is 2 * 4 + 4 = 12.
                for (column in 1 until 5) {
                    // Months run 1..12, four per row.
                    val monthValue = tierValue * 4 + column
                    val columns = PickerColors.columns
                    val monthState = first as S0.c0_2
                    // Months are compared with e() of the state in first, while years use the
                    // state in third. Both are read as S0.k0_2.
                    val isSelected = monthValue == (monthState as S0.k0_2).e()
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = b4.Q3_2.c(1.0f, Float.MAX_VALUE)
                    val sectionModifier = k1.h_2.b(o0.l0_2(weight, true), x0.e_2.b(innerSpacing))
                    c.c0(-1923004279)
                    val buttonContentColor = if (isSelected) PickerColors.selected else ChatTexts.chipBackground(c)
                    c.q(false)
                    val bgModifierB = i0.A_2.g(sectionModifier, buttonContentColor, shape)
                    c.c0(-1923001013)
                    val changed = c.e(monthValue)
                    var remembered = c.Q()
                    if (changed || remembered === noneHolder) {
                        // The callback is keyed on monthValue through c.e and passes 1 as the last
                        // argument, where year chips pass 0.
                        remembered = PickerValueSelect(monthValue, monthState, 1)
                        c.n0(remembered)
                    }
                    val selectCallback = remembered as Function0<*>
                    c.q(false)
                    // The month chip chain is weight and clip, then background, then i0.A_2.o with
                    // selectCallback, then o0.b_2.C with 10f.
                    val paddingModifierB = o0.b_2.C(i0.A_2.o(bgModifierB, false, null, selectCallback, 15), 0.0f, 10f, 1)
                    val alignPolicyB = o0.s_2.d(g1.c_2.L, false)
                    val keyHash6 = java.lang.Long.hashCode(c.T)
                    val locals6 = c.m()
                    val resolved6 = g1.a_2.d(c, paddingModifierB)
                    val factory6 = G1.g_2.b
                    c.g0()
                    if (c.S) {
                        c.l(factory6)
                    } else {
                        c.q0()
                    }
                    S0.i_2.H(c, G1.g_2.f, alignPolicyB)
                    S0.i_2.H(c, G1.g_2.e, locals6)
                    S0.i_2.x(c, keyHash6, G1.g_2.g)
                    S0.i_2.D(c, G1.g_2.h)
                    S0.i_2.H(c, G1.g_2.d, resolved6)
                    // The label is the month number followed by a fixed suffix, so 11 becomes
                    // "11月".
                    val monthText = "${monthValue}月"
                    c.c0(-1322710968)
                    val btnContentColorVal = if (isSelected) n1.t_2.d else ChatTexts.primary(c).value.toLong()
                    c.q(false)
                    O0.E6.c(monthText, null, btnContentColorVal, b4.L3_2.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 24576, 0, 262122)
                    c.q(true)
                }
                c.q(false)
                c.q(true)
            }
            // These four calls close, in order: the c0 group around the tier loop, the month
            // column, the c0 group opened before it, and the outer column.
            c.q(false)
            c.q(true)
            c.q(false)
            c.q(true)
            return unit
        } else if (kind == 10) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val c = composer as S0.t_2
            c.c0(-2087258434)
            val dateState = second as O0.Y1_2
            val changed = c.g(dateState)
            var remembered = c.Q()
            if (changed || remembered === noneHolder) {
                val thirdState = third as MutableState<Any?>
                val firstState = first as MutableState<Any?>
                remembered = ActionRunner(dateState, thirdState, firstState, 20)
                c.n0(remembered)
            }
            val onClick = remembered as Function0<*>
            c.q(false)
            O0.E4.p(onClick, null, false, null, null, null, null, null, null, DateDialogTexts.buttonContent, c, 805306368, 510)
            return unit
        } else if (kind == 11) {
            val composer = composerArg as S0.o_2
            if (((changedArg as Number).toInt() and 3) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val fillMax = o0.b_2.G(o0.H0_2.e(mod, 1.0f))
            val colPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
            val c = composer as S0.t_2
            val keyHash = java.lang.Long.hashCode(c.T)
            val locals = c.m()
            val resolved = g1.a_2.d(c, fillMax)
            val factory = G1.g_2.b
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            val setPolicy = G1.g_2.f
            S0.i_2.H(c, setPolicy, colPolicy)
            val setLocals = G1.g_2.e
            S0.i_2.H(c, setLocals, locals)
            val setHash = G1.g_2.g
            S0.i_2.x(c, keyHash, setHash)
            val applyHash = G1.g_2.h
            S0.i_2.D(c, applyHash)
            val setModifier = G1.g_2.d
            S0.i_2.H(c, setModifier, resolved)
            val rowModifier = o0.H0_2.g(o0.H0_2.e(mod, 1.0f), 44f)
            val centerVertically = g1.c_2.T
            val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, c, 48)
            val keyHash2 = java.lang.Long.hashCode(c.T)
            val locals2 = c.m()
            val resolved2 = g1.a_2.d(c, rowModifier)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, rowPolicy)
            S0.i_2.H(c, setLocals, locals2)
            androidx.media3.common.util.c_2.s(keyHash2, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved2)
            val boxSize = 52f
            val iconModifier = o0.H0_2.s(mod, boxSize)
            val center = g1.c_2.L
            val iconCol = o0.s_2.d(center, false)
            val keyHash3 = java.lang.Long.hashCode(c.T)
            val locals3 = c.m()
            val resolved3 = g1.a_2.d(c, iconModifier)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, iconCol)
            S0.i_2.H(c, setLocals, locals3)
            androidx.media3.common.util.c_2.s(keyHash3, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved3)
            val circleModifier = k1.h_2.b(o0.H0_2.o(mod, 36f), x0.e_2.a)
            val circleColor = BrandColors.accent
            // Clicking the 36 area runs third as a Function0. Its background is circleColor passed
            // through n1.t_2.c(0.1f, ...).
            val clickable = i0.A_2.o(i0.A_2.g(circleModifier, n1.t_2.c(0.1f, circleColor), shape), false, null, third as Function0<*>, 15)
            val seedColumn = o0.s_2.d(center, false)
            val keyHash4 = java.lang.Long.hashCode(c.T)
            val locals4 = c.m()
            val resolved4 = g1.a_2.d(c, clickable)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, seedColumn)
            S0.i_2.H(c, setLocals, locals4)
            androidx.media3.common.util.c_2.s(keyHash4, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved4)
            // The icon in the 36 area is given size 18 and uses circleColor converted to a Long.
            O0.L2_2.a(IconScreen.Icon(), null, o0.H0_2.o(mod, 18f), circleColor.value.toLong(), c, 3504, 0)
            c.q(true)
            c.q(true)
            val titleSize = b4.L3_2.b(17)
            val titleWeight = V1.k.M
            val titleColor = ChatTexts.primary(c)
            if (!(1.0f > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = b4.Q3_2.c(1.0f, Float.MAX_VALUE)
            val weightModifier = o0.l0_2(weight, true)
            val textAlign = c2.k(3)
            // The title text comes from second as a String and is sized 17 with weight V1.k.M. The
            // weight modifier places it between the two 52 boxes.
            TextLabels.text(second as String, weightModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                null, null, c, 1597440, 24960, 240552)
            // The right-hand box uses the same boxSize as the left-hand one, whether or not first
            // supplies content for it.
            val bottomRow = o0.H0_2.s(mod, boxSize)
            val colPolicy2 = o0.s_2.d(center, false)
            val keyHash5 = java.lang.Long.hashCode(c.T)
            val locals5 = c.m()
            val resolved5 = g1.a_2.d(c, bottomRow)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, colPolicy2)
            S0.i_2.H(c, setLocals, locals5)
            androidx.media3.common.util.c_2.s(keyHash5, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved5)
            c.c0(622272698)
            // first is optional here. When it is null nothing is invoked, but the box and the
            // c0/q(false) pair around the check are still called.
            val extra = first as Function2<Any?, Any?, Any?>?
            if (extra != null) {
                extra.invoke(c, 0)
            }
            c.q(false)
            // These three calls close the right-hand box, the row and the column. Together with
            // the two earlier c.q(true) calls they match this body's five c.g0() calls.
            c.q(true)
            c.q(true)
            c.q(true)
            return unit
        } else if (kind == 12) {
            val composer = composerArg as S0.o_2
            if ((3 and (changedArg as Number).toInt()) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val c = composer as S0.t_2
            c.c0(-1896171824)
            val viewModel = second as MainViewModel
            val changed = c.i(viewModel)
            var remembered = c.Q()
            if (changed || remembered === noneHolder) {
                val firstState = first as MutableState<Any?>
                val thirdState = third as MutableState<Any?>
                remembered = ActionRunner(thirdState, viewModel, firstState, 22)
                c.n0(remembered)
            }
            val onClick = remembered as Function0<*>
            c.q(false)
            O0.E4.p(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.clearButton, c, 805306368, 510)
            return unit
        } else if (kind == 13) {
            return drawYearMonth(composerArg, changedArg)
        } else if (kind == 14) {
            return drawTitledCard(composerArg, changedArg)
        } else if (kind == 15) {
            return drawPicker(composerArg, changedArg)
        } else {
            val composer = composerArg as S0.o_2
            if ((3 and (changedArg as Number).toInt()) == 2) {
                val skipping = composer as S0.t_2
                if (skipping.F()) {
                    skipping.W()
                    return unit
                }
            }
            val padding = x0.e_2.b(20f)
            val cardColors = O0.E4.r(ChatTexts.cardBackground(composer).value.toLong(), composer, 0)
            val rememberedState = second as MutableState<Any?>
            val recognizeAction = third as Function0<*>
            val recognizedAction = first as Function1<*, *>
            O0.E4.d(null, padding, cardColors, null, null,
                a1.f_2.d(653754626, ComposableLambdaHolder(rememberedState, recognizeAction, recognizedAction, 6), composer),
                composer, 196608, 25)
            return unit
        }
    }

    /**
     * Builds a button whose onClick is LoginPanelHeader(handler, third, first, 2), rebuilt when
     * the Function0 in second changes, with PickerDialogTexts.buttonContent as its content. It
     * returns M4.B_2.a on both paths.
     */
    private fun drawPicker(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S0.o_2
        // && short-circuits, so c.F() is called only when the low two bits of the flags equal 2.
        // Any other flags value runs the body.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val c = composer as S0.t_2
            c.c0(1008757448)
            val handler = second as Function0<*>
            val changed = c.g(handler)
            var existing = c.Q()
            if (changed || existing === S0.n_2.a) {
                existing = LoginPanelHeader(handler, third as MutableState<Any?>, first as MutableState<Any?>, 2)
                c.n0(existing)
            }
            val close = existing as Function0<*>
            c.q(false)
            O0.E4.p(close, null, false, null, null, null, null, null, null, PickerDialogTexts.buttonContent, c, 805306368, 510)
        }
        return M4.B_2.a
    }

    /**
     * Builds a button that uses PlaylistPickerCloseAction(dialog, third, 1), keyed on the
     * BridgeAlert in second. Its content is TitledCard(first as String, 5), passed through
     * a1.f_2.d with -2125472292.
     */
    private fun drawTitledCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S0.o_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val c = composer as S0.t_2
            c.c0(1011449187)
            val dialog = second as BridgeAlert
            val changed = c.g(dialog)
            var existing = c.Q()
            if (changed || existing === S0.n_2.a) {
                existing = PlaylistPickerCloseAction(dialog, third as MutableState<Any?>, 1)
                c.n0(existing)
            }
            val onClose = existing as Function0<*>
            c.q(false)
            O0.E4.p(onClose, null, false, null, null, null, null, null, null,
                a1.f_2.d(-2125472292, TitledCard(first as String, 5), c), c, 805306368, 510)
        }
        return M4.B_2.a
    }

    /**
     * Builds a row containing a 28 box, shaped by x0.e_2.b(6f) and given the n1.G_2 in second,
     * which holds a 15 icon from first tinted with ChatTexts.iconTint. After the box comes the
     * text from third.
     */
    private fun drawYearMonth(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S0.o_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val centerVertically = g1.c_2.T
            val mod = g1.o_2.a
            val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
            val c = composer as S0.t_2
            val keyHash = java.lang.Long.hashCode(c.T)
            val locals = c.m()
            val resolved = g1.a_2.d(c, mod)
            val factory = G1.g_2.b
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            val setPolicy = G1.g_2.f
            S0.i_2.H(c, setPolicy, rowPolicy)
            val setLocals = G1.g_2.e
            S0.i_2.H(c, setLocals, locals)
            val setHash = G1.g_2.g
            S0.i_2.x(c, keyHash, setHash)
            val applyHash = G1.g_2.h
            S0.i_2.D(c, applyHash)
            val setModifier = G1.g_2.d
            S0.i_2.H(c, setModifier, resolved)
            val iconBoxModifier = i0.A_2.f(k1.h_2.b(o0.H0_2.o(mod, 28f), x0.e_2.b(6f)), second as n1.G_2, null, 6)
            val boxPolicy = o0.s_2.d(g1.c_2.L, false)
            val keyHash2 = java.lang.Long.hashCode(c.T)
            val locals2 = c.m()
            val resolved2 = g1.a_2.d(c, iconBoxModifier)
            c.g0()
            if (c.S) {
                c.l(factory)
            } else {
                c.q0()
            }
            S0.i_2.H(c, setPolicy, boxPolicy)
            S0.i_2.H(c, setLocals, locals2)
            androidx.media3.common.util.c_2.s(keyHash2, c, setHash, c, applyHash)
            S0.i_2.H(c, setModifier, resolved2)
            val tint = ChatTexts.iconTint
            val iconModifier = o0.H0_2.o(mod, 15f)
            O0.L2_2.a(first as t1.e_2, null, iconModifier, tint.value.toLong(), c, 3504, 0)
            c.q(true)
            // The font size comes from TextSizes.resolve with 10 and 14, and the text is drawn
            // with ChatTexts.titleText and V1.k.H.
            val fontSize = TextSizes.resolve(mod, 10, c, 14)
            val fontWeight = V1.k.H
            val textColor = ChatTexts.titleText
            TextLabels.text(third as String, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1597824,
                0, 262058)
            // Closes the row. The icon box was already closed by the earlier c.q(true).
            c.q(true)
        }
        return M4.B_2.a
    }
}
