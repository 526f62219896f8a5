package state

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.ui.compose.ScaleOwner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interaction collectors merged by kind; kind 3 is a switch thumb's: it counts the presses under way in [presses]
 * and tells [owner] when the thumb turns pressed or released (material3's ThumbNode).
 */
class StateCollector(
    private val presses: kotlin.jvm.internal.A_2,
    private val kind: Int,
    private val owner: ScaleOwner,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> presses.A++
            is PressInteraction.Release -> presses.A--
            is PressInteraction.Cancel -> presses.A--
        }
        val pressed = presses.A > 0
        if (owner.pressed != pressed) {
            owner.pressed = pressed
            owner.invalidateMeasurement()
        }
    }
}
