// Stands for coil.compose.SingletonAsyncImageKt (coil-compose-singleton 2.7.0): its AsyncImage-gl8XCv8, whose mangled
// name Java can't spell, under the name the Java callers use (AsyncImage_gl8XCv8; same parameters, defaults mask).
@file:JvmName("SingletonAsyncImageKt")
@file:OptIn(coil.annotation.ExperimentalCoilApi::class)

package coilnames

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate

/**
 * The JvmName gives Java callers a method name they can spell, while Kotlin callers still use
 * AsyncImageBridge. The body hands every argument on by position, in the order declared here, so a
 * parameter added or moved must keep AsyncImage's own order. Otherwise values land in the wrong
 * slots, and some neighbours share a type (two lambdas, two nullable types), so such a swap may
 * still compile.
 */
@Composable
@JvmName("AsyncImage_gl8XCv8")
fun AsyncImageBridge(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) = AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
    filterQuality, clipToBounds, modelEqualityDelegate)
