// H1.Q_2 stands for the merged onDispose results of androidx.compose.animation.core's DisposableEffects: kind 4
// removes an InfiniteTransition's animation, 5 a Transition's child transition, 6 a Transition's deferred animation,
// 7 a Transition's animation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

@Suppress("UNCHECKED_CAST")
class Q_2(private val owner: Any?, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (owner as InfiniteTransition).removeAnimation(value as InfiniteTransition.TransitionAnimationState<*, *>)
            5 -> (owner as Transition<*>).removeTransition(value as Transition<*>)
            6 -> (owner as Transition<Any?>).removeAnimation(value as Transition<Any?>.DeferredAnimation<*, *>)
            else -> (owner as Transition<Any?>).removeAnimation(value as Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
