package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

// The friend page's action icons (app.ui.FriendProfileKt): the voice call, the add-friend button, the video call.
val CallIcon: ImageVector get() = CallIcons.getCallIcon()
val PersonAddIcon: ImageVector get() = Icons.Filled.PersonAdd
val VideocamIcon: ImageVector get() = VideocamIcons.getVideocamIcon()
