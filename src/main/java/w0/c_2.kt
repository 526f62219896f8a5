/*
 * Applies Modifier.selectable to a modifier, passing the selected flag, interaction source,
 * indication, enabled flag, role and click action through unchanged.
 */
package w0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Stands for androidx.compose.foundation.selection.SelectableKt: a is Modifier.selectable with an interaction source. */
object c_2 {
    /**
     * JvmStatic lets Java call c_2.a without going through the object instance.
     */
    @JvmStatic
    fun a(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)
}
