/*
 * Animates the target back to 0.0 without passing a motion spec.
 */
package app.ui.compose

import animation.AnimatedValue

class ResetAlphaJob(
    val target: AnimatedValue,
) {
    suspend operator fun invoke() {
        this.target.animateTo(0.0f)
    }
}
