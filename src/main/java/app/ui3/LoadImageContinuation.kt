/*
 * Fetches an image URL with Coil, sized to 300 by 300, and stores the resulting bitmap in a
 * Compose state.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

private suspend fun loadImage(
    context: Context,
    url: String,
    bitmapState: MutableState<Bitmap?>,
) {
    // A new loader is built on every call.
    val loader = ImageLoader(context)
    val request = ImageRequest.Builder(context).data(url).size(300, 300).build()
    val result = loader.execute(request)
    if (result is SuccessResult) {
        // Only a bitmap-backed drawable yields a bitmap, and any other drawable stores null; a
        // failed request leaves the state as it was.
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
        bitmapState.value = bitmap
    }
}
