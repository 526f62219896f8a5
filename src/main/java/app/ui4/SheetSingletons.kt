package app.ui4

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.icons.SendIcon

/** The comment sheet's (CommentSheetContent) fixed slots: the input's placeholder and the send button's icon. */
object SheetSingletons {
    val placeholder: @Composable () -> Unit = { Text("写评论...", fontSize = 14.sp) }

    val buttonIcon: @Composable () -> Unit = { Icon(SendIcon.getSend(), contentDescription = "发送") }
}
