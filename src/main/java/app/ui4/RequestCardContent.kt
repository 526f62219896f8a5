/*
 * Compose bodies for two cards: a notice section whose title row may carry an action button above
 * the notice text or a placeholder, and a price block whose centered column can be topped by a
 * badge and a corner icon. Both are ColumnScope extensions and draw only from their parameters and
 * the states passed in.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BadgeTextColor
import app.theme.LabelColor
import app.theme.StrikeColor
import com.belleno.app.R

/**
 * Only valueText is read here; all five states are passed on to the button's action, whose last
 * argument is 2.
 */
@Composable
fun ColumnScope.RequestCardContent(
    enabled: Boolean,
    titleText: MutableState<String?>,
    labelText: MutableState<String?>,
    valueText: MutableState<String?>,
    hintText: MutableState<String?>,
    noteText: MutableState<String?>
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("📢", fontSize = 14.sp)
            Spacer(Modifier.width(6.dp))
            Text(
                stringResource(R.string.notice1),
                color = Color(0xFF1F2937),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // The button and the weighted spacer that pushes it to the row's right end appear only
            // when enabled is true.
            if (enabled) {
                Spacer(Modifier.weight(1f))
                // remember with no keys keeps the first action built here for as long as this call
                // stays in the composition, so later recompositions reuse it.
                val onClick = remember {
                    NoticeStatesAction(titleText, labelText, valueText, hintText, noteText, 2)
                }
                TextButton(onClick = onClick, content = NoticeButtonContent)
            }
        }
        Spacer(Modifier.height(6.dp))
        // A null or blank value falls back to the no_notice string; for example "  " shows the
        // placeholder, and the color test below uses the same blank check so text and tone stay in
        // step.
        val shownText = valueText.value?.takeUnless { it.isBlank() }
            ?: stringResource(R.string.no_notice)
        // Gray tone when a value is present, lighter tone for the placeholder
        Text(
            shownText,
            color = if (!valueText.value.isNullOrBlank()) Color(0xFF6B7280) else Color(0xFF9CA3AF),
            fontSize = 13.sp
        )
    }
}

/**
 * Draws the price column inside a Box so the badge and highlight icon sit as overlays and do not
 * push the column's content.
 */
@Composable
fun ColumnScope.PriceCardContent(
    badge: String?,
    highlighted: Boolean,
    title: String,
    price: String,
    originalPrice: String,
    note: String?
) {
    Box(Modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, color = LabelColor, fontSize = 12.sp)
            Spacer(Modifier.height(6.dp))
            Text(price, color = Color(0xFFD97706), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text(
                originalPrice,
                color = StrikeColor,
                fontSize = 12.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
            if (note != null) {
                Text(note, color = Color(0xFFEF4444), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        if (badge != null) {
            // The badge is pinned to the top center and shifted 10dp upward, so it straddles the
            // Box's top edge.
            Box(
                Modifier.align(Alignment.TopCenter)
                    .offset(y = (-10).dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFFEF4444))
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            ) {
                Text(badge, color = BadgeTextColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        // When highlighted, an icon sits at the top end, nudged 6dp left and down.
        if (highlighted) {
            Icon(
                Z3.M4_2.a(),
                contentDescription = null,
                modifier = Modifier.size(20.dp).align(Alignment.TopEnd).offset((-6).dp, 6.dp),
                tint = Color(0xFFF59E0B)
            )
        }
    }
}
