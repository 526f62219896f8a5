/*
 * Animates the target to 1.0 when visible and otherwise only down to 0.8, using the given motion
 * spec.
 */
package app.ui.compose

import animation.AnimatedValue
import animation.MotionSpec

class FadeInJob(
    val target: AnimatedValue,
    val visible: Boolean,
    val animationSpec: MotionSpec,
) {
    suspend operator fun invoke() {
        val float = if (this.visible) 1.0f else 0.8f
        this.target.animateTo(float, this.animationSpec)
    }
}
