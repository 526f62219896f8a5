package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** ComposableLabels.labelB: the label of StatusContentLambda's text button, whose tap resets its states (关闭). */
class StatusCloseLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text("关闭") }
}
