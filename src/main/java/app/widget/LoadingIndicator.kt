package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.ui.loading.CatLoader

/** The small loading animation at [size] dp; [light] softens it for pale pages. */
@Composable
fun LoadingIndicator(size: Int, light: Boolean) =
    CatLoader(modifier = if (light) Modifier.alpha(0.6f) else Modifier, size = size.toFloat(), showDots = false)
