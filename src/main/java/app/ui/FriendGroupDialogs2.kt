package app.ui

import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

/** FriendGroupDialogs as its callers name it: hands on to the dialogs FriendGroupDialogs.kt declares. */
object FriendGroupDialogs {
    @JvmStatic
    fun readBoolean(state: MutableState<*>): Boolean = app.ui3.readBoolean(state)

    @JvmStatic
    @Composable
    fun ImagePreviewDialog(title: String?, subtitle: String?, bitmap: Bitmap?, onDismiss: () -> Unit, onSaveRequest: () -> Unit, onClose: () -> Unit) =
        app.ui.ImagePreviewDialog(title, subtitle, bitmap, onDismiss, onSaveRequest, onClose)

    @JvmStatic
    @Composable
    fun SearchResultDialog(title: String?, hint: String?, onDismiss: () -> Unit) = app.ui.SearchResultDialog(title, hint, onDismiss)
}

fun readBoolean(state: MutableState<*>): Boolean = app.ui3.readBoolean(state)

/** The close (X) icon of the previews and sheets. */
object CloseIconProvider {
    @JvmStatic
    val closeIcon: ImageVector get() = Icons.Filled.Close

    @JvmStatic
    fun icon(): ImageVector = closeIcon

    @JvmStatic
    fun getIcon(): ImageVector = closeIcon
}
