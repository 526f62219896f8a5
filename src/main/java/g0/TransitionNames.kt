// Kotlin names for androidx.compose.animation.core that the merged lambdas spell obfuscated: g0.h_2 animateDpAsState,
// g0.E0_2 a Transition's float animation (createTransitionAnimation, what Transition.animateFloat inlines), g0.A0_2 a
// Transition (`a` its transition state, `v()` that state's current value, `d` its target state, `f()` its segment),
// g0.G_2 an InfiniteTransition's animation (`C` its value state); `S` is a transition animation's value state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias A0_2 = Transition<*>
typealias G_2 = InfiniteTransition.TransitionAnimationState<*, *>

val <S> Transition<S>.a: TransitionState<S> get() = transitionState
fun <S> TransitionState<S>.v(): S = currentState
val <S> Transition<S>.d: State<S>
    get() {
        val transition = this
        return object : State<S> {
            override val value: S get() = transition.targetState
        }
    }
fun <S> Transition<S>.f(): Transition.Segment<S> = segment
val G_2.C: State<*> get() = this
val <T> State<T>.S: State<T> get() = this

@Suppress("UNCHECKED_CAST")
private fun <T> valueIn(composer: Composer, block: @Composable () -> T): T = (block as (Composer, Int) -> T)(composer, 0)

object h_2 {
    /** animateDpAsState(target dp, spec, finished listener). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: AnimationSpec<*>, finished: ((Dp) -> Unit)?, composer: Composer, changed: Int,
          defaults: Int): State<Dp> =
        valueIn(composer) { animateDpAsState(target.dp, spec as AnimationSpec<Dp>, "DpAnimation", finished) }
}

object E0_2 {
    /** The transition's float animation from [initial] to [target] (Transition.animateFloat's body). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(transition: Transition<*>, initial: Float, target: Float, spec: FiniteAnimationSpec<*>,
          converter: TwoWayConverter<*, *>, composer: Composer, changed: Int): State<Float> =
        valueIn(composer) {
            transition.createTransitionAnimation(initial, target, spec as FiniteAnimationSpec<Float>,
                converter as TwoWayConverter<Float, AnimationVector>, "FloatAnimation")
        }
}
