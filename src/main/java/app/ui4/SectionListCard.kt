/*
 * Draws a titled bullet list whose title and bullet colour depend only on the variant flag: purple
 * dots for variant 0 and pink dots for any other value. Each string in items becomes one row with
 * a small round dot and grey 12.sp text. An empty list leaves only the bold title and the 8.dp
 * spacer.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// variant 0 is the requirements card, any other value the benefits card
@Composable
private fun SectionListCard(variant: Int, items: List<String>) {
    val title = if (variant == 0) "任职要求" else "福利待遇"
    // The title and item text colours are fixed and do not change with variant.
    val textColor = Color(0xFF111827)
    val lightText = Color(0xFF6B7280)
    val dotColor = if (variant == 0) Color(0xFFA855F7) else Color(0xFFEC4899)

    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = textColor
        )
        Spacer(Modifier.height(8.dp))
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .padding(bottom = 6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With Alignment.Top, the 5.dp top padding places the 5.dp dot between 5.dp and
                // 10.dp from the top of the row. This keeps it beside the first line of the item
                // text even when that text wraps.
                Box(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(dotColor)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = item,
                    fontSize = 12.sp,
                    color = lightText
                )
            }
        }
    }
}
