/*
 * Renders a ToggleItem inside a lazy list item. Its change callback ignores the value it receives
 * and always passes !checked to onToggle. The callback is remembered per checked and onToggle, so
 * it is rebuilt whenever either one changes.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.components.ToggleItem

internal class ToggleItemContent(
    private val checked: Boolean,
    private val cardColor: Color,
    private val textColor: Color,
    private val subTextColor: Color,
    private val accentColor: Color,
    private val onToggle: (Boolean) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val onCheckedChange = remember(checked, onToggle) { { _: Boolean -> onToggle(!checked) } }
        ToggleItem(checked, cardColor, textColor, subTextColor, accentColor, onCheckedChange)
    }
}
