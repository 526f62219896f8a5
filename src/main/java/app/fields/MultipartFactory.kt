/*
 * Draws one rounded input field on top of BasicTextField, with every colour passed as a Long and
 * turned into a Color through toULong. A remembered focus flag, set by onFocusChanged, picks the
 * border colour each time the field recomposes. The decoration box puts background, border,
 * placeholder, editable text and an optional trailing slot in one row. onDone has two jobs: when
 * present it switches the keyboard action to Done, and it is the handler that action runs.
 */
package app.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The project's styled text field, as its restart lambda (app.ui3.StyledTextField) calls it; colours travel as long bits. */
object MultipartFactory {
    /**
     * A rounded field of [height] dp: [title] shows as the placeholder while [value] is empty; the border takes
     * [focusedBorderColor] while focused and [borderColor] otherwise; the keyboard's done key runs [onDone];
     * [trailing] sits at the end.
     */
    @JvmStatic
    @Composable
    fun StyledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        title: String = "",
        height: Float = 48f,
        cornerRadius: Float = 12f,
        textColor: Long = 0xFF1A1A1AL shl 32,
        placeholderColor: Long = 0xFF9E9E9EL shl 32,
        focusedBorderColor: Long = 0xFF07C160L shl 32,
        backgroundColor: Long = 0xFFF5F5F5L shl 32,
        borderColor: Long = 0xFFE0E0E0L shl 32,
        singleLine: Boolean = true,
        fontSize: Float = 15f,
        onDone: (() -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
    ) {
        // Kept in this field's remembered state, so it starts false again whenever the field
        // re-enters composition.
        var focused by remember { mutableStateOf(false) }
        // One shape for both background and border, so the border follows the same rounded
        // corners.
        val shape = RoundedCornerShape(cornerRadius.dp)
        // Each Long colour is packed Color bits, for example 0xFF07C160L shl 32 =
        // 0xFF07C16000000000, read by Color(toULong()) as opaque ARGB FF07C160 in sRGB. The field
        // and its decoration row are both set to height.dp, and the cursor takes the focused
        // border colour.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().height(height.dp).onFocusChanged { focused = it.isFocused },
            singleLine = singleLine,
            textStyle = TextStyle(color = Color(textColor.toULong()), fontSize = fontSize.sp),
            cursorBrush = SolidColor(Color(focusedBorderColor.toULong())),
            keyboardOptions = KeyboardOptions(imeAction = if (onDone != null) ImeAction.Done else ImeAction.Default),
            keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
            decorationBox = { inner ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(height.dp)
                        .background(Color(backgroundColor.toULong()), shape)
                        .border(1.dp, Color((if (focused) focusedBorderColor else borderColor).toULong()), shape)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text box all the width trailing does not use, which
                    // keeps trailing at the far end.
                    Box(Modifier.weight(1f)) {
                        // Drawn before inner() in the same Box, so typed text lies over it; it
                        // disappears with the first character typed.
                        if (value.isEmpty()) Text(title, color = Color(placeholderColor.toULong()), fontSize = fontSize.sp)
                        inner()
                    }
                    // When trailing is null the row holds only the text box.
                    trailing?.invoke()
                }
            },
        )
    }
}
