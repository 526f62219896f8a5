/*
 * A single callback class stands in for many unrelated listener and factory interfaces. Each
 * instance holds an integer tag and an untyped target. Each method casts target to the type it
 * expects for its interface, and several methods switch on tag to pick between two or more
 * actions. A tag or target that does not match the method being called fails with a
 * ClassCastException. For example, BarcodeAnalyzerTask builds instances with tag 28 for scan
 * results and tag 29 for closing the image.
 */
package app.analysis

import android.app.AlertDialog
import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.SeekTimestampConverterAccess
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import b4.o3_2
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.belleno.app.MainActivity
import java.util.Objects
import androidx.compose.runtime.MutableState

class TaggedCallback(
    @JvmField val tag: Int,
    @JvmField val target: Any?,
) : D.T_2,
    i2.i_2,
    o0_2,
    I.a_2,
    androidx.lifecycle.K_2,
    ListenerSet.Event<Any>,
    TrackInfoFactory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    SeekTimestampConverterAccess,
    Consumer<Any>,
    ReorderingSeiMessageQueue.SeiConsumer,
    EventListener.Factory,
    g.c_2,
    f4.h_2,
    f4.g_2,
    f4.f_2 {
    /**
     * With tag 23 the target is a MutableState holding a function, and its current value is read
     * and invoked with o1 at call time. Any other tag treats o1 as a permission-result map.
     */
    override fun a(o1: Any?) {
        when (tag) {
            23 -> ((target as MutableState<Any?>).value as Function1<Any?, Any?>).invoke(o1)
            else -> {
                val result = o1 as Map<*, *>
                // Nothing to do once any of the requested permissions was granted.
                if (result.values.any { it as Boolean }) {
                    return
                }
                val activity = target as MainActivity
                // The dialog appears only when o3_2.c returns false for both the fine and the
                // coarse location permission.
                val fineLocation = o3_2.c(activity, "android.permission.ACCESS_FINE_LOCATION")
                val coarseLocation = o3_2.c(activity, "android.permission.ACCESS_COARSE_LOCATION")
                if (!fineLocation && !coarseLocation) {
                    // The j.g_2 builder is tried first. If anything in it throws, an identical
                    // platform AlertDialog is shown instead, with the listeners built with
                    // argument 1 rather than 0.
                    try {
                        val builder = j.g_2(activity).setTitle("需要位置权限")
                        val params = builder.a
                        params.f = "云帆打车、司机等小程序需要位置权限。您之前选择了\"不再询问\"。\n\n" +
                            "请前往「设置 → 应用 → 云帆 → 权限 → 位置」开启后重试。"
                        params.k = true
                        val positiveListener = f3.f_2(activity, 0)
                        params.g = "去设置"
                        params.h = positiveListener
                        val negativeListener = f3.g_2(0)
                        params.i = "暂不"
                        params.j = negativeListener
                        builder.create().show()
                    } catch (e: Throwable) {
                        AlertDialog.Builder(activity)
                            .setTitle("需要位置权限")
                            .setMessage(
                                "云帆打车、司机等小程序需要位置权限。您之前选择了\"不再询问\"。\n\n" +
                                "请前往「设置 → 应用 → 云帆 → 权限 → 位置」开启后重试。"
                            )
                            .setCancelable(true)
                            .setPositiveButton("去设置", f3.f_2(activity, 1))
                            .setNegativeButton("暂不", f3.g_2(1))
                            .show()
                    }
                }
            }
        }
    }

    override fun accept(o1: Any) {
        when (tag) {
            // Tag 19 forwards the cues to the subtitle extractor; any other tag hands them to the
            // j4.I_2 target's a method.
            19 -> Media3Lambdas.subtitleOutput(target as SubtitleExtractor, o1 as CuesWithTiming)
            else -> (target as j4.I_2).a(o1 as CuesWithTiming)
        }
    }

    override fun apply(o1: Any?): n4.w_2 =
        when (tag) {
            // Tag 8 returns the target's j field directly; any other tag calls g on the d field of
            // an a0.f_2 target.
            8 -> (target as t_2).j
            else -> (target as a0.f_2).d.g()
        }

    override fun b(reader: D.U_2) {
        when (tag) {
            1 -> {
                val owner = target as a0_2
                // C is incremented while holding the lock on A and before d runs, so the count
                // update never interleaves with other code holding A.
                synchronized(owner.A) {
                    owner.C++
                }
                owner.d(reader)
            }

            else -> {
                target as H0.v_2
                try {
                    // The image acquired from the reader is closed straight away, so it is
                    // discarded unused. A null result and an IllegalStateException both take the
                    // failure path.
                    val closeable = reader.j()
                    if (closeable != null) {
                        Z3.c0_2.l()
                        Objects.toString(closeable)
                        Z3.C_2.c("CaptureNode")
                        closeable.close()
                    } else {
                        T_2("Failed to acquire latest image", null)
                        Z3.c0_2.l()
                    }
                } catch (e: IllegalStateException) {
                    T_2("Failed to acquire latest image", e)
                    Z3.c0_2.l()
                }
            }
        }
    }

    override fun c(update: j_2) {
        @Suppress("UNCHECKED_CAST")
        val servoAngles = target as Map<N.d_2, N.m_2>

        for ((dir, servo) in servoAngles) {
            // Worked example: with update.b = 30 and dir.f = 90, the relative angle is -60. When g
            // is set it becomes 60; otherwise (-60 % 360 + 360) % 360 = 300.
            var relAngle = update.b - dir.f
            if (dir.g) {
                relAngle = -relAngle
            }
            // Normalize to [0, 360).
            val angle = (relAngle % 360 + 360) % 360
            servo.g(angle, -1)
        }
    }

    override fun consume(l: Long, array: ParsableByteArray) {
        // SEI payloads are passed to the SeiReader target with their timestamp; tag is ignored.
        Media3Lambdas.seiOutput(target as SeiReader, l, array)
    }

    override fun create(imageRequest: ImageRequest): EventListener = Media3Lambdas.eventListener(
        target as EventListener,
        imageRequest,
    )

    /**
     * Adaptive selections are delegated to the RandomTrackSelection factory target.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        Media3Lambdas.randomTrackSelection(
            target as RandomTrackSelection.Factory,
            definition,
        )

    fun e() {
        val listener = target as Function2<Any?, Any?, Any?>
        // The read of h, the N call and the write back all happen under one lock on e1.m_2.c, so
        // concurrent calls cannot lose each other's listeners.
        synchronized(e1.m_2.c) {
            e1.m_2.h = N4.m_2.N(e1.m_2.h as Iterable<*>, listener)
        }
    }

    override fun invoke(value: Any) {
        when (tag) {
            // Tag 14 reports completion with the target source's media item; any other tag reports
            // the target as a preload error.
            14 -> (value as BasePreloadManager.Listener).onCompleted((target as MediaSource).mediaItem)
            else -> (value as BasePreloadManager.Listener).onError(target as PreloadException)
        }
    }

    override fun onComplete(task: f4.k) {
        // This is reached through the tag-29 listener in BarcodeAnalyzerTask, which closes the
        // analyzed image after the scan.
        val analyzer = target as h0_2
        analyzer.close()
    }

    override fun onFailure(e: Exception) {
        val context = target as Context
        // Failures always show a short toast on the target context, whatever the tag.
        Toast.makeText(context, "识别失败", Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(value: Any?) {
        when (tag) {
            // Tag 26 invokes a D0.u_2 target; every other tag, including 28 from
            // BarcodeAnalyzerTask, invokes an app.ui4.G_2 target with the result.
            26 -> (target as D0.u_2).invoke(value)
            else -> (target as app.ui4.G_2).invoke(value)
        }
    }

    /**
     * Each branch stores p or hands it to other work, then returns a descriptive label string.
     * Only tag 3 adds a timestamp, taken from SystemClock.uptimeMillis at call time.
     */
    override fun r(p: i2.h_2): Any =
        when (tag) {
            3 -> {
                val fetcher = target as H0.v_2
                Z3.d0_2.i().execute(b_2(fetcher, 7, p))
                "$fetcher [fetch@${SystemClock.uptimeMillis()}]"
            }

            4 -> {
                val executor = Z3.d0_2.f()
                val future = target as n4.w_2
                // The false argument is passed through to I.h_2.g unchanged, along with the target
                // future, p and the executor.
                I.h_2.g(false, future, p, executor)
                "nonCancellationPropagating[$future]"
            }

            5 -> {
                val settableFuture = target as N.l_2
                settableFuture.p = p
                "SettableFuture hashCode: ${settableFuture.hashCode()}"
            }

            6 -> {
                val surfaceOutputImpl = target as N.n_2
                surfaceOutputImpl.T = p
                "SurfaceOutputImpl close future complete"
            }

            9 -> {
                val source = target as X.n_2
                source.H.h.execute(b_2(source, 20, p))
                "fetchData"
            }

            else -> {
                (target as a0.A_2).k.set(p)
                "textureViewImpl_waitForNextFrame"
            }
        }

    /**
     * A time in microseconds is converted to a FLAC sample number using the target metadata.
     */
    override fun timeUsToTargetTime(u: Long): Long = (target as FlacStreamMetadata).getSampleNumber(u)

    override fun x(value: Any?) {
        (target as a0.c_2).i(value)
    }

    /**
     * Per-group track infos are built from the DefaultTrackSelector.Parameters target, the group
     * index and the support flags.
     */
    override fun create(i: Int, trackGroup: TrackGroup, trackTypeSupport: IntArray): MutableList<*> = Media3Lambdas.imageTrackInfos(
        target as DefaultTrackSelector.Parameters,
        i,
        trackGroup,
        trackTypeSupport,
    )
}
