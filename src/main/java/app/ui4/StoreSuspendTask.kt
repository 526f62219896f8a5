/*
 * Saves an image URL to the gallery on the IO dispatcher and suspends until the save finishes.
 */
package app.ui4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storeImage(context: Context, imageUrl: String) {
    withContext(Dispatchers.IO) {
        saveImageToGallery(context, imageUrl)
    }
}
