package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** Option rows under the name their restart lambda (ActionLambda2 kind 2) calls. */
object CountdownHelper {
    /** The option [label] at [index]; a tap hands the index to [onSelect]. */
    @JvmStatic fun OptionRow(label: String, onSelect: (Int) -> Unit, index: Int, composer: Composer, changed: Int) = drawWith(composer) {
        Text(label, fontSize = 15.sp, modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}
