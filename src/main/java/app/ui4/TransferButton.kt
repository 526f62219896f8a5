/*
 * Builds the content lambda for a transfer button. The caller passes the highlight flag, the
 * accent colour, a shared loading state, the numeric value and the label. On each composition the
 * lambda chooses the background brush and then one of two inner rows.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.SendIcon
import app.theme.ChatTexts

// Button content: a gradient background holding either a progress row while the transfer runs
// or the label, preceded by a send icon when the value is at least 0.01.
internal fun transferButtonContent(
    highlighted: Boolean,
    color: Color,
    loading: MutableState<Boolean>,
    progress: Double,
    label: String,
): @Composable RowScope.() -> Unit = {
    val brush = if (highlighted) {
        // When highlighted, the gradient runs from the caller's colour to a fixed end colour.
        Brush.horizontalGradient(
            listOf(
                color,
                Color(0xFF6D28D9),
            ),
        )
    } else {
        // Using the same colour at both ends gives a flat fill, while both branches still produce
        // a Brush for background.
        Brush.horizontalGradient(
            listOf(
                ChatTexts.inactiveColor(),
                ChatTexts.inactiveColor(),
            ),
        )
    }
    Box(
        modifier = Modifier.fillMaxSize().background(brush),
        contentAlignment = Alignment.Center,
    ) {
        // The loading state is read inside the composable lambda. Flipping it therefore triggers
        // recomposition and swaps the rows with no other call.
        if (loading.value) {
            // This row uses an 8.dp gap, against 6.dp in the label row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner is 16.dp, the same size as the send icon in the other row.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
                // This is fixed in-progress text; the label is not shown while loading.
                Text(
                    text = "转账中...",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For example, a value of 0.005 shows the label alone, while 0.01 or 1.5 adds the
                // icon before it.
                if (progress >= 0.01) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services announce only the label.
                    Icon(
                        imageVector = SendIcon.getSend(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White,
                    )
                }
                // The label uses the same colour, size and weight as the loading text.
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
