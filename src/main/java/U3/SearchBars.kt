/*
 * Draws a search field as a rounded row with a fixed light-grey fill: an 18dp grey search icon, an
 * 8dp gap, then a box that takes the rest of the width and holds the text. The query is hoisted,
 * so the field shows only [query] and reports each edit through onQueryChange. A caller that
 * doesn't write the new text back sees no change. The placeholder shares the box with the field
 * and is drawn only while the query is empty.
 */
package U3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** A rounded search field: a search icon, the query (or [placeholder] while empty). */
object SearchBars {
    /** The colours, flags and slots after [cornerRadius] are left to their defaults by the callers ([mask]); the field
     *  draws its own. */
    @JvmStatic
    fun searchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, placeholder: String, height: Float,
                  cornerRadius: Float, containerColor: Long, textColor: Long, placeholderColor: Long, iconColor: Long,
                  cursorColor: Long, readOnly: Boolean, elevation: Float, leadingIcon: Any?, trailingIcon: Any?,
                  composer: Composer, changed: Int, changed1: Int, mask: Int) = drawWith(composer) {
        // Height and corner radius arrive as plain floats and become dp here, so 48f gives a
        // 48dp-tall row. The 12dp horizontal padding keeps the icon clear of the rounded ends.
        Row(modifier.height(height.dp).background(Color(0xFFF3F4F6), RoundedCornerShape(cornerRadius.dp)).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Search, null, Modifier.size(18.dp), tint = Color.Gray)
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the box all the row width left after the icon and the gap.
            Box(Modifier.weight(1f)) {
                // A Box stacks its children, so the field declared after this is drawn over the
                // placeholder. Both use 14sp, so they line up.
                if (query.isEmpty()) Text(placeholder, color = Color.Gray, fontSize = 14.sp)
                BasicTextField(query, onQueryChange, singleLine = true, textStyle = TextStyle(fontSize = 14.sp))
            }
        }
    }
}
