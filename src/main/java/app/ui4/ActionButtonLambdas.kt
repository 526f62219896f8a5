package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The labels of RegionPickerScreen's confirm buttons (the text buttons of its remove/disband/delete dialogs). */
object ActionButtonLambdas {
    /** actionButton's label: the video is deleted. */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text("删除", color = Color(0xFFEF4444)) }

    /** chatActionButton's label: the friend is removed. */
    @JvmField val removeFriendLabel: @Composable RowScope.() -> Unit = { Text("删除", color = Color(0xFFEF4444)) }

    /** loadButton's label: the group is disbanded. */
    @JvmField val disbandLabel: @Composable RowScope.() -> Unit = { Text("解散", color = Color(0xFFEF4444)) }
}
