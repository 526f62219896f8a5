// dialogs.DialogOptions stands for androidx.compose.ui.window.DialogProperties' defaults constructor: a bit
// of mask set means that parameter takes its default (1 dismissOnBackPress, 2 dismissOnClickOutside,
// 4 securePolicy, 8 usePlatformDefaultWidth, 16 decorFitsSystemWindows).
package dialogs

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

fun DialogOptions(
    dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: SecureFlagPolicy?,
    usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean, mask: Int,
): DialogProperties = DialogProperties(
    if (mask and 1 != 0) true else dismissOnBackPress,
    if (mask and 2 != 0) true else dismissOnClickOutside,
    if (mask and 4 != 0 || securePolicy == null) SecureFlagPolicy.Inherit else securePolicy,
    if (mask and 8 != 0) true else usePlatformDefaultWidth,
    if (mask and 16 != 0) true else decorFitsSystemWindows,
)
