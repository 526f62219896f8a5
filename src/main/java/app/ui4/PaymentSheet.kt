/*
 * Renders a payment sheet body as a three-argument function of a ColumnScope, a composer and flag
 * bits. It lays out a top bar with the confirm action, a title with its icon and an optional
 * trailing action, then the price with an optional hint. After that it shows either a status panel
 * or a row of six entry cells with a status line and a keypad. Every layout call goes through the
 * composer cast to S0.t_2. The three S0.d0_2 states are read here and also handed to action
 * objects that are rebuilt only under the conditions checked before each one is created.
 */
package app.ui4

import o0.align
import app.ui4.ClickAction
import app.ui.PayScreens
import app.ui3.ComposeUtils
import app.ui3.PhotoListLambda
import S0.*
import androidx.compose.foundation.layout.ColumnScope

/**
 * The size of itemsState's list drives the six entry cells, and successState is read for the
 * status panel. loadingState hides the trailing action while true and is passed into the check
 * that picks between the panel and the cells.
 */
class PaymentSheet(
    private val isPaying: Boolean,
    private val errorMessage: String?,
    private val tintColor: Long,
    private val borderColor: Long,
    private val onDismiss: (String) -> Unit,
    private val heightState: g0.d_2<*, *>,
    private val onConfirm: () -> Unit,
    private val dismissible: Boolean,
    private val title: String,
    private val loadingState: S0.d0_2<Boolean>,
    private val successState: S0.d0_2<Boolean>,
    private val hint: String,
    private val priceText: String,
    private val itemsState: S0.d0_2<List<*>>
) : Function3<ColumnScope, S0.o_2, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: S0.o_2, flags: Int) {
        // flags is masked with 0x11, and the whole layout is skipped through W() only when the
        // result is exactly 16 and F() on the composer returns true; flags 16 or 48 give 16, while
        // 17 gives 17 and 0 gives 0, so those never skip.
        if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val modifier = g1.o_2.a
            val fill = o0.H0_2.e(modifier, 1.0f)
            val horizontalAlignment = g1.c_2.W
            val verticalArrangement = o0.m_2.c
            // The same verticalArrangement and horizontalAlignment pair, with 48, is used again
            // for the amount column further down.
            val box = o0.z.a(verticalArrangement, horizontalAlignment, composer, 48)
            val count = composer as S0.t_2
            // Long.hashCode folds the 64-bit count.T into an Int by xoring its high and low
            // halves, and that Int is later handed over with setKeyHash.
            val hash = java.lang.Long.hashCode(count.T)
            val localMap = count.m()
            val next = g1.a_2.d(count, o0.b_2.u(fill))
            val setter = G1.g_2.b
            // Each layout below repeats this sequence: count.g0(), then count.l(setter) when
            // count.S is true or count.q0() otherwise, then the policy, locals, key hash, hook and
            // modifier from G1.g_2 are handed over in that fixed order.
            count.g0()
            if (count.S) {
                count.l(setter)
            } else {
                count.q0()
            }
            val setPolicy = G1.g_2.f
            S0.i_2.H(count, setPolicy, box)
            val setLocals = G1.g_2.e
            S0.i_2.H(count, setLocals, localMap)
            val setKeyHash = G1.g_2.g
            S0.i_2.x(count, hash, setKeyHash)
            val setNodeHook = G1.g_2.h
            S0.i_2.D(count, setNodeHook)
            val setModifier = G1.g_2.d
            S0.i_2.H(count, setModifier, next)
            val fill2 = o0.H0_2.e(modifier, 1.0f)
            val gap = 8f
            // gap (8f) is shared by this top bar, the spacing check before the branch, the cell
            // row spacing, the x0.e_2.b calls for each cell and the status box.
            val topBar = o0.b_2.B(fill2, 20f, gap)
            val topStart = g1.c_2.A
            val column = o0.s_2.d(topStart, false)
            val hash1 = java.lang.Long.hashCode(count.T)
            val localMap1 = count.m()
            val forwardLayout = g1.a_2.d(count, topBar)
            count.g0()
            if (count.S) {
                count.l(setter)
            } else {
                count.q0()
            }
            S0.i_2.H(count, setPolicy, column)
            S0.i_2.H(count, setLocals, localMap1)
            // This single call takes the hash, key-hash setter and hook setter in place of the
            // separate S0.i_2.x and S0.i_2.D calls used for the outer column.
            androidx.media3.common.util.c_2.t(hash1, count, setKeyHash, count, setNodeHook)
            S0.i_2.H(count, setModifier, forwardLayout)
            val boxScope = o0.w_2.a
            val forwardLayoutWithShape = boxScope.align(modifier, g1.c_2.H)
            val composeLambdaB = ComposeLambdaHolderB.buttonContent
            // onConfirm is passed to O0.E4.p as is, with ComposeLambdaHolderB.buttonContent as
            // content, while onDismiss reaches the UI only inside action objects built below.
            O0.E4.p(onConfirm, forwardLayoutWithShape, false, null, null, null, null, null, null, composeLambdaB, count, 805306368, 508)
            val innerAlignment = g1.c_2.L
            val centerVertical = boxScope.align(modifier, innerAlignment)
            val rowVerticalAlignment = g1.c_2.T
            val smallSpacing = 5f
            val titleSpacing = o0.m_2.i(smallSpacing)
            val row = o0.C0_2.a(titleSpacing, rowVerticalAlignment, count, 54)
            val hash2 = java.lang.Long.hashCode(count.T)
            val forwardTransitionInReversed = count.m()
            val backdropKeepAlive = g1.a_2.d(count, centerVertical)
            count.g0()
            if (count.S) {
                count.l(setter)
            } else {
                count.q0()
            }
            S0.i_2.H(count, setPolicy, row)
            S0.i_2.H(count, setLocals, forwardTransitionInReversed)
            androidx.media3.common.util.c_2.t(hash2, count, setKeyHash, count, setNodeHook)
            S0.i_2.H(count, setModifier, backdropKeepAlive)
            val titleIcon = app.icons.E0_2.a()
            // The title icon uses a 13f size from the base modifier and is tinted with tintColor.
            val circleBackgroundShape = o0.H0_2.o(modifier, 13f)
            O0.L2_2.a(titleIcon, null, circleBackgroundShape, tintColor, count, 3504, 0)
            val titleWeight = V1.k.P
            val fontSize = b4.L3_2.b(16)
            val textColor = n1.C_2.d(4279310375L)
            O0.E6.c(title, null, textColor, fontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 1597824, 0, 262058)
            count.q(true)
            // This count.c0 call runs whether or not the trailing action is shown and is matched
            // by the count.q(false) after the if. When editing, keep each count.c0 matched by
            // count.q(false) and each count.g0 by count.q(true).
            count.c0(-1923974114)
            val empty = S0.n_2.a
            // The trailing action appears only when dismissible is true and loadingState is false,
            // so while loading it is left out entirely.
            if (dismissible && !loadingState.value) {
                count.c0(-1923970911)
                // Kotlin's infix or does not short-circuit, so both count.i(null) and
                // count.g(onDismiss) run on every pass.
                val changed = count.i(null) or count.g(onDismiss)
                var trailingAction = count.Q()
                // A new TrailingButtonAction is made only when that check is true or count.Q()
                // returns the empty marker, and it is then handed to count.n0. Otherwise the value
                // from count.Q() is reused.
                if (changed || trailingAction === empty) {
                    trailingAction = TrailingButtonAction(loadingState, successState, onDismiss)
                    count.n0(trailingAction)
                }
                count.q(false)
                // The cast to () -> Unit holds only if the value taken from count.Q() is a
                // function of that type; any other value throws ClassCastException here.
                O0.E4.p(trailingAction as () -> Unit, boxScope.align(modifier, g1.c_2.M), false, null, null, null, null, null, null,
                    a1.f_2.d(1341050534, TintedIconContent(tintColor, 0), count), count, 805306368, 508)
            }
            count.q(false)
            count.q(true)
            val mediumSize = 10f
            val amountModifier = o0.b_2.E(modifier, 0.0f, mediumSize, 0.0f, 18f, 5)
            val amountColumn = o0.z.a(verticalArrangement, horizontalAlignment, count, 48)
            val hash3 = java.lang.Long.hashCode(count.T)
            val localMap3 = count.m()
            val amountNode = g1.a_2.d(count, amountModifier)
            count.g0()
            if (count.S) {
                count.l(setter)
            } else {
                count.q0()
            }
            S0.i_2.H(count, setPolicy, amountColumn)
            S0.i_2.H(count, setLocals, localMap3)
            androidx.media3.common.util.c_2.t(hash3, count, setKeyHash, count, setNodeHook)
            S0.i_2.H(count, setModifier, amountNode)
            val priceRow = o0.C0_2.a(o0.m_2.e, g1.c_2.U, count, 54)
            val hash4 = java.lang.Long.hashCode(count.T)
            val localMap4 = count.m()
            val priceNode = g1.a_2.d(count, modifier)
            count.g0()
            if (count.S) {
                count.l(setter)
            } else {
                count.q0()
            }
            S0.i_2.H(count, setPolicy, priceRow)
            S0.i_2.H(count, setLocals, localMap4)
            androidx.media3.common.util.c_2.t(hash4, count, setKeyHash, count, setNodeHook)
            S0.i_2.H(count, setModifier, priceNode)
            val currencySize = b4.L3_2.b(24)
            val currencyColor = n1.C_2.d(4288455599L)
            // The symbol is drawn in currencyColor at size 24, separately from the number, with a
            // 3f spacer after it.
            O0.E6.c("\u00a5", null, currencyColor, currencySize, null, V1.k.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 1597830, 0, 262058)
            o0.b_2.h(count, o0.H0_2.s(modifier, 3f))
            // Every occurrence of the symbol drawn just before is removed, along with every space,
            // and the result is trimmed, so " 12 .50 " becomes "12.50" and the symbol is not shown
            // twice. An empty priceText yields an empty string.
            val priceTextTrimmed = priceText.replace("\u00a5", "", false).replace(" ", "", false).trim().toString()
            val fontSize2 = b4.L3_2.b(46)
            O0.E6.c(priceTextTrimmed, null, n1.C_2.d(4279310375L), fontSize2, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 1597824, 0, 262058)
            count.q(true)
            count.c0(-1923921448)
            // hint gets its own text only when it is non-empty, but the c0/q(false) pair around it
            // runs either way.
            if (hint.length > 0) {
                val fontSize3 = b4.L3_2.b(13)
                val textColor3 = n1.C_2.d(4288455599L)
                O0.E6.c(hint, o0.b_2.E(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), textColor3, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 25008, 0, 262120)
            }
            count.q(false)
            count.q(true)
            O0.E4.e(null, 0.0f, n1.C_2.d(4294178038L), count, 384, 3)
            // The Boolean from ComposeUtils.spacedStateValue, which also receives loadingState,
            // chooses between the status panel branch and the entry-cell branch. A non-Boolean
            // result would throw ClassCastException.
            if (ComposeUtils.spacedStateValue(modifier, gap, count, loadingState) as Boolean) {
                count.c0(-1266907499)
                // successState.value is read once here and passed to the panel as its first
                // argument.
                val value = successState.value
                count.c0(928973376)
                val changed = count.i(null) or count.g(onDismiss)
                var clickAction = count.Q()
                if (changed || clickAction === empty) {
                    // ClickAction is rebuilt under the same onDismiss-based condition as the
                    // trailing action and gets the same two states, but in the order successState,
                    // loadingState.
                    clickAction = ClickAction(successState, loadingState, onDismiss)
                    count.n0(clickAction)
                }
                var stateReset = ComposeUtils.rememberedAfterGroup(count, false, 928990837)
                // StateResetAction depends only on loadingState. It is made once, when the
                // remembered value is the empty marker, and is not rebuilt when onDismiss changes.
                if (stateReset === empty) {
                    stateReset = StateResetAction(loadingState, 19)
                    count.n0(stateReset)
                }
                count.q(false)
                // Both actions are cast to () -> Unit, which holds only for reused values of that
                // function type.
                PayScreens.statusPanel(value, isPaying, errorMessage, tintColor, borderColor, clickAction as () -> Unit, stateReset as () -> Unit, count, 1600512)
                count.q(false)
            } else {
                count.c0(-1265878733)
                val cellSpacing = o0.m_2.i(gap)
                // heightState.d() must return a Number, and its float value goes into o0.b_2.x.
                // Any other type throws ClassCastException on the cast.
                val cellsModifier = o0.b_2.C(o0.b_2.x(o0.H0_2.e(modifier, 1.0f), (heightState.d() as Number).toFloat(), 0.0f, 2), 24f, 0.0f, 2)
                val cellRow = o0.C0_2.a(cellSpacing, g1.c_2.S, count, 6)
                val hash5 = java.lang.Long.hashCode(count.T)
                val localMap5 = count.m()
                val cellRowNode = g1.a_2.d(count, cellsModifier)
                count.g0()
                if (count.S) {
                    count.l(setter)
                } else {
                    count.q0()
                }
                S0.i_2.H(count, setPolicy, cellRow)
                S0.i_2.H(count, setLocals, localMap5)
                androidx.media3.common.util.c_2.t(hash5, count, setKeyHash, count, setNodeHook)
                S0.i_2.H(count, setModifier, cellRowNode)
                count.c0(-1923866991)
                // Six input cells; the filled ones show a dot.
                for (i in 0 until 6) {
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // dividerColor, cellColor, rectShape and so skeletonGradient come out the same
                    // for all six cells. Only the width and color later passed to i0.A_2.i depend
                    // on i.
                    val dividerColor = k1.h_2.b(o0.H0_2.g(o0.l0_2(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true), 52f), x0.e_2.b(gap))
                    val cellColor = n1.C_2.d(4294507002L)
                    val rectShape = n1.C_2.b
                    val skeletonGradient = i0.A_2.g(dividerColor, cellColor, rectShape)
                    // With n = itemsState.value.size, cell i == n gets 1.5f and every other cell
                    // 1.0f. For n = 2, cell 2 gets 1.5f, and when n is 6 or more no cell matches,
                    // so all get 1.0f.
                    val divider = if (i == itemsState.value.size) 1.5f else 1.0f
                    // Cells below n use tintColor through n1.t_2.c with 0.6f, cell n uses 0.8f,
                    // and later cells a fixed color. An empty list makes cell 0 the 0.8f cell, and
                    // n above 6 puts all six in the 0.6f case.
                    val textColor4 = if (i < itemsState.value.size) n1.t_2.c(0.6f, tintColor) else if (i == itemsState.value.size) n1.t_2.c(0.8f, tintColor) else n1.C_2.d(4293257195L)
                    val cellModifier = i0.A_2.i(skeletonGradient, divider, textColor4, x0.e_2.b(gap))
                    val cellBox = o0.s_2.d(innerAlignment, false)
                    val hash6 = java.lang.Long.hashCode(count.T)
                    val localMap6 = count.m()
                    val cellNode = g1.a_2.d(count, cellModifier)
                    val cellSetter = G1.g_2.b
                    count.g0()
                    if (count.S) {
                        count.l(cellSetter)
                    } else {
                        count.q0()
                    }
                    S0.i_2.H(count, G1.g_2.f, cellBox)
                    S0.i_2.H(count, G1.g_2.e, localMap6)
                    // The cell loop reads the G1.g_2 fields fresh on each pass instead of the
                    // locals used elsewhere, but keeps the same setter order.
                    S0.i_2.x(count, hash6, G1.g_2.g)
                    S0.i_2.D(count, G1.g_2.h)
                    S0.i_2.H(count, G1.g_2.d, cellNode)
                    count.c0(1880685078)
                    // Only cells with i < n get the inner shape of size mediumSize, yet the
                    // c0/q(false) pair still runs for every cell.
                    if (i < itemsState.value.size) {
                        o0.s_2.a(i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, mediumSize), x0.e_2.a), n1.C_2.d(4280232247L), rectShape), count, 0)
                    }
                    count.q(false)
                    // This matches the count.g0() at the top of the pass, so each of the six
                    // passes stays balanced on its own.
                    count.q(true)
                }
                count.q(false)
                count.q(true)
                val statusModifier = o0.b_2.E(o0.H0_2.g(modifier, 28f), 0.0f, gap, 0.0f, 0.0f, 13)
                val statusBox = o0.s_2.d(topStart, false)
                val hash7 = java.lang.Long.hashCode(count.T)
                val localMap7 = count.m()
                val statusNode = g1.a_2.d(count, statusModifier)
                count.g0()
                if (count.S) {
                    count.l(setter)
                } else {
                    count.q0()
                }
                S0.i_2.H(count, setPolicy, statusBox)
                S0.i_2.H(count, setLocals, localMap7)
                S0.i_2.x(count, hash7, setKeyHash)
                S0.i_2.D(count, setNodeHook)
                S0.i_2.H(count, setModifier, statusNode)
                // isPaying wins over errorMessage, so when both are set only the paying row shows.
                // When neither is set, the else branch calls only count.c0 and count.q(false),
                // keeping the calls paired.
                if (isPaying) {
                    count.c0(491197228)
                    val payingRow = o0.C0_2.a(o0.m_2.i(6f), rowVerticalAlignment, count, 54)
                    val hash8 = java.lang.Long.hashCode(count.T)
                    val localMap8 = count.m()
                    val payingNode = g1.a_2.d(count, modifier)
                    count.g0()
                    if (count.S) {
                        count.l(setter)
                    } else {
                        count.q0()
                    }
                    S0.i_2.H(count, setPolicy, payingRow)
                    S0.i_2.H(count, setLocals, localMap8)
                    androidx.media3.common.util.c_2.t(hash8, count, setKeyHash, count, setNodeHook)
                    S0.i_2.H(count, setModifier, payingNode)
                    O0.z4_2.a(o0.H0_2.o(modifier, 14f), tintColor, 2f, 0L, 0, 0.0f, count, 438, 56)
                    val payingText = "\u652f\u4ed8\u4e2d..."
                    O0.E6.c(payingText, null, n1.C_2.d(4288455599L), b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 24966, 0, 262122)
                    count.q(true)
                    count.q(false)
                } else if (errorMessage != null) {
                    count.c0(491653641)
                    val errorRow = o0.C0_2.a(o0.m_2.i(smallSpacing), rowVerticalAlignment, count, 54)
                    val hash8 = java.lang.Long.hashCode(count.T)
                    val localMap8 = count.m()
                    val errorNode = g1.a_2.d(count, modifier)
                    count.g0()
                    if (count.S) {
                        count.l(setter)
                    } else {
                        count.q0()
                    }
                    S0.i_2.H(count, setPolicy, errorRow)
                    S0.i_2.H(count, setLocals, localMap8)
                    androidx.media3.common.util.c_2.t(hash8, count, setKeyHash, count, setNodeHook)
                    S0.i_2.H(count, setModifier, errorNode)
                    val errorIcon = Z3.r5_2.a()
                    val errorColor = n1.C_2.d(4293870660L)
                    val errorIconModifier = o0.H0_2.o(modifier, 12f)
                    // The error icon at 12f and the message text below use the same color value.
                    O0.L2_2.a(errorIcon, null, errorIconModifier, errorColor, count, 3504, 0)
                    O0.E6.c(errorMessage, null, n1.C_2.d(4293870660L), b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, count, 24960, 0, 262122)
                    count.q(true)
                    count.q(false)
                } else {
                    count.c0(492136745)
                    count.q(false)
                }
                count.q(true)
                O0.E4.e(null, 0.0f, n1.C_2.d(4294178038L), count, 384, 3)
                count.c0(929092967)
                // Only count.g(onDismiss) is checked here, without count.i(null), before the key
                // handler is reused.
                val changed = count.g(onDismiss)
                var keyHandler = count.Q()
                if (changed || keyHandler === empty) {
                    // PhotoListLambda gets onDismiss and itemsState cast to wider types, plus 4.
                    // It is then passed to PayScreens.keypad as the (String) -> Unit handler, and
                    // that cast succeeds only for a one-argument function.
                    keyHandler = PhotoListLambda(onDismiss as (Any?) -> Any?, itemsState as S0.d0_2<Any?>, 4)
                    count.n0(keyHandler)
                }
                count.q(false)
                // The keypad also receives isPaying, the same flag that picks the paying row in
                // the status box above.
                PayScreens.keypad(isPaying, keyHandler as (String) -> Unit, count, 0)
                count.q(false)
            }
            // This last count.q(true) matches the count.g0() of the outer column, opened before
            // the top bar.
            count.q(true)
        }
    }
}
