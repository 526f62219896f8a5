/*
 * Shows a finance stat card as a lazy list item and wraps the action callback for its clicks.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ui.FinanceStatCard

@Composable
fun LazyItemScope.StatItem(
    cardColor: Color,
    iconColor: Color,
    textPrimary: Color,
    textSecondary: Color,
    onAction: (String) -> Unit
) {
    // Keyed on onAction, so the wrapper is rebuilt only when the callback changes.
    val onClick = remember(onAction) { FinanceStatsAction(onAction) }
    FinanceStatCard(cardColor, iconColor, textPrimary, textSecondary, onClick)
}
