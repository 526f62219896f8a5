package app.ui.compose

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's OutlinedTextFieldDefaults.colors as MomentCommentList calls it: eight colours as long bits. Its `$default`
 * mask gives only the sixth and seventh (the focused and unfocused border); the others stay at the defaults.
 */
object ContentColors {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun colors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, cursor: Long,
        focusedBorder: Long, unfocusedBorder: Long, placeholder: Long,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(focusedBorder.toULong()),
        unfocusedBorderColor = Color(unfocusedBorder.toULong()),
    )
}
