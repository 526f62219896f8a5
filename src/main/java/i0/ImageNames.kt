@file:JvmName("ImageNames")

package i0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** foundation's Image of an ImageBitmap (whose Compose name is mangled), under a plain name i0.A_2.d hands on to. */
@Composable
@JvmName("image")
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
