/*
 * StateUpdateHandler is a one-argument callback whose behaviour is fixed by kind at construction.
 * Each branch casts the incoming value to the type that branch expects and then writes
 * targetState, flag or both. A value of any other type fails with a ClassCastException. Every kind
 * outside 0 to 10 falls to the last branch, which attaches a video renderer.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.MiniappItem
import com.google.mlkit.vision.barcode.common.Barcode
import org.webrtc.SurfaceViewRenderer
import app.rtc.PeerConnectionHolder
import app.ui3.LazyItemKeyFunction

class StateUpdateHandler(
    private val targetState: MutableState<Any?>,
    private val flag: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { targetState.value = value as Int; flag.value = false }
            1 -> {
                // Kind 1 reads its list from targetState and emits one lazy item per element with
                // no key, passing flag to each item's content.
                val items = targetState.value as List<*>
                (value as LazyListScope).items(
                    count = items.size,
                    key = null,
                    contentType = LazyItemKeyFunction(items, 12),
                    itemContent = LazyRowContent(items, flag, 1)
                )
            }
            2 -> {
                targetState.value = value as MiniappItem
                updateFlag(flag, true)
            }
            3 -> {
                targetState.value = value as MiniappItem
                updateFlag(flag, true)
            }
            4 -> { targetState.value = false; flag.value = value as PublishJob }
            // Only the first nine entries are kept, so a list of 12 stores items 0 to 8, and flag
            // is cleared.
            5 -> { targetState.value = (value as List<*>).take(9); flag.value = null }
            6 -> {
                targetState.value = false
                // targetState always becomes false, but flag is set to 60 only when the value is
                // true.
                if (value as Boolean) flag.value = 60
            }
            7 -> { targetState.value = value as RegCountry; flag.value = false }
            8 -> {
                targetState.value = false
                if (value as Boolean) flag.value = VerifyStep.VerifyCode
            }
            9 -> {
                // First barcode carrying a non-blank raw value
                val barcode = (value as List<*>).firstOrNull {
                    val rawValue = (it as Barcode).rawValue
                    rawValue != null && !rawValue.isBlank()
                } as Barcode?
                val raw = barcode?.rawValue
                // A code is taken only while targetState is true, and targetState is then set to
                // false, so later scans are ignored until something sets it back to true.
                if (raw != null && targetState.value as Boolean) { flag.value = raw; targetState.value = false }
            }
            10 -> { targetState.value = value as String; flag.value = "search" }
            else -> {
                val renderer = value as SurfaceViewRenderer
                val holder = targetState.value as PeerConnectionHolder?
                if (holder != null) {
                    val ctx = holder.eglBase.eglBaseContext
                    if (ctx != null) {
                        // flag records whether this renderer has been initialised, so init and
                        // mirroring run once. The sink is added on every call, and nothing happens
                        // when the holder or its EGL context is null.
                        if (!(flag.value as Boolean)) { renderer.init(ctx, null); renderer.setMirror(true); flag.value = true }
                        holder.localRenderer = renderer; holder.localVideoTrack?.addSink(renderer)
                    }
                }
            }
        }
    }
}
