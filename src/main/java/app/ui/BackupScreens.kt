package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The backup pages' pieces under the name their callers use (ActionLambda5 kind 1). */
object BackupScreens {
    /** The backup list with no backup in it: a cloud mark over 暂无备份 (ComposableRouter kind 3). */
    @JvmStatic fun renderBackupEmptyState(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(androidx.compose.material.icons.Icons.Filled.CloudOff, null, Modifier.size(48.dp), tint = Color.Gray)
            Spacer(Modifier.size(8.dp))
            Text("暂无备份", fontSize = 14.sp, color = Color.Gray)
        }
    }
    /** A setting row: [icon], [title] over [subtitle], and a switch showing [checked]; a flip runs [onToggle]. */
    @Composable @JvmStatic
    fun ToggleRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onToggle: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(22.dp))
            Spacer(Modifier.size(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp)
                if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, color = Color.Gray)
            }
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }

    /**
     * The backup page's sync settings: each switch shows its setting and flips it with its own callback (auto sync,
     * Wi-Fi only, then messages, contacts, photos and videos, favourites), and the sync frequency [frequency] is one of
     * 每天 / 每周 / 每月, a tap choosing it through [onFrequencyChange].
     */
    @Composable @JvmStatic
    fun SyncSettingsSection(
        autoSync: Boolean, wifiOnly: Boolean, frequency: String, syncMessages: Boolean, syncContacts: Boolean,
        syncMedia: Boolean, syncFavorites: Boolean, onAutoSyncToggle: () -> Unit, onWifiOnlyToggle: () -> Unit,
        onFrequencyChange: (String) -> Unit, onMessagesToggle: () -> Unit, onContactsToggle: () -> Unit,
        onMediaToggle: () -> Unit, onFavoritesToggle: () -> Unit,
    ) {
        val icons = androidx.compose.material.icons.Icons.Filled
        Column(Modifier.fillMaxWidth()) {
            ToggleRow(icons.Refresh, "自动同步", "", autoSync, onAutoSyncToggle)
            ToggleRow(icons.Settings, "仅在 Wi-Fi 下同步", "", wifiOnly, onWifiOnlyToggle)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("同步频率", fontSize = 16.sp, modifier = Modifier.weight(1f))
                listOf("每天", "每周", "每月").forEach { option ->
                    androidx.compose.material3.FilterChip(
                        selected = option == frequency, onClick = { onFrequencyChange(option) },
                        label = { Text(option) }, modifier = Modifier.padding(start = 6.dp),
                    )
                }
            }
            ToggleRow(icons.Email, "同步聊天记录", "", syncMessages, onMessagesToggle)
            ToggleRow(icons.Person, "同步联系人", "", syncContacts, onContactsToggle)
            ToggleRow(icons.Star, "同步图片和视频", "", syncMedia, onMediaToggle)
            ToggleRow(icons.Favorite, "同步收藏", "", syncFavorites, onFavoritesToggle)
        }
    }

    /**
     * A backup of the list (RecomposeAction replays it): a radio showing [selected], its [label] over [hint]; a tap hands
     * [index] to [onSelect]; while [expanded] it offers 删除 ([onDelete]) and 恢复 ([onRestore]).
     */
    @Composable @JvmStatic
    fun BackupContent(selected: Boolean, expanded: Boolean, index: Int, label: String, hint: String, onSelect: (Int) -> Unit,
        onDelete: () -> Unit, onRestore: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = { onSelect(index) })
                Column(Modifier.weight(1f)) {
                    Text(label, fontSize = 16.sp)
                    if (hint.isNotEmpty()) Text(hint, fontSize = 12.sp, color = Color.Gray)
                }
            }
            if (expanded) Row(Modifier.align(Alignment.End)) {
                TextButton(onClick = onDelete) { Text("删除") }
                TextButton(onClick = onRestore) { Text("恢复") }
            }
        }
    }
}
