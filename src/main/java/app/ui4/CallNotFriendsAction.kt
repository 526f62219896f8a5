package app.ui4

import androidx.compose.material3.SnackbarHostState

/**
 * Tells the user that a call cannot be started because the two users are not friends yet.
 */
internal suspend fun callNotFriendsAction(snackbarHost: SnackbarHostState) {
    // showSnackbar suspends until the snackbar is dismissed or times out.
    snackbarHost.showSnackbar("你们还不是好友，无法发起通话")
}
