/*
 * Supplies the loading content for Coil's SubcomposeAsyncImage: a full-size light grey box with
 * rounded corners.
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

object LoadingPlaceholder {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        // The Int overload of RoundedCornerShape is a percentage of the shorter side, so the
        // corners scale with the box.
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFFD1D5DB), RoundedCornerShape(28)))
    }

    /** ThemeLambdaCache's slot: the same grey box as Coil's subcompose loading content. */
    @JvmField val instance: (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, androidx.compose.runtime.Composer, Int) -> Unit =
        { scope, loading, composer, _ -> app.navigation2.drawWith(composer) { invoke(scope, loading) } }
}
