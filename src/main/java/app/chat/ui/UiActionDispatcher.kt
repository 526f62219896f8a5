/*
 * Implements one callable whose constructors store a numeric kind and up to three captured values;
 * invoke casts its argument and those values to the types that kind expects and runs the matching
 * body. Kinds 0 to 28 each have their own body and every other value falls to a final lazy-list
 * body. The bodies build text and selection context menus, place badges and scrolled content, clip
 * outline labels, register lifecycle and player listeners, navigate between item, chat and call
 * routes, fill lazy lists, draw glows and sparkles, handle barcode and permission results, set up
 * a WebView and initialise a video renderer. The captured values never change after construction,
 * so state shared with other code lives inside the captured holders, lists and scopes, which
 * several bodies both read and write. A caller must pass an argument of the type its kind casts
 * to, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.chat.ui

import D0.d_2
import D0.e_2
import D0.w_2
import D0.x_2
import E1.X_2
import E1.k0_2
import E1.l0_2
import G1.J_2
import H1.Q_2
import J0.n0_2
import J0.q0_2
import J0.t0_2
import J0.u0_2
import J0.v0_2
import O0.H3_2
import O0.O3_2
import O0.X6
import O0.e5_2
import O0.h6
import O0.p4_2
import R1.O_2
import S0.V_2
import S0.d0_2
import S0.j0_2
import S0.k1_2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import b4.FriendNames
import b4.Q3_2
import b4.o3_2
import calls.CallManager
import coil.compose.AsyncImagePainter
import coilnames.UtilsKt
import com.belleno.app.data.model.Friend
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.CancellationException
import k0.A0_2
import k0.M1_2
import k0.f1_2
import media.ContentTypeLookup
import media.PlaybackStateListener
import navigation.CallRoute
import navigation.ChatRoute
import navigation.ItemRoute
import navigation.KeyFunction
import o0.w0_2
import org.webrtc.SurfaceViewRenderer
import rtc.RtcClient
import screens.AppWebViewClient
import screens.ColumnSingletons
import screens.ContentTypeOf
import screens.ControllerDisposable
import screens.IndexedContentType
import screens.ItemContent
import screens.ListItemContent
import screens.ListSingletons
import screens.Palette
import screens.ProgressChromeClient
import screens.SearchContentType
import screens.SearchItemContent
import screens.SectionItemContent
import screens.SectionKeys
import app.ui4.Sparkle
import y0.h0_2
import androidx.compose.runtime.MutableState
import S0.*
import O1.d
import A1.a
import A1.c
import j0.a
import d1.A
import d1.B
import d1.b
import d1.m
import j5.b
import P0.A
import P0.C
import P0.d
import P0.f
import P0.h
import G1.b
import androidx.compose.ui.graphics.drawscope.clipRect
import E1.A
import E1.B
import j5.j
import R1.b
import d2.Z
import d2.a
import d2.h0
import n1.a
import n1.e
import n1.f
import p1.F
import p1.c
import p1.p
import app.chat.ui.uiaction.A
import app.chat.ui.uiaction.b
import app.chat.ui.uiaction.d

// One-argument function shared by many lambdas: [kind] selects the body that runs,
// [first], [second] and [third] hold the values that body captured.
class UiActionDispatcher : (Any?) -> Any? {
    /**
     * Picks the branch in invoke; 0 to 28 have their own branch and any other value, including 29,
     * runs the final search and section list branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots are assigned once per constructor, and each constructor maps its parameters
     * to slots in a different order, so a branch's reading of first, second and third only matches
     * the constructor that built it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(manager: n0_2, scope: kotlinx.coroutines.CoroutineScope, context: Context) {
        // Fixed to kind 2, whose menu-building branch reads first as the manager, second as the
        // coroutine scope and third as the context.
        kind = 2
        first = manager
        second = scope
        third = context
    }

    constructor(context: Context, first: Any?, second: d0_2<*>, kind: Int) {
        // Here the context lands in third and the d0_2 holder in second, while the caller chooses
        // the kind.
        this.kind = kind
        third = context
        this.first = first
        this.second = second
    }

    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        // Parameters arrive as first, third, second, so a caller must pass the values in that
        // order to fill the slots its branch expects.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(scrollingLogic: k0.j_2, unused: M1_2, continuation: j5.X_2<*>, scrollScope: f1_2) {
        // Fixed to kind 12: the scroll logic goes into first, the nested scroll scope into second
        // and the continuation into third.
        kind = 12
        first = scrollingLogic
        third = continuation
        second = scrollScope
    }

    /**
     * Each branch casts arg and the slots to its own types. Most branches return Unit; kinds 6,
     * 11, 14 and 23 return an object built from what they registered, kinds 9 and 10 return
     * whatever UtilsKt computes, and kind 26 returns the WebView it created.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Fills a context menu scope from the captured item list: d_2 items become plain
            // entries, h_2 items become text classification entries, f_2 items add a separator,
            // and any other item type is skipped.
            0 -> {
                val builder = arg as androidx.compose.foundation.contextmenu.ContextMenuScope
                val items = (first as B0.c_2).a as List<*>
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as B0.b_2
                    if (item is B0.d_2) {
                        val label = w_2(0, item)
                        // When item.c is 0 the entry is added with a null icon instead of a
                        // composable icon.
                        val icon = if (item.c == 0) {
                            null
                        } else {
                            a1.e_2(-1930700965, x_2(0, item), true)
                        }
                        j0.e_2.b(builder, label, icon, e_2(item, 2, second as B0.g_2), 6)
                    } else if (item is B0.h_2) {
                        // Classification entries need API 28 and a non-null context in third;
                        // without either the item adds nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val context = third as Context?
                            if (context != null) {
                                val actionIndex = item.c
                                val classification = item.b
                                // A negative index stands for the classification itself, labelled
                                // and iconed from the TextClassification; a non-negative index
                                // selects one of its actions instead.
                                if (actionIndex < 0) {
                                    val label = w_2(1, classification)
                                    val drawable = classification.icon
                                    val icon = if (drawable != null) {
                                        a1.e_2(-1123224187, x_2(1, drawable), true)
                                    } else {
                                        null
                                    }
                                    j0.e_2.b(builder, label, icon, e_2(context, 3, classification), 6)
                                } else {
                                    // The index must be below the size of the actions list,
                                    // otherwise this lookup throws.
                                    val action = classification.actions[actionIndex]
                                    val isPrimary = actionIndex == 0
                                    val label = w_2(2, action)
                                    // The first action always gets an icon; later actions get one
                                    // only when shouldShowIcon() is true, so index 2 with
                                    // shouldShowIcon() false yields an entry with no icon.
                                    val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        a1.e_2(-1261173016, x_2(2, action), true)
                                    }
                                    j0.e_2.b(builder, label, icon, d_2(2, action), 6)
                                }
                            }
                        }
                    } else if (item is B0.f_2) {
                        // Separators go straight into the builder's list with no label or click
                        // handler.
                        builder.a.add(j0.b_2.b)
                    }
                }
                return Unit
            }
            // Handles a pointer event for the gesture handler in first, using the adjustment in
            // third and reporting through the BooleanRef in second.
            1 -> {
                val event = arg as A1.y_2
                val position = event.c
                val adjustment = third as B5.a_2
                val gestureHandler = first as A1.i_2
                val manager = gestureHandler.H as n0_2
                var handled = false
                // Acts only when manager.k() is true, the text is non-empty, and the layout state
                // and its d() are both non-null; otherwise the event is left untouched.
                if (manager.k() && manager.n().a.B.length != 0) {
                    val layoutState = manager.d
                    if (layoutState != null && layoutState.d() != null) {
                        // Passes the current value, the event position, false and the adjustment
                        // to the handler's i.
                        gestureHandler.i(manager.n(), position, false, adjustment)
                        handled = true
                    }
                }
                // On success event.a() is called and the shared BooleanRef is set to true, so the
                // code holding that ref can tell the event was taken; it is never reset here.
                if (handled) {
                    event.a()
                    (second as kotlin.jvm.internal.Ref.BooleanRef).element = true
                }
                return Unit
            }
            2 -> {
                // Text field context menu: cut, copy, paste, select all and one more item on API 26+
                val menu = arg as A0.a_2
                // The same separator object is added first and again last, so the text items sit
                // between two separators.
                val separator = B0.f_2.b
                menu.a.a(separator)
                val manager = first as n0_2
                // Cut is offered when O_2.c of the selection is false, manager.j() is true, f is
                // not an s_2 and h is non-null.
                val canCut = !O_2.c(manager.n().b) && manager.j() && manager.f !is W1.s_2 && manager.h != null
                val cutAction = t0_2(manager, null)
                val scope = second as kotlinx.coroutines.CoroutineScope
                // Each action is wrapped in a launcher over the captured scope and then in H0.t_2;
                // the wrapper is built even when its item is not shown.
                val cutLauncher = e_2(scope, cutAction)
                val context = third as Context
                val resources = context.resources
                val onCut = H0.t_2(cutLauncher, 1, null)
                val items = menu.a
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    items.a(B0.d_2(B0.e_2.a, label, android.R.attr.actionModeCutDrawable, onCut))
                }
                // Copy repeats the cut test without the manager.j() check, so it can appear when
                // cut does not.
                val canCopy = !O_2.c(manager.n().b) && manager.f !is W1.s_2 && manager.h != null
                val copyAction = u0_2(manager, null)
                val copyLauncher = e_2(scope, copyAction)
                val copyResources = context.resources
                val onCopy = H0.t_2(copyLauncher, 1, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.a(B0.d_2(B0.e_2.b, label, android.R.attr.actionModeCopyDrawable, onCopy))
                }
                // Paste reads manager.x as a Boolean, so x must hold a Boolean or this cast
                // throws; it also needs j() true and h non-null.
                val canPaste = manager.j() && (manager.x.value as Boolean) && manager.h != null
                val pasteAction = v0_2(manager, null)
                val pasteLauncher = e_2(scope, pasteAction)
                val pasteResources = context.resources
                val onPaste = H0.t_2(pasteLauncher, 1, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.a(B0.d_2(B0.e_2.c, label, android.R.attr.actionModePasteDrawable, onPaste))
                }
                // Select all is offered when O_2.d of the selection differs from the text length;
                // with 10 characters and d equal to 10 the item is omitted.
                val canSelectAll = O_2.d(manager.n().b) != manager.n().a.B.length
                val selectAllDone = q0_2(manager, 0)
                val selectAllAction = q0_2(manager, 1)
                val selectAllResources = context.resources
                // Unlike the other entries, select all passes a second q0_2 built with 0 as the
                // third H0.t_2 argument.
                val onSelectAll = H0.t_2(selectAllAction, 1, selectAllDone)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.a(B0.d_2(B0.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }
                // The extra entry needs API 26, j() true and O_2.c of the selection true; h0_2.H
                // supplies the value put where the other entries pass their B0.e_2 key (A), the
                // string resource (B) and the icon attribute (C).
                if (Build.VERSION.SDK_INT >= 26) {
                    val extraItem = h0_2.H
                    val canUseExtra = manager.j() && O_2.c(manager.n().b)
                    val extraAction = q0_2(manager, 2)
                    val extraResources = context.resources
                    val onExtra = H0.t_2(extraAction, 1, null)
                    if (canUseExtra) {
                        val label = extraResources.getString(extraItem.B)
                        items.a(B0.d_2(extraItem.A, label, extraItem.C, onExtra))
                    }
                }
                // The closing separator is added even when no text item was added, leaving two
                // separators in a row.
                items.a(separator)
                return Unit
            }
            // Places the Placeable in second at the origin, then the one in first at an offset
            // that depends on its width.
            3 -> {
                val placementScope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                val badge = first as l0_2
                val badgeWidth = badge.A
                val threshold = R0.h_2.f
                val density: d2.c_2 = third as X_2
                // A measured width above R0.h_2.f converted to pixels selects offsets E_2.b and
                // E_2.c; narrower ones use E_2.d for both axes.
                val isWide = badgeWidth > density.h0(threshold)
                val horizontalOffset = if (isWide) O0.E_2.b else O0.E_2.d
                val verticalOffset = if (isWide) O0.E_2.c else O0.E_2.d
                val anchor = second as l0_2
                k0_2.n(placementScope, anchor, 0, 0)
                // x is the anchor width minus the horizontal offset, capped so the right edge of
                // the placeable in first stays within the bound placementScope.d gives for E_2.f;
                // with the infinite default, toInt gives Int.MAX_VALUE and the cap has no effect.
                // Anchor width 40 and an offset of 6 px give x 34.
                val x = Math.min(
                    anchor.A - density.h0(horizontalOffset),
                    placementScope.d(O0.E_2.f, Float.POSITIVE_INFINITY).toInt() - badge.A
                )
                // y lifts that placeable by its own height and lowers it by the vertical offset,
                // floored by the E_2.e bound; a height of 16 and an offset of 6 px give y -10, and
                // the negative infinity default floors at Int.MIN_VALUE.
                val negativeHeight = -badge.B
                val y = Math.max(
                    density.h0(verticalOffset) + negativeHeight,
                    placementScope.d(O0.E_2.e, Float.NEGATIVE_INFINITY).toInt()
                )
                k0_2.n(placementScope, badge, x, y)
                return Unit
            }
            // Starts an animation of the state in third toward the float argument in the scope
            // from first, then registers H3_2 with the callback from second on the returned job.
            4 -> {
                val target = arg as Float
                val state = third as e5_2
                val animation = O3_2(state, target, null)
                val job = j5.v_2.t(first as kotlinx.coroutines.CoroutineScope, null, null, animation, 3)
                val onFinished = second as () -> Unit
                job.j(H3_2(state, onFinished, 1))
                return Unit
            }
            5 -> {
                // Clips a gap around the label out of the outline before drawing the content
                val drawScope = arg as p1.c_2
                val labelSize = ((first as P0.u0_2).get() as androidx.compose.ui.geometry.Size).packedValue
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits, the same layout packFloats builds, so these shifts unpack it.
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                // A label with zero width draws the content with no clip at all.
                if (labelWidth > 0.0f) {
                    val contentScope = drawScope as J_2
                    val gap = contentScope.Z(p4_2.a)
                    val layoutDirection = contentScope.layoutDirection
                    val padding = third as w0_2
                    val startPadding = contentScope.Z(padding.d(layoutDirection))
                    val endPadding = contentScope.Z(padding.b(contentScope.layoutDirection))
                    val labelWidthPx = b5.a_2.d(labelWidth)
                    val canvasScope = contentScope.A
                    val availableWidth = b5.a_2.d(
                        Float.fromBits((canvasScope.c() shr 32).toInt()) - startPadding - endPadding
                    )
                    val alignDirection = contentScope.layoutDirection
                    // The alignment in second places the label within the width left after both
                    // paddings, and the start padding is added back to get a canvas x.
                    val labelStart = (second as g1.d_2).a(labelWidthPx, availableWidth, alignDirection) + startPadding
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val center = labelStart + halfWidth
                    // The cut-out spans the label plus gap p4_2.a on each side, bounded through
                    // Q3_2.a with 0 and Q3_2.c with the canvas width; with start 20, width 40 and
                    // gap 4, left is 16 and right is 64.
                    val left = Q3_2.a(center - halfWidth - gap, 0.0f)
                    val right = Q3_2.c(center + halfWidth + gap, Float.fromBits((canvasScope.c() shr 32).toInt()))
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The cut is centred vertically on y 0, so a label 16 high clips from -8 to 8.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    // ClipOp.Difference draws everything except the rectangle, leaving the gap
                    // behind the label empty.
                    contentScope.clipRect(left, top, right, bottom, androidx.compose.ui.graphics.ClipOp.Difference) {
                        contentScope.b()
                    }
                } else {
                    (drawScope as J_2).b()
                }
                return Unit
            }
            // Wraps the callback in third in N2.m_2, adds it as an observer to the lifecycle of
            // the owner in first, and returns O2.k built from the callback in second, the owner
            // and the observer.
            6 -> {
                val onEvent = third as (Any?) -> Unit
                val observer = N2.m_2(1, onEvent)
                val owner = first as androidx.lifecycle.y_2
                owner.lifecycle.addObserver(observer)
                val onDispose = second as () -> Unit
                return O2.k(onDispose, owner, observer, 1)
            }
            // Adds a semantics action under O1.m_2.c, labelled with the string in first; e_2
            // builds its handler from the scope in third and the X6 state in second.
            7 -> {
                val semantics = arg as O1.z
                val scope = third as kotlinx.coroutines.CoroutineScope
                val hostState = second as X6
                val action = e_2(scope, 9, hostState)
                val key = O1.m_2.c
                val label = first as String
                semantics.d(key, O1.a_2(label, action))
                return Unit
            }
            // Places the child in second along the scroll node's axis at the scroll offset.
            8 -> {
                val placementScope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                val isLookingAhead = (first as X_2).V()
                val scrollNode = third as P0.X_2
                // During lookahead the offset comes from A.d().d applied to A.h.value; otherwise
                // A.f() supplies it.
                val offset = if (isLookingAhead) {
                    scrollNode.A.d().d(scrollNode.A.h.value)
                } else {
                    scrollNode.A.f()
                }
                val orientation = scrollNode.C
                // Only the axis that matches the node's orientation gets the offset and the other
                // stays 0, so a Vertical node moves the child down only; both values are converted
                // with b5.a_2.d before placing.
                val x = if (orientation == A0_2.Horizontal) offset else 0.0f
                val y = if (orientation != A0_2.Vertical) 0.0f else offset
                val xPx = b5.a_2.d(x)
                val yPx = b5.a_2.d(y)
                placementScope.withMotionFrameOfReferencePlacement { (second as l0_2).place(xPx, yPx, 0.0f) }
                return Unit
            }
            // Kinds 9 and 10 both hand the painter state and the three slots to UtilsKt, always in
            // first, third, second order.
            9 -> {
                val state = arg as AsyncImagePainter.State
                return UtilsKt.c(
                    first as ((Any?) -> Unit)?,
                    third as ((Any?) -> Unit)?,
                    second as ((Any?) -> Unit)?,
                    state
                )
            }
            10 -> {
                val state = arg as AsyncImagePainter.State
                return UtilsKt.b(first as s1.b_2?, third as s1.b_2?, second as s1.b_2?, state)
            }
            // Registers the entry in second under the key in third and returns O2.k built from the
            // holder, the key and the entry.
            11 -> {
                val holder = first as d1.d_2
                val key = third
                // A key that holder.B already reports through b throws IllegalArgumentException,
                // so each key can be registered only once at a time.
                if (holder.B.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // The key is removed from holder.A before m adds it to holder.B.
                holder.A.remove(key)
                val registries = holder.B
                val entry = second as d1.j_2
                registries.m(key, entry)
                return O2.k(holder, key, entry, 2)
            }
            // Scrolls by one step of an animation, flipping the delta's sign when scrollingLogic.C
            // is false; the delta passes through logic.h and logic.e before scrollBy, and the
            // consumed amount passes back through e and d and is multiplied by the same sign.
            12 -> {
                var direction = 1.0f
                val delta = arg as Float
                val scrollingLogic = first as k0.j_2
                if (!scrollingLogic.C) {
                    direction = -1.0f
                }
                val directed = direction * delta
                val logic = scrollingLogic.B
                val offset = logic.e(logic.h(directed))
                val scrollScope = second as androidx.compose.foundation.gestures.NestedScrollScope
                val consumed = logic.d(logic.e(scrollScope.scrollBy(offset, androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput))) * direction
                // If less than the requested delta was consumed, continuation.b gets a
                // CancellationException carrying both numbers; a delta of 30 with 12 consumed
                // triggers it, while 30 consumed does not.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val continuation = third as j5.X_2<*>
                    val cancellation = CancellationException(message)
                    cancellation.initCause(null)
                    continuation.b(cancellation)
                }
                return Unit
            }
            13 -> {
                // Double tap: reset when zoomed in, otherwise zoom to 2.5
                val scale = first as j0_2
                // When zoomed in, both offset states in third and second are also reset to 0;
                // zooming in leaves the offsets unchanged.
                if (scale.e() > 1.0f) {
                    scale.f(1.0f)
                    (third as j0_2).f(0.0f)
                    (second as j0_2).f(0.0f)
                } else {
                    scale.f(2.5f)
                }
                return Unit
            }
            // Adds a PlaybackStateListener built from the holders in third and second to the
            // player, then returns Q_2 holding the player and that listener.
            14 -> {
                val listener = PlaybackStateListener(third as d0_2<*>, second as d0_2<*>)
                val player = first as ExoPlayer
                player.addListener(listener)
                return Q_2(player, 8, listener)
            }
            15 -> {
                // Builds the ItemRoute from the tapped index and the two strings in third and
                // second, then navigates with the controller in first.
                val index = arg as Int
                val route = ItemRoute.build(index, third as String, second as String)
                (first as androidx.navigation.NavHostController).navigate(route)
                return Unit
            }
            16 -> {
                // Clears the flag in second, opens the chat with the friend, starts a video call
                // through the CallManager in third, then pushes the call route on top of the chat
                // route.
                val friend = arg as Friend
                (second as d0_2<Any?>).value = false
                val id = friend.id
                val name = FriendNames.displayName(friend)
                val avatar = friend.avatar
                // A null avatar becomes an empty string here and in the call route.
                val chatRoute = ChatRoute.create(id, name, avatar ?: "", null, friend.isOnline, 8)
                val navController = first as androidx.navigation.NavHostController
                navController.navigate(chatRoute)
                (third as CallManager).startCall(friend.id, "video")
                val callId = friend.id
                val callName = FriendNames.displayName(friend)
                val callAvatar = friend.avatar ?: ""
                navController.navigate(CallRoute.build(callId, callName, callAvatar, false))
                return Unit
            }
            // Emits one lazy item per entry of the list held in first, keyed through V_2 with
            // KeyFunction(20), then one footer item.
            17 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                // The list is read once per call, so the item count is the holder's value at that
                // moment.
                val items = (first as d0_2<*>).value as List<*>
                val keyOf = KeyFunction(20)
                val size = items.size
                val key = V_2(keyOf, 5, items)
                val contentType = ContentTypeLookup(items, 6)
                val onClick = third as (Any?) -> Unit
                val coroutineScope = second as kotlinx.coroutines.CoroutineScope
                val content = ItemContent(items, onClick, coroutineScope, 0)
                scope.s(size, key, contentType, a1.e_2(802480018, content, true))
                q0.h_2.r(scope, null, ListSingletons.footer, 3)
                return Unit
            }
            // Like kind 17 but with no item keys, a second click callback in place of the
            // coroutine scope, and the ColumnSingletons footer.
            18 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val items = (first as d0_2<*>).value as List<*>
                val size = items.size
                val contentType = ContentTypeLookup(items, 27)
                val onClick = third as (Any?) -> Unit
                val onSecondaryClick = second as (Any?) -> Unit
                val content = ItemContent(items, onClick, onSecondaryClick, 3)
                scope.s(size, null, contentType, a1.e_2(802480018, content, true))
                q0.h_2.r(scope, null, ColumnSingletons.footer, 3)
                return Unit
            }
            // Uses the plain list in first and adds no footer; the same list is passed twice to
            // ListItemContent.
            19 -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val items = first as List<*>
                val size = items.size
                val contentType = IndexedContentType(items, 3)
                val onClick = third as (Any?) -> Unit
                val onAction = second as () -> Unit
                val content = ListItemContent(items, onClick, onAction, items, 1)
                scope.s(size, null, contentType, a1.e_2(802480018, content, true))
                return Unit
            }
            20 -> {
                val offset = arg as Int
                // Looks for a privacy annotation at the tapped offset and then a terms one; the
                // callback in third runs for privacy, the one in second for terms, and nothing
                // runs when neither matches.
                val text = first as R1.g_2
                if (N4.m_2.E(text.b(offset, offset, "privacy")) != null) {
                    (third as () -> Unit)()
                } else if (N4.m_2.E(text.b(offset, offset, "terms")) != null) {
                    (second as () -> Unit)()
                }
                return Unit
            }
            21 -> {
                // Three radial glows drawn behind the content
                val drawScope = arg as p1.e_2
                // Unpacks the canvas size from drawScope.c(), width from the high bits and height
                // from the low bits.
                val width = Float.fromBits((drawScope.c() shr 32).toInt())
                val height = Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                // Density comes from first, so the radii and drift below are in dp scaled to
                // pixels.
                val density = (first as d2.c_2).a()
                val primaryGlow = n1.t_2.c(0.55f, Palette.primary)
                val transparent = n1.t_2.h
                val firstColors = N4.n_2.h(n1.t_2.a(primaryGlow), n1.t_2.a(transparent))
                val firstX = 0.2f * width
                val firstBaseY = 0.1f * height
                val firstDrift = third as g0.G_2
                // The first glow moves down by the animated drift value times density; with
                // density 2, height 800 and drift 10, y is 0.1 × 800 + 20 = 100.
                val firstGradientY = (firstDrift.value as Number).toFloat() * density + firstBaseY
                val firstBrush = androidx.lifecycle.b0_2.i(
                    firstColors,
                    packFloats(firstX, firstGradientY),
                    200.0f * density,
                    8
                )
                val firstCenterY = (firstDrift.value as Number).toFloat() * density + firstBaseY
                // The filled circle has a 190 dp radius, a little smaller than the 200 dp gradient
                // radius.
                p1.e_2.F(drawScope, firstBrush, density * 190.0f, packFloats(firstX, firstCenterY), null, 120)
                val secondaryGlow = n1.t_2.c(0.45f, Palette.secondary)
                val secondColors = N4.n_2.h(n1.t_2.a(secondaryGlow), n1.t_2.a(transparent))
                val secondX = width * 0.8f
                val secondBaseY = 0.75f * height
                val secondDrift = second as g0.G_2
                val secondGradientY = (secondDrift.value as Number).toFloat() * density + secondBaseY
                val secondRadius = 170.0f * density
                val secondBrush = androidx.lifecycle.b0_2.i(
                    secondColors,
                    packFloats(secondX, secondGradientY),
                    secondRadius,
                    8
                )
                // The second glow uses the drift state in second and a 170 dp radius for both
                // gradient and circle.
                val secondCenterY = (secondDrift.value as Number).toFloat() * density + secondBaseY
                p1.e_2.F(drawScope, secondBrush, secondRadius, packFloats(secondX, secondCenterY), null, 120)
                val tertiaryGlow = n1.t_2.c(0.35f, Palette.tertiary)
                val thirdColors = N4.n_2.h(n1.t_2.a(tertiaryGlow), n1.t_2.a(transparent))
                val thirdX = width * 0.6f
                // The third glow has no drift and sits at a fixed 12 dp below 35 percent of the
                // height.
                val thirdY = 12.0f * density + height * 0.35f
                val thirdRadius = density * 130.0f
                p1.e_2.F(
                    drawScope,
                    androidx.lifecycle.b0_2.i(thirdColors, packFloats(thirdX, thirdY), thirdRadius, 8),
                    thirdRadius,
                    packFloats(thirdX, thirdY),
                    null,
                    120
                )
                return Unit
            }
            22 -> {
                // Takes the first barcode whose raw value is non-null and passes the g5.m_2.C
                // blank check; later barcodes are ignored.
                val barcodes = arg as List<*>
                var match: Barcode? = null
                for (candidate in barcodes) {
                    val candidateValue = (candidate as Barcode).rawValue
                    if (candidateValue != null && !g5.m_2.C(candidateValue)) {
                        match = candidate
                        break
                    }
                }
                val rawValue = match?.rawValue
                // On a match the flag in first becomes false and the raw value goes into second;
                // otherwise a short toast is shown with the context in third.
                if (rawValue != null) {
                    (first as d0_2<Any?>).value = false
                    (second as d0_2<Any?>).value = rawValue
                } else {
                    Toast.makeText(third as Context, "未在图中识别到二维码", 0).show()
                }
                return Unit
            }
            23 -> {
                // Binds the controller to the lifecycle owner only when the flag in second is
                // true, yet returns ControllerDisposable in both cases.
                val enabled = (second as d0_2<*>).value as Boolean
                val controller = first as a0.d_2
                if (enabled) {
                    controller.bindToLifecycle(third as androidx.lifecycle.LifecycleOwner)
                }
                return ControllerDisposable(controller, 0)
            }
            24 -> {
                // Eight-point sparkles, alpha of each taken from its own animated state
                val drawScope = arg as p1.e_2
                (first as List<*>).forEachIndexed { index, element ->
                    val sparkle = element as Sparkle
                    // Sparkle x and y are fractions of the canvas, so x 0.5 on a 300-pixel-wide
                    // canvas gives a centre at 150.
                    val centerX = Float.fromBits((drawScope.c() shr 32).toInt()) * sparkle.x
                    val centerY = Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) * sparkle.y
                    // Sparkle size is converted with the density in third, and the inner radius is
                    // fixed at 36 percent of it.
                    val outerRadius = (third as d2.c_2).Z(sparkle.size)
                    val innerRadius = 0.36f * outerRadius
                    // The alpha list in second is read by the same index as the sparkle list, so
                    // it must be at least as long.
                    val alpha = (((second as ArrayList<*>)[index] as androidx.compose.runtime.State<*>).value as Number).toFloat()
                    val path = n1.j_2.a()
                    for (point in 0 until 8) {
                        // Points step 45 degrees starting at -90, straight up, and even points use
                        // the outer radius while odd points use the inner one, giving four long
                        // and four short tips.
                        val angle = point * 3.1415927f / 4.0f - 1.5707964f
                        val radius = if (point % 2 == 0) outerRadius else innerRadius
                        val angleRadians = angle.toDouble()
                        val pointX = Math.cos(angleRadians).toFloat() * radius + centerX
                        val pointY = Math.sin(angleRadians).toFloat() * radius + centerY
                        // The first point starts the path with f and the other seven extend it
                        // with e before the path is closed.
                        if (point == 0) {
                            path.f(pointX, pointY)
                        } else {
                            path.e(pointX, pointY)
                        }
                    }
                    path.a.close()
                    // Each star is filled with n1.t_2.d at the alpha from its own state.
                    p1.e_2.p(drawScope, path, n1.t_2.c(alpha, n1.t_2.d), 0.0f, null, 60)
                }
                return Unit
            }
            25 -> {
                val results = arg as Map<String, Any?>
                // A missing result counts as not granted, because only the value true passes this
                // check.
                val granted = results["android.permission.ACCESS_FINE_LOCATION"] == true
                (second as d0_2<Any?>).value = granted
                // After a fine location grant on API 29 or higher, background location is
                // requested through the launcher in first when o3_2.a reports it as not granted.
                if (granted && Build.VERSION.SDK_INT >= 29 &&
                    o3_2.a(third as Context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0
                ) {
                    (first as androidx.activity.result.ActivityResultLauncher<String>).launch("android.permission.ACCESS_BACKGROUND_LOCATION")
                }
                return Unit
            }
            26 -> {
                val context = arg as Context
                // Remote debugging follows the app's debuggable flag.
                WebView.setWebContentsDebuggingEnabled(
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
                CookieManager.getInstance().setAcceptCookie(true)
                val view = WebView(context)
                // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.setBackgroundColor(Color.parseColor("#F4F5F1"))
                // Cache and history are cleared each time a view is created, and cache mode 2 is
                // LOAD_NO_CACHE, so pages are fetched from the network.
                view.clearCache(true)
                view.clearHistory()
                val settings = view.settings
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setDatabaseEnabled(true)
                settings.setGeolocationEnabled(true)
                settings.setAllowFileAccess(true)
                settings.setAllowContentAccess(true)
                settings.setMediaPlaybackRequiresUserGesture(false)
                settings.setUseWideViewPort(true)
                settings.setLoadWithOverviewMode(true)
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setSupportMultipleWindows(false)
                settings.setCacheMode(2)
                // Text zoom is fixed at 100 and every zoom control is off, so page text ignores
                // the system font scale.
                settings.setTextZoom(100)
                settings.setBuiltInZoomControls(false)
                settings.setDisplayZoomControls(false)
                settings.setSupportZoom(false)
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
                view.webViewClient = AppWebViewClient(1)
                // The chrome client receives the holder in third, and AppWebViewClient is created
                // with 1.
                view.webChromeClient = ProgressChromeClient(third as S0.c0_2)
                view.loadUrl(first as String)
                (second as d0_2<Any?>).value = view
                return view
            }
            27 -> {
                // Records the renderer in first only when it differs from the stored one, then
                // initialises it once with the client's EGL context.
                val renderer = arg as SurfaceViewRenderer
                val rendererState = first as d0_2<Any?>
                if (rendererState.value != renderer) {
                    rendererState.value = renderer
                }
                val client = (third as d0_2<*>).value as RtcClient?
                if (client != null) {
                    val eglContext = client.eglBase.eglBaseContext
                    // A null client or context skips init, and a later call with the same renderer
                    // can still perform it.
                    if (eglContext != null) {
                        val initialized = second as d0_2<Any?>
                        // The flag in second stops init from running twice for the renderer.
                        if (!(initialized.value as Boolean)) {
                            renderer.init(eglContext, null)
                            initialized.value = true
                        }
                    }
                }
                return Unit
            }
            28 -> {
                // Emits one item per list entry, with ContentTypeOf for the content type and the
                // state list and the selected holder passed to each item.
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                val items = first as List<*>
                val size = items.size
                val contentType = ContentTypeOf(items, 0)
                val states = second as ArrayList<*>
                val selected = third as d0_2<*>
                val content = ItemContent(items, selected, states, 5)
                scope.s(size, null, contentType, a1.e_2(802480018, content, true))
                return Unit
            }
            else -> {
                val scope = arg as androidx.compose.foundation.lazy.LazyListScope
                // Blank query: grouped sections in their fixed order; otherwise the flat result list
                if (g5.m_2.C((third as d0_2<*>).value as String)) {
                    // Keeps only the section keys present in the grouped map, in
                    // SectionKeys.ordered order; map keys that are not in that list are never
                    // shown.
                    val sectionKeys = SectionKeys.ordered as Iterable<*>
                    val presentKeys = ArrayList<Any?>()
                    val groups = second as Map<String, Any?>
                    for (sectionKey in sectionKeys) {
                        if (groups.containsKey(sectionKey as String)) {
                            presentKeys.add(sectionKey)
                        }
                    }
                    for (sectionKey in presentKeys) {
                        val title = sectionKey as String
                        // A section whose value is null is skipped without a header.
                        val entries = groups[title] as List<*>? ?: continue
                        // Each section gets one header item built from its title and entries,
                        // followed by one item per entry.
                        val header = h6(title, 14, entries)
                        q0.h_2.r(scope, null, a1.e_2(-408552733, header, true), 3)
                        val size = entries.size
                        val contentType = ContentTypeOf(entries, 1)
                        val content = SectionItemContent(entries, 11)
                        scope.s(size, null, contentType, a1.e_2(2039820996, content, true))
                    }
                    return Unit
                }
                // A non-blank query ignores the groups and shows the flat result list from first.
                val results = first as ArrayList<*>
                val size = results.size
                val contentType = SearchContentType(11, results)
                val content = SearchItemContent(1, results)
                scope.s(size, null, contentType, a1.e_2(2039820996, content, true))
                return Unit
            }
        }
    }

    // Packs two floats into one Long: x in the high 32 bits, y in the low 32 bits
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
