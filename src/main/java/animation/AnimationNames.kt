// animation.AnimatedValue stands for androidx.compose.animation.core's Animatable of a Float, MotionSpec for its AnimationSpec.
package animation

typealias AnimatedValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
