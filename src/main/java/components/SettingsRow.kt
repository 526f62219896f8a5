/*
 * Draws one settings row inside drawWith with the given composer: a tinted icon, the title over
 * the subtitle, and a trailing arrow. The whole row is one tap target that runs onClick, and the
 * texts and arrow take their colours from AppColors.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import theme.AppColors

/** One row of the settings card (app/ui4 SettingsCardContent): its icon in [tint], title, subtitle and an arrow; a tap runs [onClick]. */
object SettingsRow {
    @JvmStatic
    fun render(@Suppress("UNUSED_PARAMETER") changed: Int, tint: Color, composer: Composer, onClick: () -> Unit,
               title: String, subtitle: String, icon: ImageVector) = drawWith(composer) {
        // clickable comes before padding, so the tap area also covers the 16dp and 12dp padding
        // and not just the content inside it.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Both icons pass a null description, so a screen reader describes the row by its
            // title and subtitle only.
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the texts all the width left over, which keeps the arrow pinned to
            // the far end even when a title is long.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.textPrimary, fontSize = 15.sp)
                Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textTertiary)
        }
    }
}
