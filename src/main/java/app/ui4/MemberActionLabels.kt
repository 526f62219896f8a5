package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The action buttons' labels of GroupMemberContent's member rows, each by the action its handler runs. */
object MemberActionLabels {
    /** A muted member's row (action 0): lift the mute. */
    @JvmField val highlightedCardAction: @Composable RowScope.() -> Unit = { Text("解除禁言", color = Color(0xFF22C55E), fontSize = 13.sp) }
    /** A member's row in the mute list (action 1): mute. */
    @JvmField val statusCardAction: @Composable RowScope.() -> Unit = { Text("禁言", color = Color(0xFFEF4444), fontSize = 13.sp) }
    /** A member's row in the roles list (action 3): make admin. */
    @JvmField val filledCardAction: @Composable RowScope.() -> Unit = {
        Text("设为管理员", color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 10.dp))
    }
}
