/*
 * Copies the video at videoUrl into the gallery off the main thread and returns once saving
 * finishes.
 */
package app.ui4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [SaveVideoToGallery] on the IO dispatcher.
 */
internal suspend fun fetchCoroutine(appContext: Context, videoUrl: String) {
    withContext(Dispatchers.IO) { saveVideoToGallery(videoUrl, appContext) }
}
