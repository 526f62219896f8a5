package screens

import androidx.compose.runtime.Composable
import app.chat.AuthViewModel
import app.ui4.loginContent

/**
 * The auth route's screen under the name NavComposables calls it by: the sign-in content
 * (app.ui4.ContentHost mode 0 draws it once app.ui.PasswordUiKt builds; until then it is drawn here).
 */
@Composable
fun LoginSecurityScreen(authViewModel: AuthViewModel, onLoggedIn: () -> Unit) {
    loginContent(authViewModel, onLoggedIn)
}
