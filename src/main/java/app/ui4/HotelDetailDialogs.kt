package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The hotel detail dialogs' rows (PanelLambda kind 1). */
object HotelDetailDialogs {
    /** A row with its icon: the label, and its value on the right; icon and value greyed while it does not apply. */
    @JvmStatic @Composable
    fun IconInfoRow(icon: ImageVector, label: String, value: String, enabled: Boolean = true) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(18.dp), tint = if (enabled) Color(0xFF2563EB) else Color.Gray)
            Text(label, color = Color(0xFF6B7280), fontSize = 14.sp, modifier = Modifier.weight(1f))
            Text(value, color = if (enabled) Color.Unspecified else Color.Gray, fontSize = 14.sp)
        }
    }
}
