// app.transition: MultipartRequest, an upload whose progress a tracker reports (lastValue the progress read last);
// TransitionUtils.from stands for animation's durationScale of a coroutine context (MotionDurationScale, 1 without one).
package app.transition

import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

class ProgressTracker(@JvmField val valueState: State<Number>)

class MultipartRequest(@JvmField val tracker: ProgressTracker?) {
    @JvmField
    var lastValue = 0L
}

object TransitionUtils {
    @JvmStatic
    fun from(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
