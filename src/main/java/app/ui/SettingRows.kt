package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.navigation2.RouteRow
import app.navigation2.drawWith

/** Settings rows under the name their restart lambda (ActionLambda2 kind 0) calls. */
object SettingRows {
    /** A row titled by the string resource [titleRes], [value] beside it; a tap runs [onClick]. */
    @JvmStatic fun ResourceRow(titleRes: Int, value: String, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        RouteRow(stringResource(titleRes), null, value, onClick)
    }

    /** An icon row with a switch (MemberActionLambda kind 0): the friend settings' switch row, Z3.PermissionRows.switchRow. */
    @JvmStatic fun IconRow(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String, checked: Boolean,
                           onToggle: () -> Unit, danger: Boolean, composer: Composer, changed: Int, mask: Int) =
        Z3.PermissionRows.switchRow(icon, title, subtitle, checked, onToggle, danger, composer, changed, mask)
}
