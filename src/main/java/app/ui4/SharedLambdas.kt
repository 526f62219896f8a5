package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * The hotel pages' contents ComposeSingletons wraps beside OrderButtonsLambda's: the location permission dialog's
 * title (before its allow button), and the hotel detail's gap and section titles (before its book-now button).
 */
class SharedLambdas private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val lambdaK0 = SharedLambdas { Text("开启定位", fontWeight = FontWeight.Bold) }
        @JvmField val lambdaL0 = SharedLambdas { Spacer(Modifier.height(16.dp)) }
        @JvmField val lambdaM0 = SharedLambdas { Text("房型", fontWeight = FontWeight.Bold) }
        @JvmField val lambdaN0 = SharedLambdas { Text("酒店设施", fontWeight = FontWeight.Bold) }
    }
}
