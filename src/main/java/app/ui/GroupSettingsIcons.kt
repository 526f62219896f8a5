package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.ui.graphics.vector.ImageVector

// The group settings' tab icons (GroupSettingsComposables.kt's memberSettingTabs / contentSettingTabs), each by its tab.

/** 群公告: the announcement tab's icon. */
object AnnouncementIcons {
    @JvmStatic fun announcement(): ImageVector = Icons.Filled.Campaign
}

/** 消息过滤: the filter tab's icon. */
object FilterIcons {
    @JvmStatic fun filter(): ImageVector = Icons.Filled.FilterList
}

/** 举报处理: the reports tab's icon. */
object ReportIcons {
    @JvmStatic fun reports(): ImageVector = Icons.Filled.Report
}

/** 禁言管理: the mute tab's icon. */
fun getVolumeOffIcon(): ImageVector = Icons.Filled.VolumeOff
