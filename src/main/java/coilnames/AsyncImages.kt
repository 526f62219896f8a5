package coilnames

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale

/**
 * coil's AsyncImage for Kotlin callers that hold the composer by hand and name its compiled form (AsyncImage-gl8XCv8):
 * model, description and modifier are drawn with coil's defaults for the rest.
 */
object AsyncImages {
    @Suppress("UNUSED_PARAMETER")
    fun `AsyncImage-gl8XCv8`(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?, alignment: Any?,
        contentScale: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, equality: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = drawWith(composer) { AsyncImage(model, contentDescription, modifier ?: Modifier) }

    /** The same under the name Kotlin callers spell for Java's bridge; the content scale is kept. */
    @Suppress("UNUSED_PARAMETER")
    fun AsyncImage_gl8XCv8(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?, alignment: Any?,
        contentScale: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, equality: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = drawWith(composer) {
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale as? ContentScale ?: ContentScale.Fit)
    }
}
