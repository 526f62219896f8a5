package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the contact cards ask for by use: the region mark, "send a message", "add as friend". */
object IconResources {
    @JvmStatic fun placeIcon(): ImageVector = Icons.Filled.Place
    @JvmStatic fun messageIcon(): ImageVector = Icons.AutoMirrored.Filled.Message
    @JvmStatic fun addIcon(): ImageVector = Icons.Filled.PersonAdd
    /** The group settings' 邀请成员 tab. */
    @JvmStatic fun invite(): ImageVector = Icons.Filled.PersonAdd
    /** The region mark on a user's profile (ProfileUiKt). */
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Place
}
