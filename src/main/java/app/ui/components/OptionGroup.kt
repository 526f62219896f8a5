package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** A group of options (app/ui4 DispatchAction 7): one button an option; a tap hands that option to [onSelect]. */
class OptionGroup {
    fun render(options: Array<Any?>, onSelect: (Any?) -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        Column {
            options.forEach { option -> TextButton(onClick = { onSelect(option) }) { Text(option.toString()) } }
        }
    }
}
