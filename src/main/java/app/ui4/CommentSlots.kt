package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** MomentCommentList's fixed slots: the author's delete button label (as MomentsScreen's comment rows draw it) and the input's placeholder (the comment sheet's). */
object CommentSlots {
    @JvmField
    val keyIcon: @Composable RowScope.() -> Unit = { Text("删除", color = Color.Gray, fontSize = 12.sp) }

    @JvmField
    val keyBody: @Composable () -> Unit = SheetSingletons.placeholder
}
