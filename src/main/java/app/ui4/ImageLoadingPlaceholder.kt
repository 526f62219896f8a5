/*
 * Supplies the loading slot for a Coil subcompose image as a flat grey rounded box.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeShapes
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

@Composable
fun SubcomposeAsyncImageScope.imageLoadingPlaceholder(
    state: AsyncImagePainter.State.Loading
) {
    // fillMaxSize comes before background, so the grey shape covers the whole area the image scope
    // gives this slot.
    Box(Modifier.fillMaxSize().background(Color(0xFFD1D5DB), ThemeShapes.rounded(28)))
}
