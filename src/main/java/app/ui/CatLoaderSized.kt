package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The cat loading animation at [size], handing on to app.ui.loading.CatLoader (which takes the size in dp as a float). */
@Composable
fun CatLoader(size: Dp) = app.ui.loading.CatLoader(size = size.value)
