package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The padlock of the end-to-end note and the password fields. */
val LockIcon: ImageVector get() = Icons.Filled.Lock
