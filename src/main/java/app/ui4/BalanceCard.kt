/*
 * Draws a single balance row: a small tinted icon tile, a label, and the amount pushed to the
 * trailing edge. The dark flag sets the amount's colour, onSurface when true and the error colour
 * when false, and only when false adds a small error-tinted badge under the amount. Nothing here
 * changes state; every value comes from the constructor or the theme.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * balance is shown with two decimals via String.format, which uses the default locale, so 3.5
 * becomes "3.50" with a point or a comma depending on the device.
 */
class BalanceCard(private val balance: Double, private val dark: Boolean) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        // The padding and 12dp spacing set the gaps between icon tile, label and amount column.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 34dp tile is clipped to 8dp corners and filled with the glyph's green at 12%
            // alpha, so tile and glyph share one hue.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF4CAF50).copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Text("\u94b1", color = Color(0xFF4CAF50), fontSize = 14.sp, fontWeight = V1.k.P)
            }
            Text(
                "\u6668\u5e06\u4f59\u989d", fontSize = 15.sp
            )
            // Spacer with weight(1f) takes all leftover width in the Row, pushing the amount
            // column to the trailing edge.
            Spacer(Modifier.weight(1f))
            // End alignment keeps the amount and the optional badge flush with the right side even
            // when their widths differ.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    "\u00a5" + "%.2f".format(balance),
                    color = if (dark) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error,
                    fontSize = 15.sp,
                    fontWeight = V1.k.M
                )
                // The badge and its 2dp gap exist only when dark is false, so the row is taller in
                // that case.
                if (!dark) {
                    Spacer(Modifier.height(2.dp))
                    // CircleShape on a box wider than tall gives pill-shaped ends around the
                    // padded badge text.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.error.copy(alpha = 0.1f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            "\u4f59\u989d\u4e0d\u8db3",
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}
