/*
 * Saves a chat's video to the gallery, running the save on the IO dispatcher.
 */
package app.ui4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IoContextRunner(context: Context, chatId: String) {
    withContext(Dispatchers.IO) {
        saveVideoToGallery(chatId, context)
    }
}
