package app.loading

import androidx.compose.runtime.Composable

/** The app's small loading indicator (app.ui.loading's). */
@Composable
fun LoadingIndicator() = app.ui.loading.LoadingIndicator()
