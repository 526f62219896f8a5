/*
 * Draws one of several small settings blocks built around a single string. The index fixed at
 * construction picks the branch, and the title supplies the text in every branch except the status
 * item. Calling the instance as a function from composition draws the block. The scope argument is
 * used only by the tooltip branches, which treat it as a TooltipScope. The branches range from
 * plain text and tooltips to a section header, a gradient banner, cooldown and note cards, and a
 * themed fallback text for any other index.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassBottom
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppShapes
import app.ui.modifier.gradientBackground
import app.ui.settings.SettingsStatusItem
import O0.*

/**
 * Composable content shared by several settings screens; [index] selects which block is drawn
 * for the given [title].
 */
class SettingsContentLambda(private val title: String, private val index: Int) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Any index outside 0 to 8, negatives included, falls to the else branch, so an
        // out-of-range index still draws text instead of failing.
        when (index) {
            // Cases 0 and 1 draw the same tooltip. Each casts scope to TooltipScope, so a null
            // scope or one of another type makes the cast throw during composition.
            0 -> {
                (scope as TooltipScope).PlainTooltip {
                    Text(title)
                }
            }
            1 -> {
                (scope as TooltipScope).PlainTooltip {
                    Text(title)
                }
            }
            // Cases 2 and 5 render the same bare Text with default styling.
            2 -> {
                Text(title)
            }
            // The background is applied before the padding, so the colored band spans the full
            // width and also covers the 16dp horizontal and 4dp vertical insets around the text.
            3 -> {
                // Section header of a lazy list
                Text(
                    title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    color = AppColors.sectionTitle,
                    fontSize = 12.sp,
                    fontWeight = V1.k.M
                )
            }
            // gradientBackground builds the Box modifier from the two theme colors over a
            // full-width modifier. The padding is appended after it, so the gradient also fills
            // the 16dp inset around the row.
            4 -> {
                // Banner on a card with a gradient background
                Box(
                    gradientBackground(
                        arrayOf(AppColors.GradientStart, AppColors.GradientEnd),
                        Modifier.fillMaxWidth()
                    ).padding(16.dp)
                ) {
                    Row {
                        Icon(
                            a4.j5_2.a(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFFA855F7)
                        )
                        Spacer(Modifier.width(8.dp))
                        // The title is interpolated into a fixed sentence rather than shown alone.
                        Text(
                            "\u8bbe\u7f6e $title \u7684\u4e92\u52a8\u6743\u9650",
                            color = Color(0xFF7C3AED),
                            fontSize = 14.sp
                        )
                    }
                }
            }
            5 -> {
                Text(title)
            }
            6 -> {
                SettingsStatusItem(title != null)
            }
            7 -> {
                // Cooldown card
                Row(Modifier.padding(16.dp)) {
                    // The 44dp badge is clipped to AppShapes.rounded(44.dp) before its background
                    // is drawn, so the fill at 12% alpha follows the clipped outline. The icon
                    // inside uses the same color at full alpha.
                    Box(
                        Modifier
                            .size(44.dp)
                            .clip(AppShapes.rounded(44.dp))
                            .background(Color(0xFFF59E0B).copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Filled.HourglassBottom,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color(0xFFF59E0B)
                        )
                    }
                    Spacer(Modifier.width(14.dp))
                    Column {
                        // A fixed heading sits above the title, which is drawn smaller in
                        // AppColors.CooldownText, with a 3dp gap between them.
                        Text(
                            "\u51b7\u9759\u671f",
                            color = AppColors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = V1.k.M
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            title,
                            color = AppColors.CooldownText,
                            fontSize = 13.sp
                        )
                    }
                }
            }
            8 -> {
                // Note card
                Row(
                    Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This badge follows the cooldown card's pattern at 32dp but is clipped with
                    // CircleShape. Because the Row uses spacedBy(12.dp), the badge and the text
                    // column are 12dp apart.
                    Box(
                        Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFF59E0B).copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Z3.J4_2.a(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color(0xFFF59E0B)
                        )
                    }
                    // spacedBy(3.dp) puts a 3dp gap between the fixed label and the title,
                    // matching the explicit Spacer used in the cooldown card.
                    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        Text(
                            "\u5907\u6ce8",
                            color = AppColors.textSecondary,
                            fontSize = 12.sp
                        )
                        Text(
                            title,
                            color = AppColors.textPrimary,
                            fontSize = 15.sp
                        )
                    }
                    // As the last child, the weighted Spacer takes the Row's leftover width.
                    // spacedBy also puts 12dp before it, so the content stays at the start.
                    Spacer(Modifier.weight(1f))
                }
            }
            else -> {
                // Reads .current from two objects in O0, casts each result and takes one field as
                // the text color and another as the text style. If either cast fails, the cast
                // throws ClassCastException.
                val color = (O0.C0_2.a.current as O0.B0_2).w
                val style = (O0.d7.a.current as O0.c7).l
                Text(
                    title,
                    modifier = Modifier.padding(16.dp),
                    color = color,
                    style = style
                )
            }
        }
    }
}
