/*
 * Suspends while the host shows a fixed snackbar message.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

suspend fun NotFriendCallGuard(service: SnackbarHostState) {
    service.showSnackbar("你们还不是好友，无法发起通话")
}
