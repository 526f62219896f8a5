package Z3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** The friend settings' switch rows (app.ui3.FriendSettingsContent kinds 10 and 11). */
object PermissionRows {
    /** An icon, a title over its explanation, and a switch; [danger] (the blacklist) draws the icon and title in red. */
    @JvmStatic
    fun switchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onToggle: () -> Unit, danger: Boolean,
                  composer: Composer, changed: Int, mask: Int) = drawWith(composer) {
        val accent = if (danger) Color(0xFFEF4444) else Color(0xFFA855F7)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(22.dp), tint = accent)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp, color = if (danger) accent else Color(0xFF1F2937))
                Text(subtitle, fontSize = 12.sp, color = Color.Gray)
            }
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }
}

/** Whether a screen's busy flag is up (a state holding true). */
object ScreenStates {
    @JvmStatic
    fun isBusy(state: MutableState<*>): Boolean = state.value == true
}
