package screens

import androidx.compose.runtime.Composable
import app.chat.AuthViewModel

/** The auth route's screen under the name NavComposables calls it by: the sign-in screen. */
@Composable
fun LoginSecurityScreen(authViewModel: AuthViewModel, onLoggedIn: () -> Unit) {
    SignInScreen(authViewModel, onLoggedIn)
}
