// app.anim stands for androidx.compose.animation.core: FloatVector1/FloatVector2 are AnimationVector1D/AnimationVector2D,
// AnimationFrame AnimationScope, SeekableState a SeekableTransitionState (held as its public supertype TransitionState; its
// private members are reached in app/text/DispatchNames.kt under the names DispatchFunction uses), TransitionObservers TransitionKt's seekable-state observer and its duration-changed callback.
package app.anim

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionState

typealias FloatVector1 = AnimationVector1D
typealias FloatVector2 = AnimationVector2D
typealias AnimationFrame = AnimationScope<*, *>
typealias SeekableState = TransitionState<*>

object TransitionObservers {
    private val transitionKt = Class.forName("androidx.compose.animation.core.TransitionKt")

    /** The lazy SnapshotStateObserver that watches seekable transitions' durations. */
    val observer: Any = transitionKt.getDeclaredField("SeekableStateObserver\$delegate").apply { isAccessible = true }.get(null)

    @Suppress("UNCHECKED_CAST")
    val onDurationChanged: (SeekableState) -> Unit =
        transitionKt.getDeclaredField("SeekableTransitionStateTotalDurationChanged").apply { isAccessible = true }
            .get(null) as (SeekableState) -> Unit
}
