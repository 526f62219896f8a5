// Z3.B3_2.c: a composable of a modifier and a content that RecomposeBlock's variant 5 restarts; as ChatHost does when
// both text context menu providers are in place, it lays the content out in the modifier (a Box propagating the
// minimum constraints).
package Z3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

object B3_2 {
    @JvmStatic
    fun c(changed: Int, composer: Composer, content: a1.e_2, modifier: Modifier) = drawWith(composer) {
        Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) }
    }
}
