/*
 * Draws a rounded box for typing a chat message, whose height grows between two bounds. A grey
 * placeholder shows in it while the value is empty.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The chat's message field: rounded, between [minHeight] and [maxHeight] tall, [placeholder] shown while empty. */
@Composable
fun ChatInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    minHeight: Dp,
    maxHeight: Dp,
    background: Color,
    singleLine: Boolean = true,
    fontSize: Float = 14f,
) {
    // A corner radius of half minHeight makes the box a pill at its smallest height; for example,
    // 40dp gives 20dp corners. Padding comes after background, so the fill also covers the padded
    // area.
    Box(
        modifier.heightIn(min = minHeight, max = maxHeight).background(background, RoundedCornerShape(minHeight / 2))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The placeholder is drawn first and the field over it in the same Box, so both start at
        // the left centre. The hint goes away as soon as one character is typed.
        if (value.isEmpty()) Text(placeholder, color = Color.Gray, fontSize = fontSize.sp)
        // Both texts take fontSize in sp, so the hint and the typed text are the same size.
        BasicTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = singleLine, textStyle = TextStyle(fontSize = fontSize.sp))
    }
}
