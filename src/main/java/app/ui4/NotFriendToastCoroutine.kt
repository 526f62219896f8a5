/*
 * Suspends until the snackbar shown on the given host is dismissed or times out.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

/**
 * 提示尚未成为好友、无法发起通话。
 */
suspend fun notFriendToast(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("你们还不是好友，无法发起通话")
}
