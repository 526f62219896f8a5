package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The forward dialog's search field (MusicPostScreenContent): its label and its placeholder. */
object ToolbarComposables {
    @JvmField
    val titleContent: @Composable () -> Unit = { Text("搜索") }

    @JvmField
    val emptyContent: @Composable () -> Unit = { Text("搜索联系人..") }
}
