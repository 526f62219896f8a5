package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * The contacts list's spacing contents ComposeLambdaHolderA2 and ComposeLambdaHolderD wrap beside InviteScreenLambda's
 * spacers and empty item: a gap above the list, the line between its sections, and a small gap.
 */
class ComposeLambdaHolderE2 private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val ComposeLambdaV = ComposeLambdaHolderE2 { Spacer(Modifier.height(16.dp)) }
        @JvmField val ComposeLambdaW = ComposeLambdaHolderE2 { HorizontalDivider() }
        @JvmField val ComposeLambdaX = ComposeLambdaHolderE2 { Spacer(Modifier.height(12.dp)) }
    }
}
