// O0.E_2.b: a composable of a modifier and a content that RecomposeBlock's default variant restarts; it lays the
// content out in the modifier (a Box propagating the minimum constraints), as ChatHost does.
package O0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

object E_2 {
    @JvmStatic
    fun b(changed: Int, composer: Composer, content: a1.e_2, modifier: Modifier) = drawWith(composer) {
        Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) }
    }
}
