/*
 * Draws the search bar inside the caller's composer through drawWith. It is a Row clipped to the
 * rounded shape that holds a fixed-size search icon, an 8 dp gap and a Box stacking the
 * placeholder under a single-line BasicTextField. Every colour argument passes through the local
 * color helper, so 0 selects the built-in default.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/**
 * The rounded search bar of the list screens: a search icon, the query and its placeholder. Sizes come in dp as
 * floats and colours as value bits (0 for the default); the trailing arguments are the restart flags.
 */
object SearchField {
    /**
     * Sizes arrive as plain floats and become dp here. The caller's modifier starts the chain, so
     * its own settings apply before this height and clip.
     */
    @JvmStatic fun searchBar(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: String, height: Float,
        cornerRadius: Float, background: Long, textColor: Long, placeholderColor: Long, iconColor: Long, cursorColor: Long,
        enabled: Boolean, elevation: Float, leading: Any?, trailing: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = drawWith(composer) {
        // Any non-zero argument is read as a Color's packed value bits, so callers pass
        // Color.value. For example, color(0L, d) gives d, and a colour whose value bits are 0 also
        // falls back to the default.
        fun color(bits: Long, default: Color) = if (bits == 0L) default else Color(bits.toULong())
        // Clip comes before background so the fill takes the rounded corners, and padding comes
        // last so it insets only the content.
        Row(
            modifier.height(height.dp).clip(RoundedCornerShape(cornerRadius.dp)).background(color(background, Color(0xFFF3F4F6)))
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null content description, accessibility services skip the icon.
            Icon(Icons.Filled.Search, null, Modifier.size(18.dp), tint = color(iconColor, Color(0xFF9CA3AF)))
            Spacer(Modifier.width(8.dp))
            // The Box stacks its children at the start: the placeholder is drawn first and the
            // text field over it.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                // The hint shows only while the query is empty: it disappears with the first
                // character and returns when the text is cleared.
                if (value.isEmpty()) Text(placeholder, fontSize = 14.sp, color = color(placeholderColor, Color(0xFF9CA3AF)))
                // The text uses the placeholder's 14 sp size, so typed text lines up with the
                // hint.
                BasicTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true,
                    textStyle = TextStyle(fontSize = 14.sp, color = color(textColor, Color(0xFF111827))))
            }
        }
    }
}
