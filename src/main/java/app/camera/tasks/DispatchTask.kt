/*
 * Packs an integer selector and three untyped argument slots into one Runnable, so that many small
 * deferred actions can be posted to executors or handlers through a single class. run() casts
 * object1, object2 and object3 to the types that the selected case expects and then does that
 * case's work. The cases cover emoji metadata loading, observer swaps, the text action mode,
 * encoder stopping and error delivery, call response delivery, surface requests, media and
 * renderer events, capture callbacks and starting focus metering. What each slot means depends
 * entirely on type, so a caller that passes a mismatched object gets a ClassCastException when the
 * task runs, not when it is built. Any selector not matched by 0 through 25 falls through to the
 * surface-prepared notification.
 */
package app.camera.tasks

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.util.ArrayMap
import android.util.Rational
import android.view.Surface
import android.webkit.WebView

import androidx.lifecycle.J_2
import androidx.media3.common.Format
import media.MediaEvents
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException

import calls.CallResponse
import calls.CallbackCall
import calls.ResponseCallback

import camera2.CameraController
import camera2.CropRegionSource
import camera2.FocusMetering
import camera2.FocusResultListener
import camera2.FocusTimeoutTask
import camera2.TriggerCallback

import clock.TimeSource

import completer.ResultCompleter

import control.Controller
import control.Node

import core.CameraOperationCanceledException
import core.MeteringAction
import core.SurfaceRequestHandle
import core.TaskRunnable
import core.UpdateRequest

import dispatch.CallbackForwarder

import emoji.DeferredEmojiLoader

import encoder.CallbackRegistry
import encoder.CallbackTask
import encoder.Encoder
import encoder.EncoderCallback
import encoder.EncoderSource
import encoder.EncoderTask
import encoder.SurfaceInput

import executors.TaskExecutor

import holder.ValueHolder

import impl.CaptureBuilder
import impl.CaptureCallback
import impl.EncodeError
import impl.MutableOptions
import impl.Options
import impl.SettableSurfaceNode
import impl.StateListener
import impl.StateObserver
import impl.SurfaceNode
import impl.SurfaceReleaseListener

import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import media.LoadData
import media.LoadInfo
import media.LoadListener

import observers.ObserverHolder

import options.CaptureOptions

import org.json.JSONObject
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

import pending.PendingOperation

import preview.SurfaceViewPreview

import registry.EntryProcessor

import session.SessionCallbackHolder
import session.SessionStateCallbacks

import support.Checks
import support.DebugLog
import support.EmojiConfigFactory
import support.MetadataLoadCallback
import support.Threads

import surface.SurfaceListener

import textaction.ActionModeCallback
import textaction.ClosableSession
import textaction.TextActionController
import textaction.TextActionHandler

class DispatchTask(val object1: kotlin.Any?, val object2: kotlin.Any?, val object3: kotlin.Any?, val type: Int) : Runnable
    {
        // Maps onto selector 11, putting the callback, message and cause into the slots in the
        // order that case reads them.
        constructor(callback: EncoderCallback, code: Int, message: String, cause: Throwable)
            : this(callback, message, cause, 11)

        // Each branch casts the slots itself: nullable casts such as as X? let a null slot
        // through, while non-null casts throw when the slot is null.
        override fun run()
        {
            when (type)
            {
                0 -> // load the emoji font metadata
                {
                    val loader : DeferredEmojiLoader = object1 as DeferredEmojiLoader
                    val callback : MetadataLoadCallback = object2 as MetadataLoadCallback
                    val executor : ThreadPoolExecutor = object3 as ThreadPoolExecutor
                    // Any Throwable from finding the config, casting the loader or starting the
                    // load goes to the catch below, which reports it and shuts the executor down.
                    try
                    {
                        val result : EmojiFontConfig? = EmojiConfigFactory.create(loader.source)
                        // A null config means no font provider was found; throwing here sends that
                        // case down the same failure path as every other error.
                        if(result == null)
                            throw RuntimeException("EmojiCompat font provider not available on this device.")
                        val fontLoader = result.metadataLoader as FontMetadataLoader
                        // The executor is assigned under the loader's lock, so code that
                        // synchronizes on that lock sees it set before load is called.
                        synchronized(fontLoader.lock)
                        {
                            fontLoader.executor = executor
                        }
                        (result.metadataLoader as MetadataLoader).load(LoaderCallback(callback, executor))
                    }
                    catch (e : Throwable)
                    {
                        // onFailed is called before shutdown, so the callback hears of the failure
                        // even if shutting the executor down throws.
                        callback.onFailed(e)
                        executor.shutdown()
                    }
                }
                // The pending operation and completer are wrapped in a TaskRunnable with selector
                // 5 and submitted to the task executor instead of running on this thread.
                1 -> (object1 as TaskExecutor).execute(TaskRunnable(object2 as PendingOperation?, 5, object3 as ResultCompleter?))
                2 -> // swap the observer on the live data
                {
                    // The holder's liveData is cast to J_2. A non-null previous observer is passed
                    // to h first, then the new observer is always passed to e, so a null object2
                    // skips only the first call.
                    val liveData = (object1 as ObserverHolder).liveData as J_2<*>
                    val previous = object2 as StateObserver?
                    if(previous != null)
                        liveData.h(previous)
                    liveData.e(object3 as StateObserver?)
                }
                3 -> // start the floating text action mode
                {
                    val controller: TextActionController = object1 as TextActionController
                    // Asks the controller's view for an action mode of type 1, using a callback
                    // built from the handler in object2; the result may be null.
                    var mode = controller.view.startActionMode(ActionModeCallback(object2 as TextActionHandler?), 1)
                    kotlin.jvm.internal.l_2.b(controller.actionMode, mode)
                    // When no mode was started, the session in object3 is closed, so it does not
                    // stay open without a visible action mode.
                    if(mode == null)
                        (object3 as ClosableSession).close()
                }
                // The enabled flag is read when the task runs, not when it is built, and exactly
                // one of the two runnables is run.
                4 ->
                    if((object1 as Controller).enabled)
                        (object2 as Runnable).run()
                    else
                        (object3 as Runnable).run()
                5 ->
                {
                    val update = object2 as UpdateRequest?
                    val completer = object3 as ResultCompleter
                    val controller = object1 as Controller
                    // The completer gets null on success, or the RuntimeException thrown by the
                    // pipeline update; other Throwables are not caught and leave run().
                    try
                    {
                        controller.pipeline.update(update)
                        completer.set(null)
                    }
                    catch (e: RuntimeException)
                    {
                        completer.setException(e)
                    }
                }
                // Forwards a node and a map entry to the processor; both slots may be null.
                6 ->
                    (object1 as EntryProcessor).process(object2 as Node?, object3 as Map.Entry<*, *>?)
                7 -> // cancel a pending surface update
                {
                    // The thread check comes before any state changes, so a call off the main
                    // thread throws before the flag is set or any listener is removed.
                    Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread())
                    (object1 as AtomicBoolean).set(true)
                    val listener = object3 as SurfaceListener?
                    val updateCaptureSessionState: SurfaceNode = object2 as SettableSurfaceNode
                    // The listener is taken out of both the owner's listeners and the node's
                    // pending listeners.
                    updateCaptureSessionState.owner.listeners.remove(listener)
                    updateCaptureSessionState.pendingListeners.remove(listener)
                }
                8 -> // deliver a response unless the call was canceled
                {
                    // Cancellation is checked at delivery time: a call canceled after its response
                    // arrived still reports failure with an IOException whose message is Canceled,
                    // and onResponse is not invoked.
                    val call = (object1 as CallbackForwarder).call as CallbackCall
                    val canceled = call.delegate.isCanceled()
                    val callback = object2 as ResponseCallback
                    if(canceled)
                        callback.onFailure(call, IOException("Canceled"))
                    else
                        callback.onResponse(call, object3 as CallResponse?)
                }
                9 ->
                {
                    // Delivers the given Throwable as a failure for the forwarded call, without
                    // the cancellation check that selector 8 makes.
                    val call = (object1 as CallbackForwarder).call as CallbackCall
                    (object2 as ResponseCallback).onFailure(call, object3 as Throwable?)
                }
                10 -> // finish stopping the encoder and apply the pending state
                {
                    val encoder = object1 as Encoder
                    // Encoder states are compared as plain numbers; in state 8 the codec is
                    // neither stopped nor flushed.
                    if (encoder.state != 8) {
                        // A non-empty list in object2 only causes a debug log line; it is not
                        // otherwise read here.
                        if (!(object2 as ArrayList<*>).isEmpty()) {
                            DebugLog.log(encoder.tag)
                        }
                        // Surface-input encoders are flushed instead of stopped unless avoidFlush
                        // is set; flushed records this, and the reset further down is then
                        // skipped.
                        if (encoder.input !is SurfaceInput || encoder.avoidFlush) {
                            encoder.codec.stop()
                        } else {
                            encoder.codec.flush()
                            encoder.flushed = true
                        }
                    }
                    (object3 as Runnable).run()
                    // State is read after the runnable in object3 has run, so any state change
                    // that runnable makes decides the branch below.
                    val state = encoder.state
                    // State 7 releases the encoder. Otherwise it is reset unless flushed and moved
                    // to state 1, and for states 5 and 6 an EncoderTask stamped with the current
                    // time is posted. Example: state 6 on a flushed surface encoder skips reset,
                    // sets state 1, posts the task, then calls pause() right after posting it.
                    if (state == 7) {
                        encoder.release()
                    } else {
                        if (!encoder.flushed) {
                            encoder.reset()
                        }
                        encoder.setState(1)
                        if (state == 5 || state == 6) {
                            encoder.executor.execute(EncoderTask(encoder, TimeSource.now(), 1))
                            if (state == 6) {
                                encoder.pause()
                            }
                        }
                    }
                }
                11 ->
                {
                    // Wraps the message and cause in an EncodeError and hands it to the callback
                    // on the current thread.
                    val error = EncodeError(object2 as String?, object3 as Throwable?)
                    (object1 as EncoderCallback).onEncodeError(error)
                }
                12 -> // register a listener with its executor
                {
                    val registry = object1 as CallbackRegistry
                    val map = registry.listeners
                    val callback = object2 as StateListener
                    val executor = object3 as Executor
                    map.put(callback, executor)
                    // The current value is read right after the listener is stored and sent to it
                    // on its own executor, so the new listener gets the present state without
                    // waiting for a change.
                    val current = registry.current
                    executor.execute(TaskRunnable(callback, 21, current))
                }
                13 ->
                {
                    val executor = object2 as Executor
                    val callback = object3 as EncoderCallback?
                    val encoder = (object1 as EncoderSource).encoder
                    // State 8 suppresses the callback. callback!! throws NullPointerException for
                    // a null slot, and that exception is not caught here; a rejecting executor is
                    // only logged, so that callback is dropped.
                    if (encoder.state != 8) {
                        try {
                            executor.execute(CallbackTask(callback!!, 2))
                        } catch (e: RejectedExecutionException) {
                            DebugLog.log(encoder.tag)
                        }
                    }
                }
                14 -> // hand a new surface request to the surface view
                {
                    val preview = object1 as SurfaceViewPreview
                    val callback = preview.surfaceCallback
                    val previous: SurfaceRequestHandle? = callback.surfaceRequest
                    // Any earlier request is released before the new one is looked at.
                    if (previous != null) {
                        Objects.toString(previous)
                        DebugLog.log("SurfaceViewImpl")
                        callback.surfaceRequest.release()
                    }
                    val detached = callback.detached
                    val request = object2 as SurfaceRequestHandle
                    // A detached callback uses up its detached flag once: the new request is
                    // released, its completer is set to null, and the request is not stored.
                    if (detached) {
                        callback.detached = false
                        request.release()
                        request.completer.set(null)
                    } else {
                        // Otherwise the request and its release listener are stored and
                        // surfaceProvided is cleared. If tryToComplete returns false, the holder
                        // is fixed to the request resolution; for example, a 1920 by 1080 request
                        // calls setFixedSize(1920, 1080).
                        callback.surfaceRequest = request
                        callback.listener = object3 as SurfaceReleaseListener?
                        val size = request.resolution
                        callback.targetSize = size
                        callback.surfaceProvided = false
                        if (!callback.tryToComplete()) {
                            DebugLog.log("SurfaceViewImpl")
                            callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                        }
                    }
                }
                15 -> {
                    // Unpacks the slots for MediaEvents.transformDone in listener, info, data
                    // order.
                    val info = object2 as LoadInfo?
                    val data = object3 as LoadData?
                    MediaEvents.transformDone(object1 as LoadListener?, info, data)
                }
                16 -> {
                    // object3 is passed on without a cast.
                    MediaEvents.runAndComplete(object1 as LoadInfo?, object2 as Runnable?, object3)
                }
                17 -> {
                    // Unpacks dispatcher, format and reuse evaluation for
                    // MediaEvents.inputFormatChanged.
                    val evaluation = object3 as DecoderReuseEvaluation?
                    MediaEvents.inputFormatChanged(
                        object1 as AudioRendererEventListener.EventDispatcher?,
                        object2 as Format?,
                        evaluation,
                    )
                }
                18 -> {
                    // Unpacks dispatcher, listener and exception for
                    // MediaEvents.drmSessionManagerError.
                    val e = object3 as Exception?
                    MediaEvents.drmSessionManagerError(
                        object1 as DrmSessionEventListener.EventDispatcher?,
                        object2 as DrmSessionEventListener?,
                        e,
                    )
                }
                19 -> {
                    // Unpacks preload manager, exception and source for MediaEvents.preloadError.
                    val source = object3 as MediaSource?
                    MediaEvents.preloadError(
                        object1 as BasePreloadManager<*>?,
                        object2 as PreloadException?,
                        source,
                    )
                }
                // resolve a pending call in the web page
                20 -> {
                    // The script runs only while the holder still has a WebView. object1 goes
                    // through JSONObject.quote and becomes a JavaScript string literal, while
                    // object2 is inserted unquoted, so it must already be valid JavaScript such as
                    // a JSON value; a null object2 is inserted as the text null. The script checks
                    // that the page object exists before calling __resolve, and the null result
                    // callback ignores the return value.
                    val value = (object3 as ValueHolder).value as WebView?
                    value?.evaluateJavascript(
                        "window.BellenoApp && window.BellenoApp.__resolve(${JSONObject.quote(object1 as String?)}, ${object2 as String?});",
                        null,
                    )
                }
                21 -> {
                    // Passes renderer, latch and frame listener to
                    // RendererEvents.removeFrameListener.
                    val latch = object2 as CountDownLatch?
                    val listener = object3 as EglRenderer.FrameListener?
                    RendererEvents.removeFrameListener(object1 as EglRenderer?, latch, listener)
                }
                22 -> {
                    // Passes renderer, latch and render listener to
                    // RendererEvents.removeRenderListener.
                    val latch = object2 as CountDownLatch?
                    val listener = object3 as RenderListener?
                    RendererEvents.removeRenderListener(object1 as EglRenderer?, latch, listener)
                }
                23 -> {
                    // Passes the file renderer, the I420 buffer and the frame to
                    // RendererEvents.writeFrame.
                    val frame = object3 as VideoFrame?
                    RendererEvents.writeFrame(object1 as VideoFileRenderer?, object2 as VideoFrame.I420Buffer?, frame)
                }
                24 -> // add a capture callback with its executor
                {
                    // Adds the callback to the controller's callback set and maps it to its
                    // executor; a repeated callback stays in the set once, and its executor entry
                    // is replaced.
                    val captureCallbacks = (object1 as CameraController).captureCallbacks
                    val callbacks = captureCallbacks.callbacks as HashSet<Any?>
                    val callback = object3 as CaptureCallback?
                    callbacks.add(callback)
                    (captureCallbacks.executors as ArrayMap<Any?, Any?>)[callback] = object2 as Executor?
                }
                25 -> // start focus and metering
                {
                    val focus = object1 as FocusMetering
                    val completer = object2 as ResultCompleter
                    val action = object3 as MeteringAction
                    // An inactive camera fails the completer at once with
                    // CameraOperationCanceledException, and no focus state is changed.
                    if (!focus.active) {
                        completer.setException(CameraOperationCanceledException("Camera is not active."))
                    } else {
                        val rect = (focus.control.zoom.impl as CropRegionSource).cropRegion()
                        val rational: Rational?
                        if (focus.previewAspectRatio != null) {
                            rational = focus.previewAspectRatio
                        } else {
                            val rect1 = (focus.control.zoom.impl as CropRegionSource).cropRegion()
                            rational = Rational(rect1.width(), rect1.height())
                        }
                        // Each metering kind converts its points against the crop region and
                        // aspect ratio, capped by the camera's maximum region count. A missing
                        // characteristic counts as 0, and the last argument is 1, 2 or 4 for AF,
                        // AE and AWB.
                        val afPoints = action.afPoints as List<*>?
                        val maxAf = focus.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                        val afRects = focus.toMeteringRectangles(afPoints, maxAf ?: 0, rational, rect, 1)
                        val aePoints = action.aePoints as List<*>?
                        val maxAe = focus.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                        val aeRects = focus.toMeteringRectangles(aePoints, maxAe ?: 0, rational, rect, 2)
                        val awbPoints = action.awbPoints as List<*>?
                        val maxAwb = focus.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                        val awbRects = focus.toMeteringRectangles(awbPoints, maxAwb ?: 0, rational, rect, 4)
                        // When all three lists are empty, the request fails with
                        // IllegalArgumentException and the state of the earlier request is left as
                        // it was.
                        if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                            completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                        } else {
                            // The earlier result listener is detached, and any earlier completer
                            // is failed with a cancellation, so only the new request stays
                            // pending; its auto-cancel timer is canceled too.
                            val previousListener = focus.sessionListener
                            (focus.control.sessionCallback.resultListeners as HashSet<Any?>).remove(previousListener)
                            val pending = focus.completer
                            if (pending != null) {
                                pending.setException(CameraOperationCanceledException("Cancelled by another startFocusAndMetering()"))
                                focus.completer = null
                            }
                            (focus.control.sessionCallback.resultListeners as HashSet<Any?>).remove(null)
                            val autoCancel = focus.autoCancelFuture
                            if (autoCancel != null) {
                                autoCancel.cancel(true)
                                focus.autoCancelFuture = null
                            }
                            // The new completer is stored only after the earlier one has been
                            // failed, so that failure cannot reach it.
                            focus.completer = completer
                            val empty = FocusMetering.EMPTY_RECTANGLES
                            // Each collection is turned into an array, using the shared
                            // EMPTY_RECTANGLES as the type template.
                            val rectangles: Array<MeteringRectangle> = (afRects as java.util.Collection<*>).toArray(empty)
                            val rectangles1: Array<MeteringRectangle> = (aeRects as java.util.Collection<*>).toArray(empty)
                            val rectangles2: Array<MeteringRectangle> = (awbRects as java.util.Collection<*>).toArray(empty)
                            // The listener, auto-cancel timer and focus timeout are all cleared
                            // here, so no timer left from an earlier request is still scheduled
                            // once this one starts.
                            val listener = focus.sessionListener
                            val control = focus.control
                            (control.sessionCallback.resultListeners as HashSet<Any?>).remove(listener)
                            val autoCancel1 = focus.autoCancelFuture
                            if (autoCancel1 != null) {
                                autoCancel1.cancel(true)
                                focus.autoCancelFuture = null
                            }
                            val timeout = focus.timeoutFuture
                            if (timeout != null) {
                                timeout.cancel(true)
                                focus.timeoutFuture = null
                            }
                            focus.afRects = rectangles
                            focus.aeRects = rectangles1
                            focus.awbRects = rectangles2
                            val updateId: Long
                            // With AF rectangles, focus is marked as in progress and, while
                            // active, one request on the repeating surface sends AF trigger START
                            // (1) with the AE mode from supportedAeMode(1). Without AF rectangles,
                            // focus counts as already completed but not successful.
                            if (rectangles.size > 0) {
                                focus.inAfAutoMode = true
                                focus.focusCompleted = false
                                focus.focusSuccessful = false
                                updateId = control.sessionUpdateId()
                                if (focus.active) {
                                    // trigger auto focus once
                                    val builder = CaptureBuilder()
                                    builder.templateType = focus.template
                                    builder.useRepeatingSurface = true
                                    val options = MutableOptions.create()
                                    options.insert(CaptureOptions.optionFor(CaptureRequest.CONTROL_AF_TRIGGER), 1)
                                    options.insert(CaptureOptions.optionFor(CaptureRequest.CONTROL_AE_MODE), focus.control.supportedAeMode(1))
                                    builder.addOptions(CaptureOptions(1, Options.from(options)))
                                    builder.addCallback(TriggerCallback())
                                    focus.control.submitCaptureRequests(Collections.singletonList(builder.build()))
                                }
                            } else {
                                focus.inAfAutoMode = false
                                focus.focusCompleted = true
                                focus.focusSuccessful = false
                                updateId = control.sessionUpdateId()
                            }
                            // afState is reset to 0 before the new result listener is added.
                            focus.afState = 0
                            // afAuto is true only when supportedAfMode(1) returns exactly 1.
                            val afAuto = control.supportedAfMode(1) == 1
                            val resultListener = FocusResultListener(focus, afAuto, updateId)
                            focus.sessionListener = resultListener
                            control.addListener(resultListener)
                            // The counter is raised by one and given to both timeout tasks, so
                            // each request carries its own number; for example, a counter of 3
                            // becomes 4 for this request.
                            val counter = focus.focusTimeoutCounter + 1L
                            focus.focusTimeoutCounter = counter
                            val timeoutTask = FocusTimeoutTask(focus, counter, 0)
                            val unit = TimeUnit.MILLISECONDS
                            val scheduler = focus.scheduler
                            // The focus timeout is fixed at 5000 ms. The auto-cancel task is
                            // scheduled only when autoCancelMillis is positive, so 0 or a negative
                            // value turns it off.
                            focus.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit)
                            val autoCancelMillis = action.autoCancelMillis
                            if (autoCancelMillis > 0L) {
                                focus.autoCancelFuture = scheduler.schedule(FocusTimeoutTask(focus, counter, 1), autoCancelMillis, unit)
                            }
                        }
                    }
                }
                else ->
                {
                    // Any selector not listed above, including negative values and values above
                    // 25, is handled as a surface-prepared notification.
                    SessionStateCallbacks.notifySurfacePrepared(
                        (object1 as SessionCallbackHolder).callback,
                        object2 as CameraCaptureSession?,
                        object3 as Surface?,
                    )
                }
            }
        }
    }
