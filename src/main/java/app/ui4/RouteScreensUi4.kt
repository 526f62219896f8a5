package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.belleno.app.data.model.GroupMember
import androidx.compose.ui.unit.dp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.rememberLoad

/** groupManage/{groupId}: the group's settings. */
object GroupSettingsComposables {
    /** The group settings' "members and permissions" tabs, in their order (GroupSettingsComposables.kt's). */
    @JvmField val memberSettingTabs: List<Any?> = app.ui4.memberSettingTabs
    /** A switch row of the group settings (the filter page's safety switches): the label and its switch. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun settingSwitch(label: String, checked: Boolean, onToggle: () -> Unit) = SwitchRows.switchRow(label, checked, onToggle)

    /** The group settings page (GroupSettingsComposables.kt's GroupSettingsScreen); [onAction] is the invite tab's 邀请成员 (the group's invite page). */
    @JvmStatic fun GroupSettingsScreen(groupId: Int, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        app.ui4.GroupSettingsScreen(groupId, onBack, onAction)
    }

    /** A member's row in the group settings' lists (GroupSettingsComposables.kt's memberItem), for the Java rows. */
    @JvmStatic fun memberItem(
        member: GroupMember, isAdminOrOwner: Boolean, currentUserIsAdminOrOwner: Boolean, currentUserId: Int,
        onAction: (Int, Boolean) -> Unit, onViewMember: (Int) -> Unit, onNavigate: (Int) -> Unit, composer: Composer, changed: Int,
    ) = drawWith(composer) { app.ui4.memberItem(member, isAdminOrOwner, currentUserIsAdminOrOwner, currentUserId, onAction, onViewMember, onNavigate) }

    /** GroupSettingsComposables.kt's settingCard, colours as their long bits. */
    @JvmStatic fun settingCard(title: String, containerColor: Long, borderColor: Long, iconTint: Long, titleColor: Long, icon: ImageVector, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui4.settingCard(title, Color(containerColor.toULong()), Color(borderColor.toULong()), Color(iconTint.toULong()), Color(titleColor.toULong()), icon) }

    /** GroupSettingsComposables.kt's infoRow, the colour as its long bits. */
    @JvmStatic fun infoRow(changed: Int, color: Long, composer: Composer, modifier: Modifier, title: String, value: String) =
        drawWith(composer) { app.ui4.infoRow(modifier, title, value, Color(color.toULong())) }
}
