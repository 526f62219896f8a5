package app.ui.loading

import androidx.compose.runtime.Composable

/** The full-page loading animation (the job detail page while it loads). */
@Composable
fun LoadingAnimation() = CatLoader()

/** The small in-list loading animation (the location picker's search). */
@Composable
fun LoadingIndicator() = CatLoader(size = 36f, showDots = false)
