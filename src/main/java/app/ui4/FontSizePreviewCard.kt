/*
 * Previews a chosen chat font size with two sample bubbles. A sent bubble sits on the right with a
 * fixed gradient fill, and a received bubble sits on the left in theme colors.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChatTexts

@Composable
fun ColumnScope.FontSizePreviewCard(fontSize: Float) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val fromColor = Color(0xFF7C3AED)
        val toColor = Color(0xFFEC4899)
        // With the default start and end offsets, the gradient runs from the top-left to the
        // bottom-right of the bubble.
        val gradient = Brush.linearGradient(colors = listOf(fromColor, toColor))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // The background is applied before the padding, so the gradient also fills the padded
            // area around the text.
            Text(
                text = "你好，这是预览消息",
                color = Color.White,
                fontSize = fontSize.sp,
                modifier = Modifier
                    .background(gradient, RoundedCornerShape(16.dp))
                    .padding(horizontal = 14.dp, vertical = 10.dp)
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Text and bubble colors come from ChatTexts, so this bubble follows the chat theme
            // while the sent bubble keeps its fixed colors.
            Text(
                text = "收到，字体大小看起来如何？",
                color = ChatTexts.textColor(),
                fontSize = fontSize.sp,
                modifier = Modifier
                    .background(ChatTexts.receivedBubbleColor(), RoundedCornerShape(16.dp))
                    .padding(horizontal = 14.dp, vertical = 10.dp)
            )
        }
    }
}
