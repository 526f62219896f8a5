/*
 * Draws one full-width clickable row with a title that takes the free width and a trailing
 * chevron.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette
import theme.TitleTextColor

/** One row of the about page's card (SettingsLambda mode 0): the title, a chevron; a tap runs [onClick]. */
@Composable
fun PrivacyActionItem(title: String, onClick: () -> Any?) {
    // The lambda discards whatever onClick returns, so a function with any result type can be
    // passed in.
    Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) pushes the chevron to the row's end; with no maxLines a long title wraps.
        Text(title, Modifier.weight(1f), color = TitleTextColor, fontSize = 15.sp)
        // The chevron has no content description, so accessibility services read only the title.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(20.dp), tint = Palette.Gray400)
    }
}
