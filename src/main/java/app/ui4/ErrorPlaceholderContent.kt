package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation2.drawWith
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** ThemeLambdaCache's error slot (it reads it as ErrorPlaceholderSlot, the name of ErrorPlaceholderSlot.kt's private content): the same grey box, as one object. */
class ErrorPlaceholderContent private constructor() : (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int) -> Unit {
    override fun invoke(scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error, composer: Composer, changed: Int) =
        drawWith(composer) { Box(Modifier.fillMaxSize().background(Color(0xFFD1D5DB), RoundedCornerShape(28))) }

    companion object {
        @JvmField val INSTANCE = ErrorPlaceholderContent()
    }
}
