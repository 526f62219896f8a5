/*
 * Writes the bitmap as a JPEG at quality 88 to a timestamp-named file in the app's cache directory
 * and returns a file Uri to it. The write blocks, which is why the caller runs it on IO.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

suspend fun saveCoverJpeg(
    context: Context,
    resultBitmap: Bitmap
): Uri {
    val outFile = File(context.cacheDir, "moment_cover_${System.currentTimeMillis()}.jpg")
    // use closes the stream even when compress throws.
    FileOutputStream(outFile).use { out ->
        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 88, out)
    }
    return Uri.fromFile(outFile)
}
