package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A miniapp's rows (app.ui3.MusicPostScreenContent mode 2). */
object MiniappComposables {
    /** The headline of the row shown when the miniapp is already among the user's: its tap unfavourites it. */
    private val addedItemBody: @Composable () -> Unit = { Text("取消收藏") }

    @JvmField
    val addedItemContent: a1.e_2 = a1.e_2(-1, addedItemBody, false)
}
