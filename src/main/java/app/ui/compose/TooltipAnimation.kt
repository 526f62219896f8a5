/*
 * Builds the tooltip's enter and exit modifier from a Boolean transition. Scale and alpha are
 * animated with separate tweens, and both are applied through one graphics layer.
 */
package app.ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The tooltip's show/hide animation (material3's animateTooltip, the composed factory CalendarContentLambda kind 5
 * builds): the tooltip scales from 0.8 and fades in while [transition] goes to shown, and back out.
 */
class TooltipAnimation(private val kind: Int, private val transition: Transition<*>) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The transition arrives untyped, and the cast assumes its state is Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // result is set inside the block and returned afterwards.
        var result = modifier
        app.navigation2.drawWith(composer) {
            val shown = transition as Transition<Boolean>
            // Scale eases over 100 ms between 0.8 (hidden) and 1 (shown).
            val scale = shown.animateFloat({ tween(100, easing = LinearOutSlowInEasing) }, "tooltip transition: scaling") {
                if (it) 1f else 0.8f
            }
            // Alpha runs linearly in 50 ms, so on entry the tooltip is fully opaque while it is
            // still growing.
            val alpha = shown.animateFloat({ tween(50, easing = LinearEasing) }, "tooltip transition: alpha") {
                if (it) 1f else 0f
            }
            // graphicsLayer applies scale and alpha at draw time, so neighbouring layout is not
            // shifted.
            result = modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
        }
        return result
    }
}
