/*
 * Animates the owner's animatable to the scale, using the reduced-motion spec when reduceMotion is
 * set; with no animatable it does nothing.
 */
package app.ui.compose

class ScaleAnimationJob(
    val owner: ScaleOwner,
    val scale: Float,
) {
    suspend operator fun invoke() {
        var animatable = owner.animatable ?: return
        val spec = if (owner.reduceMotion) SwitchCompose.reducedMotionSpec else owner.spec
        animatable.animateTo(scale, spec)
    }
}
