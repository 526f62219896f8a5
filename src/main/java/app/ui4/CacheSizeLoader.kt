/*
 * Measures how many bytes the app's cache directory holds and splits the figure into image cache,
 * message cache and everything else. The four numbers are published into MutableState objects
 * owned by the caller. Directory walks run on whatever dispatcher calls load; only the state
 * writes switch to the main dispatcher.
 */
package app.ui4

import android.content.Context
import kotlin.io.walkTopDown

class CacheSizeLoader(
    private val context: Context,
    private val cacheSizeState: androidx.compose.runtime.MutableState<Long>,
    private val messageSizeState: androidx.compose.runtime.MutableState<Long>,
    private val imageSizeState: androidx.compose.runtime.MutableState<Long>,
    private val otherSizeState: androidx.compose.runtime.MutableState<Long>
) {
    /**
     * Walks the cache tree three times, once for each named subdirectory and once for the whole
     * root, summing the length of regular files only.
     */
    suspend fun load() {
        val (imageSize, messageSize, totalSize) = run {
            val cacheRoot = context.cacheDir
            val imageCacheDir = java.io.File(cacheRoot, "image_cache")
            // A missing subdirectory counts as 0 bytes instead of being walked.
            val imageSizeValue = if (imageCacheDir.exists()) {
                imageCacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            } else {
                0L
            }
            val messageCacheDir = java.io.File(cacheRoot, "message_cache")
            val messageSizeValue = if (messageCacheDir.exists()) {
                messageCacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            } else {
                0L
            }
            // The root walk includes both named subdirectories, which is why their sizes are
            // subtracted below.
            val totalValue = cacheRoot.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            Triple(imageSizeValue, messageSizeValue, totalValue)
        }
        // Everything in the cache directory outside the two named caches
        val otherSize = totalSize - imageSize - messageSize
        // Negative remainders are clamped to zero. For example, total 100, image 60 and message 50
        // give other -10, which is stored as 0, and a displayed total of 110.
        val displayTotal = otherSize.coerceAtLeast(0L) + (imageSize + messageSize)
        // All four states are written together on the main dispatcher, so composables observing
        // them see the update on the UI thread.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            imageSizeState.value = imageSize
            messageSizeState.value = messageSize
            otherSizeState.value = otherSize.coerceAtLeast(0L)
            cacheSizeState.value = displayTotal
        }
    }
}
