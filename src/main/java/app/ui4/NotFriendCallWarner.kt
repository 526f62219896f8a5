/*
 * Shows a fixed snackbar warning and suspends until that snackbar is dismissed or times out.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

suspend fun warnNotFriend(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("你们还不是好友，无法发起通话")
}
