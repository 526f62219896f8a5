package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.rememberLoad

/** groupManage/{groupId}: the group's settings. */
object GroupSettingsComposables {
    /** The keys of the group settings' "members and permissions" tabs, in their order. */
    @JvmField val memberSettingTabs: List<Any?> = listOf("members", "invite", "roles", "mute")
    /** A switch row of the group settings (the filter page's safety switches): the label and its switch. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun settingSwitch(label: String, checked: Boolean, onToggle: () -> Unit) = SwitchRows.switchRow(label, checked, onToggle)

    // The group settings page (GroupSettingsComposables.kt's GroupSettingsScreen) does not build
    // yet (app/ui4 D-L): until it does, the route shows its title and the group's content filter (GroupFilterCard).
    @JvmStatic fun GroupSettingsScreen(groupId: Int, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        RoutePage("群管理", onBack) { Text("群 $groupId", color = Color.Gray, modifier = Modifier.padding(16.dp)); GroupManageMembers(groupId, onAction); GroupFilterCard(groupId) }
    }
}
