/*
 * Wraps one deferred action as an object: the constructor fixes a numeric kind and a target, and
 * invoke picks the branch for that kind, casts the target to the type that branch expects and runs
 * it. Branches return a computed value, return Unit after a side effect, or return true after
 * invalidating a node. Nothing is kept between calls apart from what a branch writes into the
 * target, so the same instance can be invoked again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.c0_2
import androidx.lifecycle.o0_2
import app.base.Bounds
import app.base.Resource
import app.ui4.JsBridge
import app.bundle.LoadGroupAction
import app.events.Event
import app.geometry.PointerData
import app.geometry.Vec2
import app.input.InputMethodHost
import app.input.TextInputView
import app.layout.LayoutBounds
import app.layout.LayoutElement
import app.loader.Loader
import app.observe.ObservedScopes
import app.observe.StateObserver
import app.overlay.ActionHost
import app.overlay.HostLocals
import app.overlay.HostNode
import app.overlay.HostSettings
import app.overlay.HostState
import app.queue.NoResult
import app.queue.Queue
import app.savedstate.SavedStateObserver
import app.savedstate.SavedStateOwner
import app.scope.TaskScope
import app.state.AnimatedFloat
import app.state.State
import app.tracking.Tracker
import app.transition.MultipartRequest
import app.transition.TransitionUtils
import app.ui.Dispatcher
import app.ui.compose.ComposeDialogState
import app.ui.compose.ComposeHost
import app.ui.compose.SessionSource
import app.ui.defaults.Defaults
import app.ui.delegate.NodeSupport
import app.ui.draw.RedrawTarget
import app.ui.node.CachedLayoutNode
import app.ui.node.CachedMeasureNode
import app.ui.state.Payload
import app.ui.state.StateHolder
import app.util.Counter
import coil.decode.BitmapFactoryDecoder
import java.util.Objects

/**
 * kind selects the branch in invoke, and target is the one object that branch reads or changes; a
 * target of the wrong type makes that branch's cast throw ClassCastException.
 */
class ThunkDispatcher(
    val kind: Int,
    val target: Any?,
) : Dispatcher {
    /**
     * Kinds 0 through 28 each have their own branch; every other value, negative ones included,
     * reaches the final branch, which treats the target as a Counter.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as Loader).load()
        1 -> (target as Resource).close()
        2 -> (target as RemoteAction).let { action ->
            if (Build.VERSION.SDK_INT >= 34) {
                // On API 34 and above the intent is sent with options from
                // UpdateCoroutine.prepareOptions, and a canceled intent is caught here, so the
                // branch still returns Unit.
                try {
                    action.actionIntent.send(UpdateCoroutine.prepareOptions(ActivityOptions.makeBasic()).toBundle())
                } catch (ex: PendingIntent.CanceledException) {
                    Objects.toString(action.actionIntent)
                    ex.toString()
                }
            } else {
                // Older releases send the intent without an options bundle.
                action.actionIntent.send()
            }
            Unit
        }
        3 -> (target as LayoutElement).let {
            // A detached element yields Bounds.EMPTY instead of being measured.
            if (it.isAttached) LayoutBounds.boundsOf(it) else Bounds.EMPTY
        }
        4 -> ((target as InputMethodHost).hostView as View).context.getSystemService("input_method") as InputMethodManager
        5 -> (target as TextInputView).let { BaseInputConnection(it.view, false) }
        // The cached measure result is dropped before measure and layout are requested, so the
        // next pass recomputes it rather than reusing it.
        6 -> (target as CachedMeasureNode).let { instance ->
            instance.cachedResult = null
            NodeSupport.hostOf(instance).requestMeasure()
            NodeSupport.hostOf(instance).requestLayout()
            NodeSupport.invalidate(instance)
            true
        }
        // Same sequence as kind 6, but it clears the cached layout.
        7 -> (target as CachedLayoutNode).let { instance ->
            instance.cachedLayout = null
            NodeSupport.hostOf(instance).requestMeasure()
            NodeSupport.hostOf(instance).requestLayout()
            NodeSupport.invalidate(instance)
            true
        }
        8 -> Defaults.spec.let {
            // A fresh PointerData is built from the state's current packed value.
            PointerData((target as State<PointerData>).value.packedValue)
        }
        9 -> (target as RedrawTarget).let {
            NodeSupport.invalidate(it)
            Unit
        }
        10 -> kotlin.jvm.internal.l_2.j(target as Array<*>)
        11 -> (target as ComposeHost).let {
            it.action.invoke()
            Unit
        }
        12 -> (target as SessionSource).current
        13 -> (target as ComposeDialogState).let {
            // onClick runs only while disabledState holds false; a null onClick does nothing.
            if (!(it.disabledState.value as Boolean)) it.onClick?.invoke()
            Unit
        }
        14 -> (target as SavedStateOwner).let { owner ->
            owner.lifecycle.addObserver(SavedStateObserver(owner, 0))
            Unit
        }
        15 -> c0_2.g(target as o0_2)
        // Returns null when the size is unspecified or empty; otherwise it returns the factory's
        // result for that packed size.
        16 -> (target as Tracker).let { tracker ->
            // 9205357640488583168L is the packed "unspecified" value.
            if ((tracker.sizeState.value as Vec2).packedValue == 9205357640488583168L || Vec2.isEmpty((tracker.sizeState.value as Vec2).packedValue)) {
                null
            } else {
                tracker.factory.create((tracker.sizeState.value as Vec2).packedValue)
            }
        }
        17 -> BitmapFactoryDecoder.a(target as BitmapFactoryDecoder)
        18 -> (target as StateHolder<*>).let { sh ->
            val action = sh.reducer
            // A holder with no current value throws IllegalArgumentException before the reducer
            // runs; otherwise the reducer's result is returned.
            val state = sh.current ?: throw IllegalArgumentException("Value should be initialized")
            action.update(sh, state)
        }
        // Returns null when there is no converter or when the converter writes nothing into the
        // new bundle.
        19 -> (target as Payload).converter?.let { converter ->
            val createBundle = LoadGroupAction.create()
            converter.writeTo(createBundle)
            createBundle.takeIf { !it.isEmpty }
        }
        // Delivers each pending invalidation to its scope's onChanged callback, then clears that
        // scope's set.
        20 -> (target as StateObserver).let { sharedFlow ->
            do {
                // The whole pass repeats for as long as drainChanges returns true, including when
                // the lock was entered while another delivery was already running.
                synchronized(sharedFlow.lock) {
                    // The notifying flag stops a nested call from running delivery again while one
                    // is in progress; the finally block resets it even when a callback throws.
                    if (!sharedFlow.notifying) {
                        sharedFlow.notifying = true
                        try {
                            val maps = sharedFlow.scopeMaps
                            val emitterArr = maps.content
                            val listSize = maps.size
                            var size = 0
                            while (size < listSize) {
                                val emitter = emitterArr[size] as ObservedScopes
                                val invalidated = emitter.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // metadata holds one more word than the groups that are scanned,
                                // so lastGroup is the index of the last scanned word, and a
                                // negative value means there is nothing to scan.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // Each metadata word packs eight one-byte slots; bytes below 0x80 mark occupied slots.
                                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                            // slotCount is 8 for every word before lastGroup and 7
                                            // for lastGroup itself. With group 0 and lastGroup 1,
                                            // (0 - 1).inv() is 0 and the shift gives 0, so
                                            // slotCount is 8. At group 1 the difference is 0, its
                                            // inv is -1, the shift gives 1, and slotCount is 7.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                if ((slots and 0xffL) < 128L) {
                                                    // Slot s of word g maps to element (g shl 3) + s, so
                                                    // word 2, slot 5 reads element 21.
                                                    emitter.onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                // Shifting right by one byte brings the next slot
                                                // into the low eight bits tested above.
                                                slots = slots shr 8
                                            }
                                            if (slotCount != 8) break
                                        }
                                        if (group == lastGroup) break
                                        group++
                                    }
                                }
                                invalidated.clear()
                                size++
                            }
                        } finally {
                            sharedFlow.notifying = false
                        }
                    }
                }
            } while (sharedFlow.drainChanges())
            Unit
        }
        // Returns the target unchanged.
        21 -> target
        22 -> (target as TaskScope).currentContext().let {
            TransitionUtils.from(it)
        }
        23 -> (target as MultipartRequest).let {
            val tracker = it.tracker
            // Without a tracker, lastValue resets to 0; otherwise the tracked Number is truncated
            // by toLong, so 2.7 becomes 2.
            it.lastValue = if (tracker != null) (tracker.valueState.value as Number).toLong() else 0L
            Unit
        }
        // Returns true even when onAction is null.
        24 -> (target as ActionHost).let { actionHost ->
            actionHost.onAction?.invoke()
            true
        }
        // Reads the node's current HostSettings, stores them, and rebuilds state from their
        // context, density, color and padding; when no settings are present, both settings and
        // state become null.
        25 -> HostLocals.settingsKey.let { key ->
            val value = NodeSupport.currentValue(target as HostNode, key) as HostSettings?
            target.settings = value
            target.state = value?.let {
                HostState(it.context, it.density, it.color, it.padding)
            }
            Unit
        }
        // A NoResult from poll is returned as null; any other item is returned as an Event.
        26 -> (target as Queue).poll().let {
            (if (it !is NoResult) it else null) as Event?
        }
        27 -> (target as AnimatedFloat).read()
        28 -> (target as JsBridge).let {
            it.navigator.invoke()
            Unit
        }
        else -> (target as Counter).let {
            val count = it.count()
            // The count is clamped to at least 1, so 0 or -3 give 1 while 5 stays 5.
            if (count < 1) 1 else count
        }
    }
}
