/*
 * Supplies the error content for a Coil subcompose image: a box filling its bounds with a solid
 * background and rounded corners. The class wraps that composable as a single four-argument
 * function object; invoke hands drawWith the composer and a lambda that calls the composable.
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

@Composable
fun AsyncImageErrorContent(scope: SubcomposeAsyncImageScope, e: AsyncImagePainter.State.Error) {
    // Plain grey placeholder shown when the image fails to load
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFFD1D5DB), RoundedCornerShape(28))
    )
}

/** ThemeLambdaCache's slot: Coil's subcompose error content as one object, drawing AsyncImageErrorContent above. */
class AsyncImageErrorContent private constructor() :
    (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) { AsyncImageErrorContent(scope, error) }

    companion object {
        @JvmField val INSTANCE = AsyncImageErrorContent()
    }
}
