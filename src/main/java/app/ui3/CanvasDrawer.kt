package app.ui3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw blocks; [kind] 1 fills the whole area with [brush]. */
class CanvasDrawer(private val brush: Brush, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            else -> scope.drawRect(brush)
        }
    }
}
