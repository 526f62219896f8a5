@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package events

import androidx.compose.foundation.gestures.DragEvent
import java.util.ArrayDeque

/** The drag deltas queued for the drag tracker, oldest first. */
class EventBuffer {
    private val queue = ArrayDeque<DragEvent.DragDelta>()
    @Synchronized fun offer(event: DragEvent.DragDelta) { queue.addLast(event) }
    @Synchronized fun poll(): DragEvent.DragDelta? = queue.pollFirst()
}
