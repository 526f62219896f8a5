/*
 * Packs a numeric kind, a target and an argument into one no-argument callable; invoke switches on
 * the kind and casts target and argument to the types that branch expects. Some branches work on
 * text layout, accessibility, collection and composition objects, while others record privacy
 * consent, reject a pending call, navigate, toggle a player or pass ids to callbacks. The object
 * keeps nothing beyond its three fields, so repeated calls repeat the side effect. Each kind must
 * be paired with matching target and argument types, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.chat.ui

import H1.Y0_2

import J0.n0_2
import J0.p0_2
import J0.w0_2

import O0.L5
import O0.O5_2
import O0.V3_2
import O0.X6
import O0.e5_2
import O0.f5_2
import O0.q2_2

import P0.g0_2
import P0.j0_2

import S0.J0_2
import S0.S0_2
import S0.d0_2
import S0.k0_2
import S0.z0_2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import b4.I3_2
import b4.Q3_2
import b4.R3_2

import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.AppVersionInfo
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User

import d0.J_2

import app.network.MediaUrls
import app.network.SocketManager

import i0.e0_2

import java.util.Objects

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import app.navigation2.LogoutRoute
import app.navigation2.NavGraphBuilderAction

import app.ui4.CarCallback
import app.ui4.DevelopmentNoticeAction
import app.ui4.VerificationStep

import app.notification.PaymentAlertHelper

import app.chat.ChatViewModel
import app.chat.IncomingCallStore
import app.chat.SessionStore

import y0.M_2
import androidx.compose.runtime.MutableState
import S0.*

/**
 * Runs one of several small actions, selected by [kind], on [target] and [argument].
 */
class DispatchAction : () -> Any {
    // Selects the branch in invoke; any value without its own branch, including negatives, runs
    // the final else branch.
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(scope: CoroutineScope, block: suspend () -> Unit) {
        // This constructor always builds kind 5, so the scope and suspend block reach the launch
        // branch.
        this.kind = 5
        this.target = scope
        this.argument = block
    }

    // Parameter order differs from the field order: target comes first, then kind.
    constructor(target: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    // Most branches return Unit; kinds 6 and 9 return true, and kinds 1, 4 and 12 return a wrapped
    // computed value.
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The supplier runs on every call and its result replaces whatever the reference
                // held.
                val value = (argument as () -> Any?).invoke()
                (target as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            1 -> {
                val coordinates = (argument as () -> Any?).invoke() as E1.x_2
                val rounded = I3_2.b((target as F0.f_2).y0(coordinates))
                return d2.j_2(rounded)
            }
            2 -> {
                (target as B0.d_2).d.invoke(argument as B0.g_2)
                return Unit
            }
            3 -> {
                val textClassification = argument as TextClassification
                val text = textClassification.text
                val requestCode = text?.hashCode() ?: 0
                val intent = textClassification.intent
                // The request code comes from the text's hash, or 0 when the classification has no
                // text, so classifications with equal text share a code.
                val pendingIntent = PendingIntent.getActivity(target as Context, requestCode, intent, 201326592)
                // On API 34 and later the intent is sent with basic activity options, and a
                // CanceledException is caught and not rethrown; on older versions send() has no
                // catch, so that exception propagates.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(D_2.e(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Objects.toString(pendingIntent)
                        e.toString()
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            4 -> {
                // The size arrives packed in one Long, with its width in the high 32 bits, which
                // the gap test below reads.
                val size = ((argument as d0_2<*>).value as androidx.compose.ui.unit.IntSize).packedValue
                val manager = target as n0_2
                val position = manager.i()
                // Unspecified offset: both packed coordinates are NaN.
                var center = 9205357640488583168L
                if (position != null) {
                    val text = manager.m()
                    if (text != null && text.B.length != 0) {
                        // A null handle maps to branch -1, which leaves the center unspecified.
                        val handle = manager.r.value as M_2?
                        val branch = if (handle == null) -1 else p0_2.`$SwitchMap$y0$M_2`[handle.ordinal]
                        if (branch != -1) {
                            val selectionEdge: Long
                            // Branches 1 and 2 take the high 32 bits of the selection value and
                            // branch 3 the low 32 bits; any other mapped branch throws.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw D4.m_2(0)
                                }
                                selectionEdge = manager.n().b and 0xffffffffL
                            } else {
                                selectionEdge = manager.n().b shr 32
                            }
                            val offset = selectionEdge.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutResult = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val visibleText = currentState.a.a
                                        if (visibleText != null) {
                                            val transformedOffset =
                                                Q3_2.g(manager.b.o(offset), 0, visibleText.B.length)
                                            val x = Float.fromBits((layoutResult.d(position.a) shr 32).toInt())
                                            val layout = layoutResult.a
                                            val paragraph = layout.b
                                            val line = paragraph.d(transformedOffset)
                                            val lineLeft = layout.d(line)
                                            val lineRight = layout.e(line)
                                            val clampedX =
                                                Q3_2.f(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The center is set only when the size call with 0L
                                            // returns true or the clamped x moved at most half the
                                            // width; for a width of 100, x = 180 clamped to 120
                                            // gives a gap of 60, which exceeds 50 and keeps the
                                            // unspecified value.
                                            if (d2.l_2.a(size, 0L)
                                                || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraph.f(line)
                                                // Vertical midpoint of the line: with a top of 40
                                                // and a bottom of 60 this gives 50.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // x in the high 32 bits, y in the low 32 bits.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return m1.b_2(center)
            }
            // UNDISPATCHED runs the block in the caller's thread up to its first suspension before
            // launch returns.
            5 -> {
                (target as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = w0_2(argument as suspend () -> Unit, null)
                )
                return Unit
            }
            6 -> {
                val sheetState = target as e5_2
                // The launch happens only when the predicate accepts PartiallyExpanded, but the
                // branch returns true either way.
                if (sheetState.e.d.invoke(f5_2.PartiallyExpanded)) {
                    (argument as CoroutineScope).launch(block = V3_2(sheetState, null))
                }
                return true
            }
            7 -> {
                val container = argument as q2_2
                val current = container.a
                val item = target as L5
                // Nothing changes when the item is already the container's current one, so
                // selecting it again does no work.
                if (item != current) {
                    N4.s_2.t(container.b, F_2(13, item))
                    val scope = container.c
                    if (scope != null) {
                        val composition = scope.a
                        composition?.s(scope, null)
                    }
                }
                return Unit
            }
            8 -> {
                val controller = target as j0_2
                val accessibilityManager = argument as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(controller)
                val touchListener = controller.H
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The third listener is removed only on API 33 and later, and only when it was
                // set.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = controller.L
                    if (servicesListener != null) {
                        g0_2.b(accessibilityManager, H0.i_2.i(servicesListener))
                    }
                }
                return Unit
            }
            9 -> {
                (target as CoroutineScope).launch(block = P0.y_2(argument as X6, null))
                return true
            }
            10 -> {
                // The argument runs only while the counter reads zero.
                if (((target as A5.y_2).B as a1.a_2).get() == 0) {
                    (argument as z0_2).invoke()
                }
                return Unit
            }
            11 -> {
                val set = target as androidx.collection.ScatterSet<*>
                val elements = set.b
                val metadata = set.a
                // The last metadata word is not a group start, so a set with a single metadata
                // word skips the loop.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    // Visit every occupied slot; a metadata byte below 0x80 marks a full slot.
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Groups that this mask test rejects are skipped without visiting their
                        // slots.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Slots to visit in this group: 8 while groupIndex is below lastIndex
                            // and 7 when it equals lastIndex, since the inverted difference is
                            // then -1 and its shifted sign bit is 1.
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // Each group holds eight slots, so slot s of group g reads
                                    // element g * 8 + s.
                                    val element = elements[(groupIndex shl 3) + slot]
                                    (argument as S0.z).A(element)
                                }
                                slots = slots shr 8
                            }
                            // A count below 8 only occurs on the last group, so the walk ends
                            // there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (groupIndex == lastIndex) {
                            return Unit
                        }
                        groupIndex++
                    }
                }
                return Unit
            }
            12 -> {
                val composition = (target as f1.d_2).A
                val slotTable = composition.c
                val reader = slotTable.n()
                var location: f1.i_2? = null
                var group = 0
                // Find the group, or the slot within a group, that holds [argument].
                try {
                    // A group whose node matches is recorded with a null slot; otherwise its slots
                    // are scanned and the first match records both indices.
                    search@ while (group < slotTable.B) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === argument || (node as? J0_2)?.a === argument) {
                                location = f1.i_2(null, group)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = S0_2.c(group, groups)
                        val next = group + 1
                        // The slot range ends at the next group's start, stored at index next * 5
                        // + 4, or at reader.e for the last group.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.h(group, slot)
                            if (value === argument || (value as? J0_2)?.a === argument) {
                                location = f1.i_2(slot, group)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so an exception thrown during the search
                    // still releases it.
                    reader.c()
                }
                val list: List<*>
                if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val pathReader = slotTable.n()
                    // A second reader builds the path from the found location and is closed the
                    // same way.
                    val path = try {
                        R3_2.c(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    list = N4.m_2.O(path, composition.J())
                } else {
                    list = N4.u_2.A
                }
                return f1.a_2(list)
            }
            13 -> {
                val activity = target as MainActivity
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reads made after it see the accepted flag and version 1.
                activity.applicationContext.getSharedPreferences("belleno_privacy", 0)
                    .edit()
                    .putBoolean("privacy_accepted", true)
                    .putInt("privacy_accepted_version", 1)
                    .apply()
                (activity.application as BellenoApp).initializeApp()
                // Initialization runs before the launch intent is handled, after consent has been
                // stored.
                activity.handleIntent(activity.intent)
                (argument as d0_2<Boolean>).value = true
                return Unit
            }
            14 -> {
                (target as l5.g_2).l(argument)
                return Unit
            }
            15 -> {
                val layoutState = target as i0.B_2
                val measurer = layoutState.H
                val node = argument as G1.J_2
                layoutState.R = measurer.a(node.A.c(), node.layoutDirection, node)
                return Unit
            }
            16 -> {
                val value = G1.l_2.h(argument as e0_2, E1.j0_2.a)
                (target as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            17 -> {
                // The callback runs only when the version info is not forced.
                if (!(target as AppVersionInfo).force) {
                    (argument as () -> Unit).invoke()
                }
                return Unit
            }
            18 -> {
                val player: Player = target as ExoPlayer
                // Toggles playback; the flag is set to true in both cases.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
                (argument as d0_2<Boolean>).value = true
                return Unit
            }
            19 -> {
                // The ringtone is stopped and the pending call cleared even when no call is
                // pending.
                PaymentAlertHelper.stopCallRingtone()
                val callStore = target as IncomingCallStore
                val call = callStore.getPendingCall()
                callStore.clearPendingCall()
                if (call != null) {
                    val callType = call.callType
                    // The peer id is passed as both of the first two arguments, with status
                    // "rejected".
                    val peerId = call.peerId
                    (argument as ChatViewModel).sendCallStatus(peerId, peerId, callType, "rejected")
                }
                SocketManager.setCallEnded(true)
                return Unit
            }
            20 -> {
                (target as (LogoutRoute) -> Unit).invoke(argument as LogoutRoute)
                return Unit
            }
            21 -> {
                // Logged-in sessions go to "main" and others to "auth", with options from
                // NavGraphBuilderAction(14).
                val route = if ((target as SessionStore).isLoggedIn()) "main" else "auth"
                val builder = NavGraphBuilderAction(14)
                (argument as androidx.navigation.NavHostController).navigate(route, builder as androidx.navigation.NavOptionsBuilder.() -> Unit)
                return Unit
            }
            22 -> {
                // The non-null assertion throws NullPointerException for a car without a seller.
                val seller = (argument as Car).seller!!
                val sellerId = seller.id
                (target as (Int?) -> Unit).invoke(sellerId)
                return Unit
            }
            23 -> {
                val userId = (argument as User).id
                (target as (Int?) -> Unit).invoke(userId)
                return Unit
            }
            24 -> {
                val keyboard = target as Y0_2?
                if (keyboard != null) {
                    (keyboard as H1.w0_2).a()
                }
                (argument as () -> Unit).invoke()
                return Unit
            }
            25 -> {
                (argument as d0_2<Boolean>).value = false
                (target as e1.r_2<*>).clear()
                return Unit
            }
            26 -> {
                (target as CoroutineScope).launch(block = DevelopmentNoticeAction(argument as O5_2, null))
                return Unit
            }
            27 -> {
                val message = argument as Message
                val id = message.id
                // The message's media URL is resolved before the id and URL reach the callback.
                val url = MediaUrls.resolve(message.mediaUrl)
                (target as (Int?, String?) -> Unit).invoke(id, url)
                return Unit
            }
            28 -> {
                (target as (CarCallback) -> Unit).invoke(argument as CarCallback)
                return Unit
            }
            else -> {
                (target as k0_2).f(60)
                (argument as d0_2<VerificationStep>).value = VerificationStep.CODE
                return Unit
            }
        }
    }
}
