// app.state's NodeLifecycleCallback, RecomposeScopeImpl, RememberObserverHolder, ReusableRememberObserver and SlotWriter
// stand for the Compose runtime's ComposeNodeLifecycleCallback, RecomposeScopeImpl, RememberObserverHolder,
// ReusableRememberObserver and SlotWriter (the last four internal to the runtime).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.state

typealias NodeLifecycleCallback = androidx.compose.runtime.ComposeNodeLifecycleCallback

typealias RecomposeScopeImpl = androidx.compose.runtime.RecomposeScopeImpl

typealias RememberObserverHolder = androidx.compose.runtime.RememberObserverHolder

typealias ReusableRememberObserver = androidx.compose.runtime.ReusableRememberObserver

typealias SlotWriter = androidx.compose.runtime.SlotWriter

/** app.state.AnimatedFloat stands for animation's Animatable of a Float. */
typealias AnimatedFloat = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
