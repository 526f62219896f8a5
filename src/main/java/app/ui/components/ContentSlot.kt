/*
 * Draws a titled section through drawWith with the composer it is handed: a padded, full-width
 * column with an optional label above content the caller supplies.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** A titled slot (app/ui4 DispatchAction 4): the label over the content it is handed. */
class ContentSlot {
    fun render(label: Any?, content: a1.e_2, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null label draws no text; any other value shows its toString().
            if (label != null) Text(label.toString(), fontSize = 14.sp)
            // The content is called with the current composer and a changed mask of 0.
            content.invoke(currentComposer, 0)
        }
    }
}
