/*
 * Animates the target to 1.0 when visible or 0.0 otherwise, then calls onFinished once animateTo
 * has returned.
 */
package app.ui.compose

import animation.AnimatedValue
import animation.MotionSpec

class FadeOutJob(
    val target: AnimatedValue,
    val visible: Boolean,
    val animationSpec: MotionSpec,
    val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
        val float = if (this.visible) 1.0f else 0.0f
        this.target.animateTo(float, this.animationSpec)
        this.onFinished()
    }
}
