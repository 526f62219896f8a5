package app.prefetch

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// app.prefetch.PageRepository is Compose's MutableInteractionSource (the callers hand it to clickable as the
// interaction source); its updates are the interactions it emits.
typealias PageRepository = MutableInteractionSource

val PageRepository.updates: Flow<Interaction> get() = interactions

/**
 * Keeps the interactions still open in [open] and writes to [state] whether any is: variant 0 follows presses
 * (press, then release or cancel), variant 1 focus (focus, then unfocus).
 */
internal class PageItemCollector(
    private val open: MutableList<Any?>,
    private val state: MutableState<Any?>,
    private val variant: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (variant == 0) {
            when (value) {
                is PressInteraction.Press -> open.add(value)
                is PressInteraction.Release -> open.remove(value.press)
                is PressInteraction.Cancel -> open.remove(value.press)
            }
        } else {
            when (value) {
                is FocusInteraction.Focus -> open.add(value)
                is FocusInteraction.Unfocus -> open.remove(value.focus)
            }
        }
        state.value = open.isNotEmpty()
    }
}
