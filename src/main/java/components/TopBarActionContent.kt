package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A top bar's text action (app/ui4 ScreenSlotLambda's default slot). */
val TopBarActionContent: @Composable RowScope.() -> Unit = { Text("完成") }
