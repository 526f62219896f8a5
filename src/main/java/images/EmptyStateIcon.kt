package images

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GroupAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** The group page's invite item icon (app/ui4 ScreenSlotLambda kind 1). */
val EmptyStateIcon: ImageVector get() = Icons.Outlined.GroupAdd
