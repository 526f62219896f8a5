/*
 * Error slot for a Coil subcompose image that fills the image's space with a gray rounded box when
 * loading fails.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

private val ErrorPlaceholderSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFD1D5DB), RoundedCornerShape(28)),
    )
}
