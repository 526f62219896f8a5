/*
 * Applies a fixed color, size and text to a TextView; the Compose Color becomes an ARGB int and
 * textSize is read as sp.
 */
package app.ui4

import android.util.TypedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class TextViewStyler(private val color: Color, private val textSize: Float, private val text: String) :
    (android.widget.TextView) -> Unit {
    override fun invoke(tv: android.widget.TextView) {
        tv.setTextColor(color.toArgb())
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tv.text = text
    }
}
