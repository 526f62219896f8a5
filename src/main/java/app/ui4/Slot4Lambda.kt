package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The delete-sticker dialog's two buttons' labels (ScreenContentLambda4): cancel, and the red delete. */
object Slot4Lambda {
    @JvmField val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val deleteButtonContent: @Composable RowScope.() -> Unit = { Text("删除", color = Color.White) }
}
