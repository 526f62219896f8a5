package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** The labels of SettingsComposable's two-entry menu: the first entry dismisses (取消), the second confirms (确定). */
object SettingsMenuLabels {
    val firstItem: @Composable () -> Unit = { Text("取消", fontSize = 15.sp, color = AppColors.textSecondary) }
    val secondItem: @Composable () -> Unit = { Text("确定", fontSize = 15.sp) }
}

/** The labels of SettingsComposable's pending-deletion panel: its red button cancels the deletion, its text button goes back. */
object DeletionPendingLabels {
    val primaryButton: @Composable RowScope.() -> Unit = { Text("取消注销", color = Color.White, fontSize = 15.sp) }
    val secondaryButton: @Composable RowScope.() -> Unit = { Text("返回", color = AppColors.textSecondary, fontSize = 14.sp) }
}
