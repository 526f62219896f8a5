/*
 * Draws one full-width tappable row in a list of a friend's actions: an icon, then a label, with
 * an optional divider beneath it. The caller decides whether the row is the last one by passing
 * showDivider.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** One tappable row of a friend's actions: the icon, the label, and a divider under it unless it is the last row. */
@Composable
fun ActionRow(label: String, icon: ImageVector, showDivider: Boolean, onClick: () -> Unit) {
    // The Column stacks the row over its divider so both take the full width, and the divider
    // stays outside the clickable area.
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = AppColors.caption)
            Spacer(Modifier.width(12.dp))
            Text(label, fontSize = 15.sp)
        }
        // The 52dp start inset is the row's 16dp padding plus the 24dp default icon plus the 12dp
        // gap, so the line begins under the label rather than under the icon.
        if (showDivider) HorizontalDivider(Modifier.padding(start = 52.dp))
    }
}
