/*
 * Shows a snackbar saying the video feature is still in development.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.DevelopmentNoticeAction() {
    showSnackbar("视频功能开发中")
}
