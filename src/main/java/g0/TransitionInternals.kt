// More androidx.compose.animation.core names the merged lambdas spell obfuscated: g0.J_2 InfiniteTransition (`a` its
// animations, `b` its refresh flag), g0.x0_2 a Transition's animation state, g0.u0_2 a Transition's deferred
// animation, `i`/`j` a Transition's animations and child transitions (add = addAnimation/addTransition), g0.z0_2 the
// frame loop Transition.animateTo launches.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

typealias J_2 = InfiniteTransition
typealias x0_2 = Transition<*>.TransitionAnimationState<*, *>
typealias u0_2 = Transition<*>.DeferredAnimation<*, *>

class InfiniteAnimations(private val transition: InfiniteTransition) {
    /** Adds the animation (InfiniteTransition.addAnimation, which also marks the children for a refresh). */
    fun b(animation: InfiniteTransition.TransitionAnimationState<*, *>) = transition.addAnimation(animation)
}

/** InfiniteTransition's refresh flag: addAnimation (`a.b`) has already set it, so writing true adds nothing. */
class RefreshFlag {
    fun setValue(value: Boolean) = Unit
}

val InfiniteTransition.a: InfiniteAnimations get() = InfiniteAnimations(this)
val InfiniteTransition.b: RefreshFlag get() = RefreshFlag()

class TransitionAnimations(private val transition: Transition<*>) {
    @Suppress("UNCHECKED_CAST")
    fun add(animation: Transition<*>.TransitionAnimationState<*, *>): Boolean =
        (transition as Transition<Any?>).addAnimation(animation as Transition<Any?>.TransitionAnimationState<*, *>)
}

class ChildTransitions(private val transition: Transition<*>) {
    fun add(child: Transition<*>): Boolean = transition.addTransition(child)
}

val Transition<*>.i: TransitionAnimations get() = TransitionAnimations(this)
val Transition<*>.j: ChildTransitions get() = ChildTransitions(this)

/** Transition.animateTo's frame loop: each frame moves the transition on unless it is being seeked. */
@Suppress("UNCHECKED_CAST")
fun z0_2(transition: Transition<*>, continuation: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = {
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (isActive) {
            withFrameNanos {
                if (!transition.isSeeking) transition.onFrame(it, durationScale)
            }
        }
    }
    return block as Function2<Any?, Any?, Any?>
}

/** An Animatable's current value. */
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** A state's current value. */
fun androidx.compose.runtime.State<*>.d(): Any? = value
