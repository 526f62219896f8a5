/*
 * Shows a short snackbar saying the other side took a screenshot, suspending until it closes.
 */
package app.ui4

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun ScreenshotNoticeAction(viewModel: SnackbarHostState) {
    viewModel.showSnackbar("对方截屏了", duration = SnackbarDuration.Short)
}
