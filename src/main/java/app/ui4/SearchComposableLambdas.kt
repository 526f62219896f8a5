package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search lists' item content (app.ui3.KeyboardActionHandler kind 1). */
object SearchComposableLambdas {
    /** The last item of the list: space below the final row. */
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
