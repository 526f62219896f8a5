@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gestures

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset
import events.EventBuffer

/** Follows one drag: its queued deltas ([events]) and the last one taken. */
class DragTracker {
    @JvmField val events = EventBuffer()
    var lastDelta: Offset = Offset.Zero

    fun accept(event: Any) { lastDelta = (event as DragEvent.DragDelta).delta }

    companion object {
        @JvmStatic fun poll(buffer: EventBuffer): DragEvent.DragDelta? = buffer.poll()
    }
}
