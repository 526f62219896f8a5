/*
 * Draws one of four Compose bodies from a single Function3 object, chosen by the variant field.
 * Variant 0 is a box over an ExoPlayer with tap handling, a top actions block, a center play or
 * pause control and a bottom progress block. Variant 1 is a column with a title and four clickable
 * rows, and variant 2 is a panel with a fixed header, a close icon, a loading indicator or a list,
 * and a text row with a send button. Any other variant gives a column with an icon header, a text
 * field beside a countdown-gated button, a formatted hint and a full-width submit button. The
 * constructors fill the same nine fields with values whose types differ by variant, and invoke
 * casts each field to the type its branch expects, so a field filled for one variant fails its
 * cast under another.
 */
package app.ui3

import o0.align
import R1.a
import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.media3.exoplayer.ExoPlayer
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.MusicPost
import screens.CommentSingletons
import screens.ContextActionLambda
import screens.FormSingletons
import screens.InvokeActionLambda
import screens.OptionSheetSingletons
import screens.SendActionLambda
import screens.StateContentLambda
import screens.StateTextLambda
import screens.StateUpdateLambda
import screens.SubmitActionLambda
import screens.TextChangeLambda
import O0.A3_2
import O0.E4
import O0.E6
import O0.L2_2
import O0.c3_2
import O0.p4_2
import O0.s6
import O0.z4_2
import S0.k1_2
import Z3.A4_2
import Z3.R4_2
import app.icons.B4_2
import app.icons.V6
import app.icons.c5_2
import b4.L3_2
import b4.Q3_2
import S0.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

/**
 * Implements Function3 so a slot can call it with a scope receiver, the composer and the flags
 * value. All three arrive as Any? and are cast at the start of each branch, so a wrong receiver
 * type throws ClassCastException before anything is emitted.
 */
class MusicPostLambda : Function3<Any?, Any?, Any?, Any?> {
    // Selects which composable body invoke renders.
    @JvmField
    val variant: Int

    /**
     * Variant 0 passes it to ControlsTapHandler. Variant 1 reads it as the title String, variant 2
     * as the Boolean that picks the loading indicator over the list, and the last variant as the
     * code field text, which is also handed to TextChangeLambda and SubmitActionLambda.
     */
    @JvmField
    val primaryState: MutableState<Any?>

    /**
     * Variant 0 reads it as the Boolean controls flag. Variant 1 passes it to StateTextLambda and
     * to the first row's click lambda, variant 2 hands it to the list content and the send lambda,
     * and the last variant reads it as a Number for the request button.
     */
    @JvmField
    val visibleState: MutableState<Any?>

    /**
     * Typed Any because its type depends on the variant: an ExoPlayer in variant 0, a
     * CoroutineScope in variant 1, an s6 passed as the text field's colors in variant 2, and a
     * String formatted into the hint in the last variant.
     */
    @JvmField
    val player: Any

    /**
     * Variant 0 casts it to the first Function0 for ActionsContentLambda, variant 1 to a
     * MiniappItem, variant 2 to the close callback, and the last variant to a Context.
     */
    @JvmField
    val onAction: Any

    /**
     * Variant 0 casts it to the second Function0 for ActionsContentLambda, variant 1 to a Context,
     * variant 2 to the callback given to the send lambda, and the last variant to a
     * CoroutineScope.
     */
    @JvmField
    val onAction2: Any

    /**
     * Variant 0 reads it as a Boolean that picks the pause icon and gates the center button.
     * Variant 2 reads it as the input text String, and variant 1 and the last variant only pass it
     * into click lambdas.
     */
    @JvmField
    val stateHolder: MutableState<Any?>

    /**
     * An S0.b0_2 for the progress block in variant 0, a MutableState in variant 1 and the last
     * variant, and a CoroutineScope for the send lambda in variant 2.
     */
    @JvmField
    val state: Any

    /**
     * An S0.l0_2 in variant 0, a MutableState in variant 1 and the last variant, and a MusicPost
     * in variant 2.
     */
    @JvmField
    val secondaryState: Any

    /**
     * Typed MutableState even in variant 0. There the constructor stores an S0.l0_2 through a
     * cast, and invoke casts it back to S0.l0_2 for the progress block.
     */
    @JvmField
    val tertiaryState: MutableState<Any?>

    /**
     * Builds variant 0. The cast of tertiaryState to MutableState is checked when the object is
     * made, so an S0.l0_2 that is not a MutableState fails here rather than in invoke.
     * secondaryState needs no such cast because its field is typed Any.
     */
    constructor(
        primaryState: MutableState<Any?>, visibleState: MutableState<Any?>,
        player: ExoPlayer, onAction: Function0<Any?>, onAction2: Function0<Any?>, stateHolder: MutableState<Any?>,
        state: S0.b0_2, secondaryState: S0.l0_2, tertiaryState: S0.l0_2
    ) {
        variant = 0
        this.primaryState = primaryState
        this.visibleState = visibleState
        this.player = player
        this.onAction = onAction
        this.onAction2 = onAction2
        this.stateHolder = stateHolder
        this.state = state
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState as MutableState<Any?>
    }

    /**
     * Reads every field into a local once, then dispatches on variant. Values above 2 and negative
     * values both fall to the else branch.
     */
    override operator fun invoke(receiver: Any?, composerParam: Any?, flags: Any?): Any? {
        val primary: k1_2 = primaryState
        // M4.B_2.a is returned from every exit of invoke, including the early returns after W.
        val unit = M4.B_2.a
        val secondaryValue = secondaryState
        val playerValue = player
        val stateValue = state
        val secondActionValue = onAction2
        val actionValue = onAction
        // Identity marker that each value from composerImpl.Q is compared against. A lambda is
        // built and handed to n0 only when Q returns this exact object or a key check returns
        // true; otherwise the object Q returned is used as it is.
        val empty: S0.f_2 = S0.n_2.a
        when (variant) {
            0 -> {
                // Variant 0 never tests flags for skipping. The cast two lines down only checks
                // that flags is a Number, and its result is dropped.
                val visibilityScope = receiver as f0.z
                val composer = composerParam as S0.o_2
                (flags as Number).toInt()
                val modifier = g1.o_2.a
                val fillMaxSize = o0.H0_2.c
                val composerImpl = composer as S0.t_2
                // Each c0 in this method is matched further on by a q(false), and each g0 by a
                // q(true). An edit that adds or removes only one side of a pair breaks the nesting
                // the later calls follow.
                composerImpl.c0(491988518)
                var tapHandler = composerImpl.Q()
                val controlsVisible: k1_2 = visibleState
                if (tapHandler === empty) {
                    // Built only when Q returns the marker. No key check is made on primary or
                    // controlsVisible.
                    tapHandler = ControlsTapHandler(primary, 0, controlsVisible)
                    composerImpl.n0(tapHandler)
                }
                val handler = tapHandler as PointerInputEventHandler
                composerImpl.q(false)
                // The box modifier combines fillMaxSize, the unit value and the handler taken from
                // the slot just above.
                val boxModifier = A1.Q_2.a(fillMaxSize, unit, handler)
                val contentAlignment = g1.c_2.A
                val boxPolicy = o0.s_2.d(contentAlignment, false)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composerImpl, boxModifier)
                G1.h_2.D.javaClass
                val constructor = G1.g_2.b
                // Node sequence: g0 runs first, then l(constructor) when composerImpl.S is true or
                // q0 otherwise. After that the measure policy, local map, composite key, key step
                // and modifier are passed in that order. The same sequence repeats for every
                // layout node below, sometimes with the two key steps merged into one c_2 call.
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composerImpl, setLocalMap, localMap)
                val setCompositeKey = G1.g_2.g
                S0.i_2.x(composerImpl, compositeKey, setCompositeKey)
                val applyKey = G1.g_2.h
                S0.i_2.D(composerImpl, applyKey)
                val setModifier = G1.g_2.d
                S0.i_2.H(composerImpl, setModifier, materialized)
                val boxScope = o0.w_2.a
                // Read before both visibility blocks. The cast throws if the state holds null or a
                // non-Boolean value.
                val visible = controlsVisible.value as Boolean
                val enter = f0.N_2.d(null, 3)
                val exit = f0.N_2.e(null, 3)
                // The top block is aligned with contentAlignment, the same alignment the box
                // policy was given.
                val topModifier = boxScope.align(modifier, contentAlignment)
                val firstAction = actionValue as Function0<Any?>
                val secondAction = secondActionValue as Function0<Any?>
                // The first argument is the visibility flag. ActionsContentLambda receives
                // onAction and onAction2 in that order, wrapped by a1.f_2.d with a fixed integer
                // key.
                f0.y_2.c(
                    visible, topModifier, enter, exit, null,
                    a1.f_2.d(1075975875, ActionsContentLambda(firstAction, secondAction, 0), composerImpl),
                    composerImpl, 200064, 16
                )
                composerImpl.c0(966802871)
                val playing: k1_2 = stateHolder
                // Worked cases: when playing is false, the center button is emitted whatever the
                // controls flag is. When playing is true, it is emitted only while the controls
                // flag is true, so a playing state with hidden controls has no center button.
                if (!(playing.value as Boolean) || (controlsVisible.value as Boolean)) {
                    val centerAlignment = g1.c_2.L
                    // The center control is aligned with g1.c_2.L, given 64 through o0.H0_2.o and
                    // passed through k1.h_2.b with x0.e_2.a before the background is applied.
                    val clipped = k1.h_2.b(o0.H0_2.o(boxScope.align(modifier, centerAlignment), 64f), x0.e_2.a)
                    val black = n1.t_2.b
                    // The background color comes from n1.t_2.c with 0.35 and the same black later
                    // used for the pause icon fill.
                    val background = i0.A_2.g(clipped, n1.t_2.c(0.35f, black), n1.C_2.b)
                    composerImpl.c0(966812661)
                    val exoPlayer = playerValue as ExoPlayer
                    val playerChanged = composerImpl.i(exoPlayer)
                    var toggle = composerImpl.Q()
                    // Rebuilt when composerImpl.i(exoPlayer) returns true or the slot holds the
                    // marker. The toggle captures the player and the controls flag, and 18 is
                    // passed to D0.e_2 as given.
                    if (playerChanged || toggle === empty) {
                        toggle = D0.e_2(exoPlayer, 18, controlsVisible)
                        composerImpl.n0(toggle)
                    }
                    val onToggle = toggle as Function0<Any?>
                    composerImpl.q(false)
                    // The click is attached after the background, on the same clipped center
                    // modifier.
                    val clickable = i0.A_2.o(background, false, null, onToggle, 15)
                    val centerPolicy = o0.s_2.d(centerAlignment, false)
                    val centerKey = composerImpl.T.hashCode()
                    val centerLocalMap = composerImpl.m()
                    val centerMaterialized = g1.a_2.d(composerImpl, clickable)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composerImpl, setMeasurePolicy, centerPolicy)
                    S0.i_2.H(composerImpl, setLocalMap, centerLocalMap)
                    // This one call receives the key and both setters that the outer box passes
                    // separately to S0.i_2.x and S0.i_2.D.
                    androidx.media3.common.util.c_2.t(centerKey, composerImpl, setCompositeKey, composerImpl, applyKey)
                    S0.i_2.H(composerImpl, setModifier, centerMaterialized)
                    var icon: t1.e_2?
                    if (playing.value as Boolean) {
                        icon = app.icons.X0_2.a
                        // Build the pause icon once and cache it.
                        if (icon == null) {
                            // The builder is given the name Filled.Pause and 24.0 for each of its
                            // four size values. The path values below are expressed in those same
                            // 24-unit terms.
                            val builder = t1.d_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = t1.G_2.a
                            val fill = n1.W_2(black)
                            val path = D.i0_2(2)
                            path.m(6.0f, 19.0f)
                            path.j(4.0f)
                            path.k(10.0f, 5.0f)
                            A3.c_2.l(path, 6.0f, 5.0f, 14.0f)
                            path.m(14.0f, 5.0f)
                            path.r(14.0f)
                            path.j(4.0f)
                            path.k(18.0f, 5.0f)
                            path.j(-4.0f)
                            path.b()
                            t1.d_2.a(builder, path.a, 0, fill)
                            icon = builder.b()
                            // Stored in a static field. Later calls find it non-null and skip the
                            // path work.
                            app.icons.X0_2.a = icon
                        }
                    } else {
                        icon = B4_2.a()
                    }
                    val tint = n1.t_2.d
                    // The icon gets a 32 modifier and the tint n1.t_2.d, whatever fill the cached
                    // icon was built with.
                    L2_2.a(icon, null, o0.H0_2.o(modifier, 32f), tint, composerImpl, 3504, 0)
                    composerImpl.q(true)
                }
                // Closes the group opened by c0(966802871). It sits outside the if, so it runs
                // whether or not the center button was emitted.
                composerImpl.q(false)
                val bottomVisible = controlsVisible.value as Boolean
                val bottomEnter = f0.N_2.d(null, 3)
                val bottomExit = f0.N_2.e(null, 3)
                // The bottom block is aligned with g1.c_2.Q and gated by the same controls flag as
                // the top block.
                val bottomModifier = boxScope.align(modifier, g1.c_2.Q)
                val durationState = tertiaryState as S0.l0_2
                val progressState = stateValue as S0.b0_2
                val positionState = secondaryValue as S0.l0_2
                // ProgressContentLambda receives state, secondaryState and tertiaryState in that
                // order, cast to S0.b0_2, S0.l0_2 and S0.l0_2.
                f0.y_2.c(
                    bottomVisible, bottomModifier, bottomEnter, bottomExit, null,
                    a1.f_2.d(1145992300, ProgressContentLambda(progressState, positionState, durationState, 0), composerImpl),
                    composerImpl, 200064, 16
                )
                // Closes the outer box opened by the first g0 in this branch.
                composerImpl.q(true)
                return unit
            }
            1 -> {
                // Only the general constructor can produce variant 1, since the other two fix
                // variant to 0 and 2.
                val sheetScope = receiver as ColumnScope
                val composer = composerParam as S0.o_2
                val changedFlags = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as S0.t_2
                    // When F returns false, the branch falls through and composes in full even
                    // with flags of 16.
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val modifier = g1.o_2.a
                // Column modifier with 32 in the last of its four value positions.
                val paddedModifier = o0.b_2.E(modifier, 0.0f, 0.0f, 0.0f, 32f, 7)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, paddedModifier)
                G1.h_2.D.javaClass
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, compositeKey, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                // Throws if primaryState holds null or a non-String value.
                val title = primary.value as String
                val fontSize = L3_2.b(13)
                val textColor = n1.t_2.c
                E6.c(
                    title, o0.b_2.B(o0.H0_2.e(modifier, 1.0f), 20f, 4f), textColor, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120
                )
                E4.e(null, 0.0f, 0L, composer, 0, 7)
                val headlineState = visibleState
                // The first row's label reads visibleState through StateTextLambda. The same state
                // object is also captured by the first row's click lambda.
                val firstHeadline = a1.f_2.d(-1382273212, StateTextLambda(headlineState, 0), composer)
                composerImpl.c0(-141905069)
                val scope = playerValue as kotlinx.coroutines.CoroutineScope
                val scopeChanged = composerImpl.i(scope)
                val item = actionValue as MiniappItem
                // Uses the non-short-circuit or, so composerImpl.i runs for both the scope and the
                // item on every pass.
                val changed = scopeChanged or composerImpl.i(item)
                var firstClick = composerImpl.Q()
                val sheetVisible = stateHolder
                val extraState = stateValue as MutableState<Any?>
                if (changed || firstClick === empty) {
                    // Captures scope, the sheet state, the item, the headline state and
                    // extraState. Of these, only scope and item are checked as keys above.
                    firstClick = O0.O0_2(
                        scope as Any, sheetVisible, item as Any, headlineState as Any, extraState as Any, 9
                    )
                    composerImpl.n0(firstClick)
                }
                val onFirstClick = firstClick as Function0<Any?>
                composerImpl.q(false)
                c3_2.a(
                    firstHeadline, i0.A_2.o(modifier, false, null, onFirstClick, 15), null, null, null, null, null,
                    0.0f, 0.0f, composer, 6, 508
                )
                val secondHeadline = OptionSheetSingletons.secondOptionLabel
                composerImpl.c0(-141875865)
                var secondClick = composerImpl.Q()
                // No key check here. The lambda built from stateHolder and secondaryState is used
                // whenever Q returns something other than the marker.
                if (secondClick === empty) {
                    val targetState = secondaryValue as MutableState<Any?>
                    secondClick = StateActionLambda(sheetVisible, targetState, 9)
                    composerImpl.n0(secondClick)
                }
                val onSecondClick = secondClick as Function0<Any?>
                composerImpl.q(false)
                c3_2.a(
                    secondHeadline, i0.A_2.o(modifier, false, null, onSecondClick, 15), null, null, null, null, null,
                    0.0f, 0.0f, composer, 6, 508
                )
                val thirdHeadline = OptionSheetSingletons.thirdOptionLabel
                composerImpl.c0(-141866621)
                // onAction2 holds a Context in this variant. The third and fourth rows each use it
                // as their only key.
                val context = secondActionValue as Context
                val contextChanged = composerImpl.i(context)
                var thirdClick = composerImpl.Q()
                val lastState = tertiaryState
                if (contextChanged || thirdClick === empty) {
                    // The third row captures the context, the sheet state, tertiaryState and
                    // extraState. The fourth row below captures the same objects except
                    // extraState.
                    thirdClick = A3_2(context, sheetVisible, lastState, extraState, 12)
                    composerImpl.n0(thirdClick)
                }
                val onThirdClick = thirdClick as Function0<Any?>
                composerImpl.q(false)
                c3_2.a(
                    thirdHeadline, i0.A_2.o(modifier, false, null, onThirdClick, 15), null, null, null, null, null,
                    0.0f, 0.0f, composer, 6, 508
                )
                val fourthHeadline = OptionSheetSingletons.fourthOptionLabel
                composerImpl.c0(-141851589)
                val contextChangedAgain = composerImpl.i(context)
                var fourthClick = composerImpl.Q()
                if (contextChangedAgain || fourthClick === empty) {
                    fourthClick = ContextActionLambda(context, sheetVisible, lastState, 1)
                    composerImpl.n0(fourthClick)
                }
                val onFourthClick = fourthClick as Function0<Any?>
                composerImpl.q(false)
                c3_2.a(
                    fourthHeadline, i0.A_2.o(modifier, false, null, onFourthClick, 15), null, null, null, null, null,
                    0.0f, 0.0f, composer, 6, 508
                )
                // Closes the column opened by the g0 near the top of this branch.
                composerImpl.q(true)
                return unit
            }
            2 -> {
                // Variant 2 uses state as a CoroutineScope and secondaryState as a MusicPost,
                // matching the second constructor's parameters. The general constructor types
                // state as MutableState, so a variant 2 object built through it fails the scope
                // cast unless that object is both.
                val cardScope = receiver as ColumnScope
                val composer = composerParam as S0.o_2
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val modifier = g1.o_2.a
                val fillMaxSize = o0.H0_2.c
                // The outer column uses fillMaxSize. The header row, then the loading box or list,
                // then the input row are emitted inside it in that order.
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, fillMaxSize)
                G1.h_2.D.javaClass
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composer, setLocalMap, localMap)
                val setCompositeKey = G1.g_2.g
                S0.i_2.x(composer, compositeKey, setCompositeKey)
                val applyKey = G1.g_2.h
                S0.i_2.D(composer, applyKey)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, materialized)
                val fullWidth = o0.H0_2.e(modifier, 1.0f)
                val padding = 12f
                // The same 12 padding is reused for the list and the input row below.
                val headerModifier = o0.b_2.A(fullWidth, padding)
                val centerVertically = g1.c_2.T
                val start = o0.m_2.a
                val headerPolicy = o0.C0_2.a(start, centerVertically, composer, 48)
                val headerKey = composerImpl.T.hashCode()
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = g1.a_2.d(composer, headerModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, headerPolicy)
                S0.i_2.H(composer, setLocalMap, headerLocalMap)
                androidx.media3.common.util.c_2.s(headerKey, composer, setCompositeKey, composer, applyKey)
                S0.i_2.H(composer, setModifier, headerMaterialized)
                val titleSize = L3_2.b(16)
                val titleWeight = V1.k.P
                // The header text is a fixed literal, not a resource, with size 16 and weight
                // V1.k.P.
                E6.c(
                    "\u8bc4\u8bba", null, o3.a_2.F, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058
                )
                o0.b_2.h(composer, o0.E0_2.a(1.0f))
                val closeIcon = R4_2.a()
                val iconModifier = o0.H0_2.o(modifier, 20f)
                composerImpl.c0(1397394044)
                val onClose = actionValue as Function0<Any?>
                // This key check uses g rather than i, like the checks on the post and the send
                // callback further down.
                val closeChanged = composerImpl.g(onClose)
                var closeClick = composerImpl.Q()
                if (closeChanged || closeClick === empty) {
                    // InvokeActionLambda receives onClose and 14.
                    closeClick = InvokeActionLambda(onClose, 14)
                    composerImpl.n0(closeClick)
                }
                val onCloseClick = closeClick as Function0<Any?>
                composerImpl.q(false)
                L2_2.a(
                    closeIcon, null, i0.A_2.o(iconModifier, false, null, onCloseClick, 15), o3.a_2.C, composer,
                    3120, 0
                )
                composerImpl.q(true)
                // E4.g is called with this same color value before and after the body.
                E4.g(null, 0.0f, n1.C_2.d(4294178038L), composer, 384, 3)
                val loading = primary.value as Boolean
                val commentsState = visibleState
                // Worked cases: true emits a centered box holding z4_2.a at 28 and no list. False
                // emits the weighted list, so the two never appear together.
                if (loading) {
                    composerImpl.c0(-52388551)
                    val loadingPolicy = o0.s_2.d(g1.c_2.L, false)
                    val loadingKey = composerImpl.T.hashCode()
                    val loadingLocalMap = composerImpl.m()
                    val loadingMaterialized = g1.a_2.d(composer, fillMaxSize)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, loadingPolicy)
                    S0.i_2.H(composer, setLocalMap, loadingLocalMap)
                    androidx.media3.common.util.c_2.s(loadingKey, composer, setCompositeKey, composer, applyKey)
                    S0.i_2.H(composer, setModifier, loadingMaterialized)
                    z4_2.a(o0.H0_2.o(modifier, 28f), o3.a_2.f, 0.0f, 0L, 0, 0.0f, composer, 54, 60)
                    composerImpl.q(true)
                    // q(true) closes the loading box, and q(false) then closes the c0(-52388551)
                    // group, in that order.
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-52120835)
                    // The weight is the literal 1.0, so this guard does not fire as written. It
                    // only matters if the literal is changed to zero or below.
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Q3_2.c is given 1.0 and Float.MAX_VALUE, and its result goes into o0.l0_2
                    // with true for the list modifier.
                    val weight = Q3_2.c(1.0f, Float.MAX_VALUE)
                    val listModifier = o0.b_2.C(o0.l0_2(weight, true), padding, 0.0f, 2)
                    val spacing = o0.m_2.i(8f)
                    composerImpl.c0(-1802790050)
                    var listContent = composerImpl.Q()
                    if (listContent === empty) {
                        // The list content captures commentsState. It is built only when the slot
                        // holds the marker.
                        listContent = StateUpdateLambda(commentsState, 2)
                        composerImpl.n0(listContent)
                    }
                    val content = listContent as Function1<Any?, Any?>
                    composerImpl.q(false)
                    A4_2.b(
                        listModifier, null, null, false, spacing, null, null, false, null, content, composer,
                        805330944, 494
                    )
                    // Closes the c0(-52120835) group. The inner c0(-1802790050) group was already
                    // closed right after the content lambda.
                    composerImpl.q(false)
                }
                E4.g(null, 0.0f, n1.C_2.d(4294178038L), composer, 384, 3)
                val inputRowModifier = o0.b_2.A(o0.H0_2.e(modifier, 1.0f), padding)
                val inputPolicy = o0.C0_2.a(start, centerVertically, composer, 48)
                val inputKey = composerImpl.T.hashCode()
                val inputLocalMap = composerImpl.m()
                val inputMaterialized = g1.a_2.d(composer, inputRowModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, inputPolicy)
                S0.i_2.H(composer, setLocalMap, inputLocalMap)
                androidx.media3.common.util.c_2.s(inputKey, composer, setCompositeKey, composer, applyKey)
                S0.i_2.H(composer, setModifier, inputMaterialized)
                val inputState = stateHolder
                // Throws if the input state holds null or a non-String value.
                val inputText = inputState.value as String
                val fieldModifier = o0.E0_2.a(1.0f)
                val fieldShape = x0.e_2.b(24f)
                composerImpl.c0(1397470049)
                var onValueChange = composerImpl.Q()
                if (onValueChange === empty) {
                    onValueChange = StateUpdateLambda(inputState, 3)
                    composerImpl.n0(onValueChange)
                }
                val valueChange = onValueChange as Function1<Any?, Any?>
                composerImpl.q(false)
                // The text field receives the input text, its update lambda, the fieldModifier
                // weight value, the comment placeholder, a 24 shape and player cast to s6.
                p4_2.b(
                    inputText, valueChange, fieldModifier, false, false, null, null,
                    CommentSingletons.commentPlaceholder, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, fieldShape, playerValue as s6, composer, 12582960, 12582912, 0, 1965944
                )
                o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))
                composerImpl.c0(1397484670)
                val scope = stateValue as kotlinx.coroutines.CoroutineScope
                val scopeChanged = composerImpl.i(scope)
                val post = secondaryValue as MusicPost
                // The non-short-circuit or keeps all three checks running on every pass: i on the
                // scope, g on the post and g on the send callback.
                val postChanged = scopeChanged or composerImpl.g(post)
                val onSent = secondActionValue as Function0<Any?>
                val changed = postChanged or composerImpl.g(onSent)
                var sendClick = composerImpl.Q()
                if (changed || sendClick === empty) {
                    val sendingState = tertiaryState
                    // The send lambda captures the scope, the input state, tertiaryState, the
                    // post, the callback and the comments state. tertiaryState is not a key, so
                    // only the three checks above or a marker slot rebuild the lambda.
                    sendClick = d1.a_2(scope, inputState, sendingState, post, onSent, commentsState, 10)
                    composerImpl.n0(sendClick)
                }
                val onSend = sendClick as Function0<Any?>
                composerImpl.q(false)
                val contentPadding = O0.M_2.a
                // The button receives onSend and colors built from o3.a_2.f, the same color given
                // to the loading indicator.
                E4.b(
                    onSend, null, false, null, O0.M_2.a(o3.a_2.f, 0L, 0L, 0L, composer, 14), null, null, null,
                    null, CommentSingletons.sendButtonContent, composer, 805306368, 494
                )
                // The first q(true) closes the input row, and the second closes the outer column.
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }
            else -> {
                // Handles every variant other than 0, 1 and 2. Here onAction must be a Context,
                // onAction2 a CoroutineScope and player a String.
                val cardScope = receiver as ColumnScope
                val composer = composerParam as S0.o_2
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val modifier = g1.o_2.a
                // Column modifier with 14. The header row, the input row, the hint, a gap and the
                // submit button follow in that order.
                val paddedModifier = o0.b_2.A(modifier, 14f)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, paddedModifier)
                G1.h_2.D.javaClass
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composer, setLocalMap, localMap)
                val setCompositeKey = G1.g_2.g
                S0.i_2.x(composer, compositeKey, setCompositeKey)
                val applyKey = G1.g_2.h
                S0.i_2.D(composer, applyKey)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, materialized)
                val centerVertically = g1.c_2.T
                val start = o0.m_2.a
                val headerPolicy = o0.C0_2.a(start, centerVertically, composer, 48)
                val headerKey = composerImpl.T.hashCode()
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = g1.a_2.d(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, headerPolicy)
                S0.i_2.H(composer, setLocalMap, headerLocalMap)
                androidx.media3.common.util.c_2.s(headerKey, composer, setCompositeKey, composer, applyKey)
                S0.i_2.H(composer, setModifier, headerMaterialized)
                val headerIcon = c5_2.a()
                val iconTint = n1.C_2.d(4293675161L)
                // Icon at 18 with the tint n1.C_2.d(4293675161L).
                L2_2.a(headerIcon, null, o0.H0_2.o(modifier, 18f), iconTint, composer, 3504, 0)
                val gap = 6f
                o0.b_2.h(composer, o0.H0_2.s(modifier, gap))
                // Header text comes from resource 2131820612 through V6.a, which takes no format
                // arguments. The hint below uses V6.b with an argument array.
                val headerText = V6.a(2131820612, composer)
                val headerSize = L3_2.b(13)
                E6.c(
                    headerText, null, o3.a_2.E, headerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262122
                )
                // The 6 gap is reused here after being given to the gap between the icon and the
                // header text.
                ComposeHelpers.endNodeAndSpacer(composerImpl, true, modifier, gap, composer)
                val inputPolicy = o0.C0_2.a(start, centerVertically, composer, 48)
                val inputKey = composerImpl.T.hashCode()
                val inputLocalMap = composerImpl.m()
                val inputMaterialized = g1.a_2.d(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, inputPolicy)
                S0.i_2.H(composer, setLocalMap, inputLocalMap)
                androidx.media3.common.util.c_2.s(inputKey, composer, setCompositeKey, composer, applyKey)
                S0.i_2.H(composer, setModifier, inputMaterialized)
                val codeState = primaryState
                // Throws if the code state holds null or a non-String value.
                val code = codeState.value as String
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = Q3_2.c(1.0f, Float.MAX_VALUE)
                val weightModifier = o0.l0_2(weight, true)
                // The style starts from what composerImpl.k returns for E6.a, with L3_2.b(14)
                // passed as the size argument.
                val textStyle = R1.P_2.a(
                    composerImpl.k(E6.a) as R1.P_2, 0L, L3_2.b(14), null, null, 0L, 0, 0L, null, null,
                    16777213
                )
                composerImpl.c0(272042263)
                var onCodeChange = composerImpl.Q()
                if (onCodeChange === empty) {
                    // Captures codeState. It is built only when the slot holds the marker, with no
                    // key check.
                    onCodeChange = TextChangeLambda(codeState, 6)
                    composerImpl.n0(onCodeChange)
                }
                val codeChange = onCodeChange as Function1<Any?, Any?>
                composerImpl.q(false)
                p4_2.b(
                    code, codeChange, weightModifier, false, false, textStyle, null, FormSingletons.inputPlaceholder,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    12582960, 12582912, 0, 8257368
                )
                o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))
                composerImpl.c0(272055183)
                val context = actionValue as Context
                val contextChanged = composerImpl.i(context)
                val scope = secondActionValue as kotlinx.coroutines.CoroutineScope
                // Both i calls run on every pass because of the non-short-circuit or. The
                // countdown state is read outside the if so that it is also available for the
                // enabled check.
                val changed = contextChanged or composerImpl.i(scope)
                var requestClick = composerImpl.Q()
                val countdownState = visibleState
                if (changed || requestClick === empty) {
                    val holder = stateHolder
                    val extraState = stateValue as MutableState<Any?>
                    // SendActionLambda takes 2 first, then the countdown state, stateHolder,
                    // state, the context and the scope.
                    requestClick = SendActionLambda(2, countdownState, holder, extraState, context, scope)
                    composerImpl.n0(requestClick)
                }
                val onRequest = requestClick as Function0<Any?>
                // Closes the c0(272055183) group before the request button. The enabled check
                // converts through Number.toInt, so a Long such as 4294967296 truncates to 0 and
                // counts as enabled.
                composerImpl.q(false)
                // Enabled only while the counter state is zero.
                E4.p(
                    onRequest, null, (countdownState.value as Number).toInt() == 0, null, null, null, null, null,
                    null, a1.f_2.d(-1478508418, StateContentLambda(countdownState, 18), composer), composer,
                    805306368, 506
                )
                composerImpl.q(true)
                // player must hold a String here. It is the single format argument for resource
                // 2131820615.
                val hint = V6.b(2131820615, arrayOf<Any>(playerValue as String), composer)
                val hintSize = L3_2.b(11)
                val hintColor = o3.a_2.B
                E6.c(
                    hint, o0.b_2.E(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), hintColor, hintSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120
                )
                // o0.H0_2.g with 16 comes before the submit button. The button modifier further
                // down uses the same g with 44.
                o0.b_2.h(composer, o0.H0_2.g(modifier, 16f))
                composerImpl.c0(-83581930)
                var submitClick = composerImpl.Q()
                if (submitClick === empty) {
                    val statusState = secondaryValue as MutableState<Any?>
                    val lastState = tertiaryState
                    // Captures codeState, secondaryState, the countdown state and tertiaryState,
                    // along with 0. It is built only when the slot holds the marker, so the
                    // context and scope keys used for the request button play no part here.
                    val submit = SubmitActionLambda(codeState, statusState, countdownState, lastState, 0)
                    submitClick = submit
                    composerImpl.n0(submit)
                }
                val onSubmit = submitClick as Function0<Any?>
                composerImpl.q(false)
                val buttonModifier = o0.H0_2.g(o0.H0_2.e(modifier, 1.0f), 44f)
                val buttonShape = x0.e_2.b(12f)
                val contentPadding = O0.M_2.a
                val buttonColors = O0.M_2.a(n1.t_2.h, 0L, 0L, 0L, composer, 14)
                val zero = 0f
                // All four values given to o0.y0_2 are zero. The button also gets full width, 44,
                // a 12 shape and colors from n1.t_2.h.
                E4.b(
                    onSubmit, buttonModifier, false, buttonShape, buttonColors, null, null,
                    o0.y0_2(zero, zero, zero, zero), null, FormSingletons.submitButtonContent, composer,
                    817889334, 356
                )
                // Closes the outer column opened at the top of this branch.
                composerImpl.q(true)
                return unit
            }
        }
    }

    /**
     * Builds variant 2. Here colors goes into player, scope into state and post into
     * secondaryState. No casts run here, so a type mismatch only shows up when invoke casts the
     * field.
     */
    constructor(
        onAction: Function0<Any?>, primaryState: MutableState<Any?>,
        visibleState: MutableState<Any?>, colors: s6, scope: kotlinx.coroutines.CoroutineScope,
        post: MusicPost, onAction2: Function0<Any?>, stateHolder: MutableState<Any?>, tertiaryState: MutableState<Any?>
    ) {
        variant = 2
        this.onAction = onAction
        this.primaryState = primaryState
        this.visibleState = visibleState
        this.player = colors
        this.state = scope
        this.secondaryState = post
        this.onAction2 = onAction2
        this.stateHolder = stateHolder
        this.tertiaryState = tertiaryState
    }

    /**
     * General constructor for any variant. It stores values without casts, so the caller must pass
     * the types the chosen branch casts to, for example a MiniappItem in onAction for variant 1 or
     * a String in player for the else branch.
     */
    constructor(
        player: Any, onAction: Any, onAction2: Any, primaryState: MutableState<Any?>,
        visibleState: MutableState<Any?>, stateHolder: MutableState<Any?>, state: MutableState<Any?>,
        secondaryState: MutableState<Any?>, tertiaryState: MutableState<Any?>, variant: Int
    ) {
        this.variant = variant
        this.player = player
        this.onAction = onAction
        this.onAction2 = onAction2
        this.primaryState = primaryState
        this.visibleState = visibleState
        this.stateHolder = stateHolder
        this.state = state
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
    }
}
