// clickable.ClickModifiers stands for foundation's ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick) with
// its `$default` mask (bit 0 enabled, 1 onClickLabel, 2 role).
package clickable

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)
}
