/*
 * Draws an input row of a caller-supplied icon, an 8dp gap and a BasicTextField bound to the given
 * state; the file-level suppressions let it reach members the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object TextFieldComposables {
    /** A text field (app/ui4 DispatchAction 6): the icon, then the field's text, which [state] holds and is told of each edit. */
    @JvmStatic
    fun InputField(modifier: Modifier, state: TextFieldSelectionManager, icon: a1.e_2, composer: Composer,
                   @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // The icon content runs with the current composer and a changed mask of 0.
            icon.invoke(currentComposer, 0)
            Spacer(Modifier.width(8.dp))
            // The text is not held here: the field shows state.value and sends each edit to
            // state.onValueChange, which must update that value or the typed text is not kept.
            BasicTextField(state.value, state.onValueChange)
        }
    }
}
