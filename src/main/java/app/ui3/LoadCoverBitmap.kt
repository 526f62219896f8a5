/*
 * Loads the bitmap at uri on the IO dispatcher with loadBitmapFromUri and stores the result in
 * imageBitmap, replacing any earlier value.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCoverBitmap(
    context: Context,
    uri: Uri,
    imageBitmap: MutableState<Bitmap?>
) {
    imageBitmap.value = withContext(Dispatchers.IO) {
        loadBitmapFromUri(context, uri)
    }
}
