package app.ui

import com.belleno.app.data.model.MiniappItem
import androidx.compose.material.icons.filled.Apps

/** The mini-app the runner route shows (the route carries no argument), and the one queued after it. */
object MiniappHolder {
    @JvmField var current: MiniappItem? = null
    @JvmField var pending: MiniappItem? = null

    /** The queued mini-app, under the name the Kotlin callers use. */
    var next: MiniappItem?
        get() = pending
        set(value) { pending = value }

    val currentItem: MiniappItem? get() = current

    /** The mini-apps' icon (app.ui4 LoadingContent kind 0 tints it by its list). */
    @JvmStatic fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Apps
}
