package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** A menu row's trailing arrow (app/ui4 ScreenSlotLambda kind 0). */
val TrailingIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
