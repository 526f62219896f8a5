/*
 * Resizes a picked image for sending in chat. The URI is read twice through fresh resolver
 * streams: once to get only the dimensions, then again for a decode subsampled by a power of two,
 * followed by an exact scale to fit 1280. Output goes to a timestamped JPEG in the cache
 * directory. Non-images, unreadable dimensions, a failed decode and any exception all fall back to
 * copyUriToCache. A null return happens only when the resolver yields no stream.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/** 图片缩放到最长边 1280 并压缩为 JPEG；其它类型或解码失败时直接复制到缓存。 */
suspend fun ChatViewModel.CompressImageTask(context: Context, uri: Uri, mediaKind: String): File? {
    if (mediaKind != "image") return copyUriToCache(context, uri)
    return try {
        var inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(inputStream, null, bounds)
        inputStream.close()
        val w = bounds.outWidth
        val h = bounds.outHeight
        if (w <= 0 || h <= 0) return copyUriToCache(context, uri)
        val maxDim = 1280
        var sampleSize = 1
        // Doubles until the longest side divided by it fits, using integer division; e.g.
        // 4000x3000 gives 4000, 2000, 1000, so sampleSize ends at 4.
        while (max(w, h) / sampleSize > maxDim) sampleSize *= 2
        val opts = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // The first stream was consumed by the bounds pass, so a new one is needed for the real
        // decode.
        inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val bitmap = BitmapFactory.decodeStream(inputStream, null, opts)
        inputStream.close()
        if (bitmap == null) return copyUriToCache(context, uri)
        var scaled: Bitmap = bitmap
        // Below 1 only when the decoded bitmap still exceeds 1280 on its longest side; smaller
        // images are never enlarged.
        val scale = min(1f, maxDim.toFloat() / max(bitmap.width, bitmap.height))
        if (scale < 1f) {
            // coerceAtLeast(1) keeps a very thin image from scaling to a zero dimension.
            val nw = (bitmap.width * scale).toInt().coerceAtLeast(1)
            val nh = (bitmap.height * scale).toInt().coerceAtLeast(1)
            scaled = Bitmap.createScaledBitmap(bitmap, nw, nh, true)
            // Only recycled when a scaled copy replaced it; otherwise scaled is the same object
            // and is recycled after compression.
            bitmap.recycle()
        }
        val file = File(context.cacheDir, "chat_img_${System.currentTimeMillis()}.jpg")
        // JPEG quality 82.
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 82, it) }
        scaled.recycle()
        file
    } catch (e: Exception) {
        e.printStackTrace()
        copyUriToCache(context, uri)
    }
}
