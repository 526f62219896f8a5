package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

// The group settings' tab icons (GroupSettingsComposables.kt's memberSettingTabs / contentSettingTabs), each by its tab.

/** 成员管理: the members tab's icon. */
object MemberIcons {
    @JvmStatic fun members(): ImageVector = Icons.Filled.Group
}

/** 角色权限: the roles tab's icon. */
object RolesIcons {
    @JvmStatic fun roles(): ImageVector = Icons.Filled.AdminPanelSettings
}

/** 置顶消息: the pinned-messages tab's icon. */
object PinnedIcons {
    @JvmStatic fun pinned(): ImageVector = Icons.Filled.PushPin
}
