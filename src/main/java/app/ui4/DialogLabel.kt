package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.navigation2.drawWith

/**
 * A dialog's label by string resource (ComposableLambdas4.lambdaThird/lambdaFourth): drawn as a dialog's title
 * (Composer, Int) or as a button's RowScope content (scope, Composer, Int).
 */
class DialogLabel(private val text: Int) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) { Text(stringResource(text)) }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
