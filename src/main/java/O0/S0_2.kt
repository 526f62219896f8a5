// O0.S0_2 stands for material3's merged text-slot lambdas: kind 19 is a top bar's title, the given text on one line.
package O0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.navigation2.drawWith

class S0_2(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
