/*
 * A single function object whose invoke switches on opcode. Each branch casts the input and the
 * two captured values to the types it needs, does its work and returns Unit or a value. The
 * branches draw outlines, launch coroutine blocks, format edit commands as text, rescale and store
 * offsets, track match bounds, route scroll deltas, close resources, update semantics, register
 * accessibility listeners and remove callbacks. Branch 11 builds a new instance with opcode 12, so
 * one branch's output is drawn by another. If an opcode is paired with captures of other types,
 * the first mismatched cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class,
    androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.navigation

import G1.J_2
import H1.Q_2
import N2.L_2
import O0.C5_2
import O0.D5_2
import O0.E3_2
import O0.R2_2
import O0.S4_2
import O0.X6
import O0.Y1_2
import O0.Y3_2
import O0.e5_2
import O0.v6
import O0.z6
import P0.I_2
import P0.g0_2
import P0.j0_2
import P0.n0_2
import S0.F0_2
import S0.K_2
import S0.d0_2
import app.icons.Z6
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import b4.Q3_2
import g0.G_2
import g0.u0_2
import g0.x0_2
import g0.z0_2
import java.util.Locale
import java.util.concurrent.CancellationException
import k0.M1_2
import k0.Y_2
import k0.f1_2
import k0.i1_2
import kotlin.jvm.internal.Ref
import n1.P_2
import n1.T_2
import n1.W_2
import o0.T0_2
import androidx.compose.runtime.MutableState
import G1.b
import O0.a
import O0.e
import P0.a
import P0.e
import P0.n
import S0.A
import S0.h
import W1.B
import W1.a
import W1.b
import b4.A
import b4.B
import d0.a
import g0.S
import g0.a
import g0.b
import g0.d
import g0.i
import g0.j
import g5.a
import k1.A
import k1.b
import k1.c
import k1.getLayoutDirection
import m0.b
import m1.a
import n1.a
import n1.f
import O1.d
import p1.c0
import androidx.compose.ui.graphics.drawOutline
import app.ui4.getValue
import app.ui4.setValue
import n1.a0
import n1.i
import n1.n
import n1.C

/**
 * Function object whose behaviour is selected by [opcode].
 *
 * [firstCapture] and [secondCapture] hold the values each branch of [invoke] works with.
 */
class TextInputLambda(
    val firstCapture: Any?,
    val opcode: Int,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {

    /**
     * Creates the branch that rescales an offset by the scale of [scaleHolder] and stores it in [offsetState].
     */
    constructor(ignored: z6, scaleHolder: x0_2, offsetState: MutableState<Any?>) : this(scaleHolder, 10, offsetState)

    /**
     * The unchecked casts to MutableState<Any?>, List<*> and function types need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any opcode without its own branch falls through to the else branch at the end.
        return when (opcode) {
            // Built by branch 11, this draws the captured outline and asks the captured provider
            // for the color each time it runs.
            12 -> {
                val drawScope = input as p1.e_2
                val color = (secondCapture as v6).a()
                drawScope.drawOutline(firstCapture as androidx.compose.ui.graphics.Outline, uinames.color(color))
                Unit
            }

            // The node and target are handed to an I_2 block, which is started in the captured
            // coroutine scope.
            9 -> {
                val node = input as l1.y_2
                val target = secondCapture as X6
                val block = I_2(node, target, null)
                j5.v_2.t(firstCapture as kotlinx.coroutines.CoroutineScope, null, null, block, 3)
                Unit
            }

            // The command that is the same object (===) as firstCapture gets the " > " prefix, and
            // every other command gets three spaces, so their texts line up in a column.
            15 -> {
                val editOperationBuilder = input as W1.g_2
                val style = if ((firstCapture as W1.g_2?) === editOperationBuilder) " > " else "   "
                val operationBuilder = L_2.l(style)

                // Commit and set-composing commands show only the text length and cursor position,
                // not the text. Unmatched types show their simple class name, or a placeholder
                // when the class is anonymous.
                val representation = when (editOperationBuilder) {
                    is W1.a_2 -> "CommitTextCommand(text.length=${editOperationBuilder.a.B.length}, newCursorPosition=${editOperationBuilder.b})"
                    is W1.w_2 -> "SetComposingTextCommand(text.length=${editOperationBuilder.a.B.length}, newCursorPosition=${editOperationBuilder.b})"
                    is W1.v_2 -> editOperationBuilder.toString()
                    is W1.e_2 -> editOperationBuilder.toString()
                    is W1.f_2 -> editOperationBuilder.toString()
                    is W1.x_2 -> editOperationBuilder.toString()
                    is W1.i_2 -> "FinishComposingTextCommand()"
                    is W1.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${editOperationBuilder.javaClass.kotlin.simpleName ?: "{anonymous EditCommand}"}"
                }
                operationBuilder.append(representation)
                operationBuilder.toString()
            }

            // The outline comes from firstCapture, given the scope's size and layout direction. It
            // is then wrapped in an opcode-12 instance, and the result of scope.b becomes this
            // branch's return value.
            11 -> {
                val scope = input as k1.d_2
                val size = scope.A.c()
                val layoutDirection = scope.A.getLayoutDirection()
                val outline = (firstCapture as T_2).a(size, layoutDirection, scope)
                val colorProvider = secondCapture as v6
                // The color provider is passed along unread, so the color is taken at draw time
                // and not when the outline is built.
                val drawLambda = TextInputLambda(outline, 12, colorProvider)
                scope.b(A1.g_2(28, drawLambda))
            }

            // Adds the holder to animationState.a and sets flag b to true before building the
            // returned Q_2. The effect scope input is not used.
            16 -> {
                val effectScope = input as K_2
                val animationState = firstCapture as g0.J_2
                val animatedStateHolder = secondCapture as G_2
                animationState.a.b(animatedStateHolder)
                animationState.b.setValue(true)
                Q_2(animationState, 4, animatedStateHolder)
            }

            // Only builds and returns a Q_2 from the captured pair; the input is ignored.
            19 -> {
                val effectScope = input as K_2
                val graphicsLayerStateRef = firstCapture as g0.A0_2
                val stateToDispose = secondCapture as u0_2
                Q_2(graphicsLayerStateRef, 6, stateToDispose)
            }

            // secondCapture is added to list i before the returned Q_2 is built from the same
            // pair.
            20 -> {
                val effectScope = input as K_2
                val graphicsLayerStateRef = firstCapture as g0.A0_2
                val listener = graphicsLayerStateRef.i
                val stateToEmit = secondCapture as x0_2
                listener.add(stateToEmit)
                Q_2(graphicsLayerStateRef, 7, stateToEmit)
            }

            // The z0_2 block starts UNDISPATCHED, so it runs on the calling thread until it first
            // suspends.
            17 -> {
                val effectScope = input as K_2
                val start = j5.u_2.UNDISPATCHED
                val px = secondCapture as g0.A0_2
                val block = z0_2(px, null)
                j5.v_2.t(firstCapture as kotlinx.coroutines.CoroutineScope, null, start, block, 1)
                O2.w_2(1)
            }

            // Mirrors branch 20, but adds to list j and builds the Q_2 with 5 instead of 7.
            18 -> {
                val effectScope = input as K_2
                val graphicsLayerStateRef = firstCapture as g0.A0_2
                val listener = graphicsLayerStateRef.j
                val stateToEmit = secondCapture as g0.A0_2
                listener.add(stateToEmit)
                Q_2(graphicsLayerStateRef, 5, stateToEmit)
            }

            // Worked example: with an input offset of x=10, y=4 and a factor of 2 from S, the
            // scaled offset is (20, 8).
            10 -> {
                val pointerInputChange = input as m1.e_2
                val textLayoutSize = firstCapture as x0_2
                val widthMultiplier = (textLayoutSize.S.getValue() as Number).toFloat()

                // Offsets pack x in the high 32 bits and y in the low 32 bits.
                val newX = Float.fromBits((pointerInputChange.a shr 32).toInt()) * widthMultiplier
                // The y coordinate is read from the low 32 bits and scaled by the same factor as
                // x.
                val height = Float.fromBits((pointerInputChange.a and 0xffffffffL).toInt()) * widthMultiplier

                val cursorOffset = secondCapture as MutableState<Any?>
                // Despite their names, each flag is true when the stored coordinate differs from
                // the scaled one.
                val isAtWidth = Float.fromBits(((cursorOffset.getValue() as m1.e_2).a shr 32).toInt()) != newX
                val isAtHeight = Float.fromBits(((cursorOffset.getValue() as m1.e_2).a and 0xffffffffL).toInt()) != height

                // Only store the scaled offset when it changed.
                if (isAtWidth || isAtHeight) {
                    // The mask is needed because toLong sign-extends a negative Int, which would
                    // otherwise overwrite x's high 32 bits.
                    val packed = (newX.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    cursorOffset.setValue(m1.e_2(packed))
                }
                Unit
            }

            // The -1 sentinel means the first ref is set only once, from the first match. The
            // second ref is overwritten on every match, so after all matches it holds B + 1 from
            // the last one. Each match returns an empty string.
            0 -> {
                val match = input as g5.j_2
                val firstMatchStart = firstCapture as Ref.IntRef
                if (firstMatchStart.element == -1) {
                    val matcher = match.a
                    firstMatchStart.element = Q3_2.m(matcher.start(), matcher.end()).A
                }
                val matcher = match.a
                (secondCapture as Ref.IntRef).element = Q3_2.m(matcher.start(), matcher.end()).B + 1
                ""
            }

            // When i0_3 is set the delta goes through m1.b_2.g with -1.0f, otherwise with 1.0f.
            // Vertical takes the low 32 bits and horizontal the high 32 bits, so a packed delta of
            // (3, -5) gives -5 for vertical and 3 for horizontal.
            26 -> {
                val scrollDeltaPx = (input as k0.w_2).a
                val scrollable = secondCapture as Y_2
                val scrollDeltaInOrientation = if (scrollable.i0_3) {
                    m1.b_2.g(-1.0f, scrollDeltaPx)
                } else {
                    m1.b_2.g(1.0f, scrollDeltaPx)
                }
                val orientation = scrollable.e0
                val amount = Float.fromBits(
                    (if (orientation == k0.A0_2.Vertical) scrollDeltaInOrientation and 0xffffffffL
                    else scrollDeltaInOrientation shr 32).toInt()
                )
                val target = firstCapture as C5_2
                // Target kind 0 passes the amount straight to D5_2.a. Every other kind converts it
                // through state.e and hands the result to P0.s_2.a together with state.n.
                when (target.a) {
                    0 -> (target.b as D5_2).a(amount)
                    else -> {
                        val state = target.b as P0.u_2
                        P0.s_2.a(state.n, state.e(amount))
                    }
                }
                Unit
            }

            // The sign is 1.0f unless flag b is set. Horizontal orientation picks m1.b_2.a with 1
            // and any other with 2, and the result goes to f1_2.a with 1.
            27 -> {
                val scrollDelta = input as k0.w_2
                val sign = if (!scrollDelta.b) 1.0f else -1.0f
                val orientation = (secondCapture as i1_2).d
                val scrollDeltaPx: Long = m1.b_2.g(
                    sign,
                    if (orientation == k0.A0_2.Horizontal) m1.b_2.a(0.0f, 1, scrollDelta.a)
                    else m1.b_2.a(0.0f, 2, scrollDelta.a),
                )
                (firstCapture as f1_2).a(1, scrollDeltaPx)
                Unit
            }

            // The list must have at least five entries in this order: two nullable Longs, the
            // range's first and last Int, and a final Int. A shorter list throws at indexing.
            3 -> {
                val values = input as List<*>
                val startRange = values[0] as Long?
                val endRange = values[1] as Long?
                val rangeFirst = values[2] as Int
                val rangeLast = values[3] as Int
                // The range is built with step 1 from the third and fourth entries.
                val range = e5.d_2(rangeFirst, rangeLast, 1)
                val lastValue = values[4] as Int
                Y1_2(
                    startRange,
                    endRange,
                    range,
                    lastValue,
                    firstCapture as S4_2,
                    secondCapture as Locale,
                )
            }

            // firstCapture always runs first. A null predicate means the resource is always
            // closed, and a non-Boolean result from the predicate fails the cast.
            1 -> {
                val autoCloseable = input as B0.g_2
                (firstCapture as Function0<*>).invoke()
                val shouldClose = secondCapture as Function0<*>?
                if (shouldClose == null || shouldClose.invoke() as Boolean) {
                    autoCloseable.close()
                }
                Unit
            }

            // The input goes to firstCapture's A, then to secondCapture's a only when
            // secondCapture is not null.
            13 -> {
                (firstCapture as S0.z).A(input)
                (secondCapture as d0.J_2?)?.a(input)
                Unit
            }

            // Height is taken from the low 32 bits of a0. The NaN and zero checks stop the
            // division below from producing NaN or infinity.
            5 -> {
                val layerScope = input as P_2
                val current = (firstCapture as e5_2).e.j.e()
                val height = Float.fromBits((layerScope.a0 and 0xffffffffL).toInt())
                if (!current.isNaN() && !height.isNaN() && height != 0.0f) {
                    val scale = ((secondCapture as g0.d_2<*, *>).d() as Number).toFloat()
                    layerScope.i(Y3_2.d(layerScope, scale))
                    layerScope.n(Y3_2.e(layerScope, scale))
                    // Example: current = 50 and height = 100 give (50 + 100) / 100 = 1.5 as the
                    // second argument.
                    layerScope.C(n1.C_2.h(0.5f, (current + height) / height))
                }
                Unit
            }

            // secondCapture is passed as the first argument and the input as the second, and the
            // result replaces firstCapture's state a.
            7 -> {
                val localX = input as T0_2
                val localY = secondCapture as T0_2
                val selection = o0.J_2(localY, localX)
                (firstCapture as n0_2).a.setValue(selection)
                Unit
            }

            // The throwable is ignored, so l runs with secondCapture whether the input is null or
            // not.
            25 -> {
                val error = input as Throwable?
                (firstCapture as k0.a_2).a.l(secondCapture as k0.g_2)
                Unit
            }

            // The lock on c makes the cause and the ShutDown state change together for other code
            // that takes the same lock. Without a close cause, e becomes null and the cancel cause
            // is dropped. Otherwise a cancel cause that is not a CancellationException is passed
            // to Z6.a with the close cause.
            14 -> {
                val flowHolder = firstCapture as F0_2
                val closeCause = secondCapture as Throwable?
                val cancelCause = input as Throwable?
                synchronized(flowHolder.c) {
                    val effectiveCause = if (closeCause != null) {
                        val suppressed = if (cancelCause is CancellationException) null else cancelCause
                        if (suppressed != null) {
                            Z6.a(closeCause, suppressed)
                        }
                        closeCause
                    } else {
                        null
                    }
                    flowHolder.e = effectiveCause
                    val state = flowHolder.u
                    state.h(null, S0.A0_2.ShutDown)
                }
                Unit
            }

            // The two captured strings are joined with ", ", so "Play" and "Song" become "Play,
            // Song".
            2 -> {
                val semantics = input as O1.z
                O1.x_2.c((firstCapture as String) + ", " + (secondCapture as String), semantics)
                Unit
            }

            // The frame time is unused. Because e is reset before the callback runs, anything
            // added to it during the callback is kept for the next frame and not cleared.
            28 -> {
                val frameTime = input as Long
                val scrollConfig = firstCapture as M1_2
                val pendingDelta = scrollConfig.e
                scrollConfig.e = 0.0f
                (secondCapture as (Float) -> Any?).invoke(pendingDelta)
                Unit
            }

            // Sets O1.v_2.t to 1.0f, applies the captured string, then stores secondCapture,
            // wrapped in E3_2 with 0, under O1.m_2.b.
            6 -> {
                val semantics = input as O1.z
                semantics.d(O1.v_2.t, 1.0f)
                O1.x_2.c(firstCapture as String, semantics)
                val action = E3_2(secondCapture as Function0<*>, 0)
                semantics.d(O1.m_2.b, O1.a_2(null, action))
                Unit
            }

            // Only ON_RESUME does anything. Each current value is written before its listener is
            // added, so the state is correct even before the first change arrives.
            8 -> {
                if (input as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val stateListener = firstCapture as j0_2
                    val manager = secondCapture as AccessibilityManager
                    stateListener.C.setValue(manager.isEnabled)
                    manager.addAccessibilityStateChangeListener(stateListener)
                    val touchListener = stateListener.H
                    if (touchListener != null) {
                        touchListener.A.setValue(manager.isTouchExplorationEnabled)
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The third listener exists only on API 33 and above, and is registered only
                    // when stateListener.L is set.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = stateListener.L
                        if (servicesListener != null) {
                            servicesListener.a.setValue(j0_2.b(manager))
                            servicesListener.b.setValue(j0_2.c(manager))
                            g0_2.a(manager, ListenerCasts.asServicesStateListener(servicesListener))
                        }
                    }
                }
                Unit
            }

            // Calls b() on the scope, then draws with the captured n1.h_2 and a W_2 built from the
            // color's packed bits. T!! throws when T is null.
            4 -> {
                val contentDescription = (input as p1.c_2) as J_2
                contentDescription.b()
                val colorState = (secondCapture as R2_2).T!!
                val color = (colorState.d() as androidx.compose.ui.graphics.Color).value.toLong()
                p1.e_2.c0(contentDescription, firstCapture as n1.h_2, W_2(color), 0.0f, null, 60)
                Unit
            }

            // The throwable is ignored, and the m0.j_2 callback is handed to firstCapture's b.
            24 -> {
                val th = input as Throwable?
                val callback = secondCapture as m0.j_2
                (firstCapture as m0.k).b(callback)
                Unit
            }

            // Same as branch 22, except that the first drawing argument is field f of the captured
            // n1.I_2.
            23 -> {
                val contentDescription = (input as p1.c_2) as J_2
                contentDescription.b()
                p1.e_2.c0(contentDescription, (firstCapture as n1.I_2).f, secondCapture as n1.p_2, 0.0f, null, 60)
                Unit
            }

            // Calls b() on the scope, then draws the captured n1.h_2 with the captured n1.p_2.
            22 -> {
                val contentDescription = (input as p1.c_2) as J_2
                contentDescription.b()
                p1.e_2.c0(contentDescription, firstCapture as n1.h_2, secondCapture as n1.p_2, 0.0f, null, 60)
                Unit
            }

            // Same as branch 24, but with an m0.l_2 callback.
            21 -> {
                val th = input as Throwable?
                val callback = secondCapture as m0.l_2
                (firstCapture as m0.k).b(callback)
                Unit
            }

            else -> {
                // The throwable is ignored, and secondCapture is removed from the pending
                // callbacks of firstCapture's B.
                val th = input as Throwable?
                (firstCapture as k5.d_2).B.removeCallbacks(secondCapture as n4.s_2)
                Unit
            }
        }
    }
}
