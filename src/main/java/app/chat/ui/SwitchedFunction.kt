/*
 * Acts as a two-argument callback whose branch is fixed by caseId and whose three captured values
 * mean different things in each branch. Case 0 emits a layout node through the composer. Case 1
 * measures a row of equal-width tabs and computes indicator positions. Case 2 forwards the
 * unconsumed part of a scroll delta. Any other caseId writes a url, a type and a true flag into
 * three states. The first two constructors fix caseId to 3 and 1. The third takes caseId directly,
 * and its parameters come in the order second, first, third.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import E1.U_2
import E1.x0_2
import androidx.compose.material3.HorizontalTextPadding
import O0.l6
import O0.q6
import O0.r6
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.jvm.internal.Ref
import S0.*
import E1.*
import d2.A
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class SwitchedFunction : Function2<Any?, Any?, Any?> {
    /**
     * Chosen only at construction, so one instance always runs the same branch.
     */
    @JvmField
    val caseId: Int
    /**
     * These hold MutableStates, functions or scroll objects depending on caseId, and each branch
     * casts them to the types it expects.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?

    constructor(capturedFirst: MutableState<*>, capturedSecond: MutableState<*>, capturedThird: MutableState<*>) {
        this.caseId = 3
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val third = capturedThird
        val second = capturedSecond
        val first = capturedFirst
        when (caseId) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as S0.t_2
                // The low two bits of changed feed the T check; when it fails, only W is called
                // and nothing is emitted.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var positionSetter = composer.Q()
                    // Only when Q returns S0.n_2.a is a new case-0 StateSetterFunction over first
                    // built and passed to n0; otherwise the object from Q is used as it is.
                    if (positionSetter === S0.n_2.a) {
                        @Suppress("UNCHECKED_CAST")
                        positionSetter = StateSetterFunction(first as MutableState<Any?>, 0)
                        composer.n0(positionSetter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = E1.A_2.n(second as g1.r_2, positionSetter as Function1<Any?, Any?>)
                    val measurePolicy = o0.s_2.d(g1.c_2.A, true)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = g1.a_2.d(composer, modifier)
                    val nodeFactory = G1.g_2.b
                    // emits the layout node and fills in its properties
                    composer.g0()
                    // S decides whether the node factory is passed to l or q0 is called instead;
                    // the property writes that follow run in both cases.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    S0.i_2.x(composer, keyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, materializedModifier)
                    (third as a1.e_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as x0_2
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                val rowWidth = d2.a_2.h(constraints.a)
                val tabs = scope.l0(r6.Tabs, third as a1.e_2)
                val tabCount = tabs.size
                // every tab gets an equal share of the row width
                val tabWidth = Ref.IntRef()
                if (tabCount > 0) {
                    // Integer division drops the remainder, so a 1000-wide row with 3 tabs gives
                    // 333 per tab and leaves 1 unused; with no tabs the width stays 0.
                    tabWidth.element = rowWidth / tabCount
                }
                var rowHeight = 0
                // The row height is the largest height any tab reports for the shared tab width,
                // and it stays 0 for an empty list.
                for (i in 0 until tabs.size) {
                    val measurable = tabs[i] as U_2
                    rowHeight = Math.max(measurable.d(tabWidth.element), rowHeight)
                }
                val placeables = ArrayList<Any?>(tabs.size)
                for (i in 0 until tabs.size) {
                    val measurable = tabs[i] as U_2
                    val width = tabWidth.element
                    // Guards the fixed constraints built on the next line, which force every tab
                    // to exactly tabWidth by rowHeight.
                    if (width < 0 || rowHeight < 0) {
                        d2.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    placeables.add(measurable.Q(d2.b_2.h(width, width, rowHeight, rowHeight)))
                }
                val positions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // Takes the smaller of the tab's intrinsic value for rowHeight and the tab
                    // width, converts it through scope.H, then removes the horizontal padding on
                    // both sides.
                    val contentWidth = scope.H(Math.min((tabs[index] as U_2).I(rowHeight), tabWidth.element)) - HorizontalTextPadding.value * 2
                    var indicatorWidth = d2.f_2(contentWidth)
                    val minIndicatorWidth = d2.f_2(24f)
                    // The indicator is never narrower than 24, so a computed content width of 18
                    // becomes 24.
                    if (indicatorWidth.compareTo(minIndicatorWidth) < 0) {
                        indicatorWidth = minIndicatorWidth
                    }
                    // Each position starts at the converted tab width times the index, so with
                    // tabs 333 wide the third tab starts at H(333) * 2.
                    positions.add(l6(scope.H(tabWidth.element) * index, scope.H(tabWidth.element), indicatorWidth.A))
                }
                @Suppress("UNCHECKED_CAST")
                val placement = q6(placeables, scope, second as Function2<Any?, Any?, Any?>, tabWidth, constraints, rowHeight, first as Function3<Any?, Any?, Any?, Any?>, positions, rowWidth)
                // The whole row takes the full rowWidth and the tallest tab's height, and
                // placement carries everything needed to place the measured tabs.
                return scope.o(rowWidth, rowHeight, N4.v_2.A, placement)
            }
            2 -> {
                val delta = p1 as Float
                // forwards the part of the delta that is not consumed yet
                val consumed = second as Ref.FloatRef
                // consumed persists across calls, so a delta of 10 with 4 already consumed offers
                // only 6.
                val remaining = delta - consumed.element
                val logic = first as ScrollingLogic
                val offset = logic.h(logic.d(remaining))
                val dispatcher = third as NestedScrollScope
                // The amount returned by scrollBy, passed back through logic's g and d, is added
                // to consumed so a later call forwards only what is still left.
                val dispatched = logic.d(logic.g(dispatcher.scrollBy(offset, NestedScrollSource.UserInput)))
                consumed.element += dispatched
                return Unit
            }
            else -> {
                // Reached for caseId 3, which the three-state constructor sets, and for any other
                // value outside 0 to 2.
                val url = p1 as String
                val type = p2 as String
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Any?>).value = url
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = type
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = true
                return Unit
            }
        }
    }

    /**
     * Builds the tab-row measuring case from the tab content, a function passed to the placement,
     * and a three-argument function.
     */
    constructor(capturedThird: a1.e_2, capturedSecond: Function2<Any?, Any?, Any?>, capturedFirst: Function3<Any?, Any?, Any?, Any?>) {
        this.caseId = 1
        this.capturedThird = capturedThird
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
    }

    /**
     * Takes caseId directly and does not check it, so any value outside 0 to 2 runs the
     * three-state branch.
     */
    constructor(capturedSecond: Any?, capturedFirst: Any?, capturedThird: Any?, caseId: Int) {
        this.caseId = caseId
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
        this.capturedThird = capturedThird
    }
}
