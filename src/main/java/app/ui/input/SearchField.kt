/*
 * Draws a single-line text field in a rounded grey box. The caller owns the text: it passes the
 * text in as value and gets each edit through onValueChange, so the field shows only what the
 * caller stores back.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A one-line search box on a grey rounded field, showing the placeholder while empty. */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    cornerRadius: Dp = 8.dp,
) {
    // The clip comes before the background, so the grey fill gets the rounded corners; in the
    // other order the fill would be drawn as a full rectangle.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)).background(Color(0xFFF3F4F6)),
        textStyle = TextStyle(fontSize = 14.sp),
        singleLine = true,
        decorationBox = { inner ->
            Box(Modifier.padding(horizontal = 12.dp, vertical = 9.dp)) {
                // The placeholder shows only while value is empty. It sits in the same padded box
                // as the input, so the cursor appears over it.
                if (value.isEmpty()) Text(placeholder, color = Color(0xFF9CA3AF), fontSize = 14.sp)
                // This draws the editable text and cursor; without this call the field would show
                // no input.
                inner()
            }
        },
    )
}
