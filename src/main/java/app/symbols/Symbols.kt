package app.symbols

import androidx.compose.ui.graphics.vector.ImageVector

/** The padlock (app.icons.LockIcon) under the name the Face-ID pay sheet uses. */
val LockIcon: ImageVector get() = app.icons.LockIcon
