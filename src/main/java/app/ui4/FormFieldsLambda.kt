/*
 * Returns a lazy list item lambda that lays out four GroupHeader tiles in one card-coloured row.
 * Each tile gets an icon, a title from string resources, a gradient, a badge number, a weight
 * modifier and its own click callback. Every tile has weight 1f, so they split whatever width is
 * left after 32dp of padding and three 8dp gaps. For example, a 360dp row gives each tile 76dp.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

fun FormFieldsLambda(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    accentCount: Int,
    onAccentClick: () -> Unit,
    indigoCount: Int,
    onIndigoClick: () -> Unit,
    secondaryCount: MutableState<Int>
): @Composable LazyItemScope.() -> Unit = {
    // Row of four entry tiles, each with a gradient and a badge count
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChatTexts.cardBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The first tile's badge is fixed at 0, and the function has no count parameter for it.
        GroupHeader(
            Icons.Default.Email,
            stringResource(2131820688),
            Brush.linearGradient(listOf(ChatTexts.GradientStart, ChatTexts.GradientEnd)),
            0,
            Modifier.weight(1f),
            onPrimaryClick
        )
        // Only this count is a MutableState, and it is read during composition, so changing it
        // recomposes the item. The accent and indigo counts are plain Ints fixed when the lambda
        // is built.
        GroupHeader(
            Icons.Default.Phone,
            stringResource(2131820697),
            Brush.linearGradient(listOf(ChatTexts.SecondaryGradientStart, ChatTexts.SecondaryGradientEnd)),
            secondaryCount.value,
            Modifier.weight(1f),
            onSecondaryClick
        )
        // This gradient starts from the shared accent colour and ends in a fixed pink. The first
        // two tiles take both of their gradient colours from ChatTexts.
        GroupHeader(
            Icons.Default.Person,
            stringResource(2131820694),
            Brush.linearGradient(listOf(ChatTexts.AccentGradientStart, Color(0xFFEC4899))),
            accentCount,
            Modifier.weight(1f),
            onAccentClick
        )
        GroupHeader(
            Icons.Default.Star,
            stringResource(2131820702),
            Brush.linearGradient(listOf(Color(0xFF6366F1), Color(0xFF8B5CF6))),
            indigoCount,
            Modifier.weight(1f),
            onIndigoClick
        )
    }
}
