/*
 * A restart lambda that composes HomeComposables.actionCard again with its captured arguments. The
 * composer's own int argument is ignored.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.HomeComposables

/** HomeComposables.actionCard again. */
class ActionCardRestart(
    private val icon: ImageVector, private val title: String, private val subtitle: String?, private val brush: Brush,
    private val label: String?, private val onClick: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured changed flags are passed with bit 0 set, through S0.i_2.K.
     */
    override fun invoke(composer: Composer, force: Int) =
        HomeComposables.actionCard(icon, title, subtitle, brush, label, onClick, composer, S0.i_2.K(changed or 1))
}
