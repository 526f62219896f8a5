package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The sign-in authorization's parts. */
object OAuthScreen {
    /** One item the app asks for, with its icon (DispatchContent mode 2 draws it again). */
    @JvmStatic @Composable fun Screen(icon: ImageVector?, label: String) = IconLabel(icon, label)
}
