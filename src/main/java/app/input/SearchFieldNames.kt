/*
 * Draws a one-line text field whose height and corner radius arrive as floats read as dp, and
 * whose background arrives as a Long. That Long is turned into a Compose Color through its packed
 * 64-bit form, not read as an ARGB Int. The caller owns the text: value is shown, and
 * onValueChange receives each edit. The decoration box pads the text 12 dp on each side and
 * centres it vertically. While value is empty, it layers a gray placeholder under the text.
 */
@file:JvmName("SearchFieldNames")
package app.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The one-line search field InputFields.TextField draws: [height] high, rounded by [cornerRadius] on [background], the placeholder while empty. */
@Composable
@JvmName("searchField")
fun searchField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: String, height: Float, cornerRadius: Float, background: Long) {
    // Order in the modifier chain matters: clip comes before background, so the fill is drawn
    // inside the rounded shape; swapping them would paint square corners.
    BasicTextField(
        value, onValueChange,
        modifier.height(height.dp).clip(RoundedCornerShape(cornerRadius.dp)).background(Color(background.toULong())),
        singleLine = true, textStyle = TextStyle(fontSize = 14.sp),
        decorationBox = { inner ->
            Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                // The placeholder is composed before inner(), so the editable text sits on top of
                // it; it vanishes with the first typed character because value is then no longer
                // empty.
                if (value.isEmpty()) Text(placeholder, fontSize = 14.sp, color = Color.Gray)
                // A decorationBox has to call inner() exactly once, or the editable text is not
                // shown.
                inner()
            }
        },
    )
}
