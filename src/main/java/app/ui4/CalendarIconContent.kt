/*
 * Supplies one stateless composable lambda that draws an 18 dp grey calendar icon with no content
 * description, composed on whichever composer the caller hands it.
 */
package app.ui4

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/** RecruitFormContent.CalendarIcon: the hotel date row's calendar icon, beside its arrow icon and date labels. */
class CalendarIconContent private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        drawWith(composer) { Icon(Icons.Filled.DateRange, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.Gray) }

    companion object {
        /**
         * The constructor is private, so this is the only instance; it keeps no state, so every
         * caller can share it.
         */
        @JvmField val INSTANCE = CalendarIconContent()
    }
}
