package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The pages' shared pieces that HelpScreens names: the header's back icon (its click is the page's back). */
object FriendComponents {
    @JvmStatic val headerIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    /** ContactsScreenKt's header arrow, the same back icon. */
    @JvmStatic val arrowBackIcon: ImageVector get() = headerIcon
}

