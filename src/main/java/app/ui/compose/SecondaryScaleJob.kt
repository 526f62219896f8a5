/*
 * Animates the owner's secondary value to the scale, using the reduced-motion spec when
 * reduceMotion is set; with no secondary it does nothing.
 */
package app.ui.compose

class SecondaryScaleJob(
    val owner: ScaleOwner,
    val scale: Float,
) {
    suspend operator fun invoke() {
        var secondary = owner.secondary ?: return
        val spec = if (owner.reduceMotion) SwitchCompose.reducedMotionSpec else owner.spec
        secondary.animateTo(scale, spec)
    }
}
