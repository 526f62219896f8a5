package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The pages' shared pieces that HelpScreens names: the header's back icon (its click is the page's back). */
object FriendComponents {
    @JvmStatic val headerIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    /** ContactsScreenKt's header arrow, the same back icon. */
    @JvmStatic val arrowBackIcon: ImageVector get() = headerIcon

    /** A friend's row; a tap hands the friend to [onAction] (ItemContentLambda's friend lists). */
    @JvmStatic fun FriendItem(friend: com.belleno.app.data.model.Friend, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) { FriendListComponents.FriendItem(friend) { onAction(friend) } }
}
