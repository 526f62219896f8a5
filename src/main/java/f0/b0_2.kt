// Stands for androidx.compose.animation's SingleValueAnimationKt: a is animateColorAsState with its `$default` mask
// (the label at its default when none is given).
package f0

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object b0_2 {
    @JvmStatic
    fun a(targetValue: Color, animationSpec: AnimationSpec<Color>, label: String?, composer: Composer, changed: Int, mask: Int): State<Color> {
        val animate: @Composable () -> State<Color> = {
            if (label == null) animateColorAsState(targetValue, animationSpec) else animateColorAsState(targetValue, animationSpec, label)
        }
        @Suppress("UNCHECKED_CAST")
        return (animate as (Composer, Int) -> State<Color>)(composer, 0)
    }
}
