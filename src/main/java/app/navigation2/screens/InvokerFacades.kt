package app.navigation2.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.drawWith
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope

// app/chat/ui ComposableInvoker2 calls these composables by their files' class names (MomentsScreenKt, NearbyUiKt,
// FriendProfileKt, MiniappSplashKt), which Kotlin cannot name: these objects take the composer in hand and draw them.

object MomentsScreenKt {
    @JvmStatic fun MomentItem(moment: Moment, onLike: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui4.MomentItem(moment, onLike, onDelete) }

    @JvmStatic fun renderCover(scope: CoroutineScope, onPick: (Any?) -> Unit, onReset: (Any?) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui4.renderCover(scope, onPick, onReset) }
}

object NearbyUiKt {
    /** The nearby radar page (RadarScreen): [content] is its composable (Boolean) slot. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun NearbyUserCard(onBack: () -> Unit, content: (Any?, Any?, Any?) -> Unit, onEventClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.RadarScreen(onBack, content as @Composable (Boolean) -> Unit, onEventClick) }
}

object FriendProfileKt {
    @JvmStatic fun PermissionsSection(permissions: FriendPermissions, onToggle: () -> Unit, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.PermissionsSection(permissions, onToggle, onChange) }
}

object MiniappSplashKt {
    @JvmStatic fun SplashScreen(item: MiniappItem, onClose: () -> Unit, onSuccess: (Any?) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.SplashScreen(item, onClose, onSuccess) }
}
