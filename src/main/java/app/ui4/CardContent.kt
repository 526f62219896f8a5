/*
 * Draws one selectable card row inside a column: a full-size box that gets a gradient background
 * only when selected, holding a row with a round badge, a gap and the label. The selected flag
 * drives every visual switch (badge content, badge fill, label color and label weight), so a
 * caller restyles the card by flipping that one Boolean.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.CardContent(selected: Boolean, label: String, count: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (selected) Modifier.background(
                    Brush.linearGradient(listOf(ChatTexts.GradientStart, ChatTexts.GradientEnd))
                ) else Modifier
            )
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(
                        if (selected) Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
                        else Brush.linearGradient(listOf(Color(0xFFF3E8FF), Color(0xFFF3E8FF)))
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (selected) {
                    Icon(
                        imageVector = ChatIcons.selectedIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                } else {
                    Text(
                        text = "${count + 1}",
                        color = Color(0xFFA855F7),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = if (selected) Color(0xFF6D28D9) else ChatTexts.TextPrimary,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                lineHeight = 20.sp
            )
        }
    }
}
