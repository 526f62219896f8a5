package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** Order screens' shared pieces; so far the envelope icon the conversation menu's "mark unread" button shows. */
object OrderScreens {
    @JvmStatic fun getEmailIcon(): ImageVector = Icons.Filled.Email

    /** ComposeBlockInvoker's restart target with only a back action: the user's shop orders, each with its details. */
    @JvmStatic fun orderDetailScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) { app.order.ui.OrdersScreen(null, onBack) }
}
