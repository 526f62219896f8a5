// O0.E_2.b: a composable of a modifier and a content that RecomposeBlock's default variant restarts; it lays the
// content out in the modifier (a Box propagating the minimum constraints), as ChatHost does. The values b, c, d are
// material3's BadgedBox offsets (BadgeKt: BadgeWithContentHorizontalOffset, BadgeWithContentVerticalOffset, BadgeOffset, as
// Dp floats); e and f the rulers that bound a badge's placement (vertical: the top, horizontal: the right edge), which
// no layout of 1.7.6 provides, so the placement's defaults stand.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

object E_2 {
    @JvmField val b: Float = androidx.compose.material3.BadgeWithContentHorizontalOffset.value
    @JvmField val c: Float = androidx.compose.material3.BadgeWithContentVerticalOffset.value
    @JvmField val d: Float = androidx.compose.material3.BadgeOffset.value
    @JvmField val e: androidx.compose.ui.layout.HorizontalRuler = androidx.compose.ui.layout.HorizontalRuler()
    @JvmField val f: androidx.compose.ui.layout.VerticalRuler = androidx.compose.ui.layout.VerticalRuler()

    @JvmStatic
    fun b(changed: Int, composer: Composer, content: a1.e_2, modifier: Modifier) = drawWith(composer) {
        Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) }
    }
}
