package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.theme.AppColors

/** The rows of the cover options sheet (PostEditorContent): icon, title and hint; a tap runs [onClick]. */
object OptionRows {
    /** [secondary] rows (the reset row) draw their icon grey instead of in the brand colour. */
    @Suppress("UNUSED_PARAMETER")
    fun optionRow(
        icon: ImageVector?, title: String, subtitle: String, secondary: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp),
                tint = if (secondary) Color(0xFF9CA3AF) else BrandColors.accent)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = AppColors.textPrimary())
                Text(subtitle, fontSize = 12.sp, color = AppColors.textSecondary(), modifier = Modifier.padding(top = 2.dp))
            }
        }
    }
}
