/*
 * Handles the Uri returned by an image picker, in two modes. Mode 0 decodes the picked image,
 * writes it as a PNG in a custom_stickers folder in app storage, and then replaces the state with
 * the reloaded sticker list. Any other mode only stores the picked Uri in the state.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ui.loadCustomStickers
import java.io.File
import java.util.UUID

internal class ImagePickCallback(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int
) : Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
        when (kind) {
            0 -> {
                // Saves the picked image as a custom sticker and reloads the sticker list
                if (uri != null) {
                    // ImageDecoder exists from API 28; older releases use the MediaStore bitmap
                    // loader. A decode failure shows a toast and leaves the state untouched.
                    val bitmap = try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
                    } else {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    }
                    } catch (_: Exception) {
                        Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // A random UUID name keeps each saved sticker from overwriting an earlier one.
                    val fileName = UUID.randomUUID().toString() + ".png"
                    val stickerDir = File(context.filesDir, "custom_stickers").apply { mkdirs() }
                    val file = File(stickerDir, fileName)
                    // A failed write removes the partial file and is reported to the user.
                    try {
                        file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
                    } catch (_: Exception) {
                        file.delete()
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                        return
                    }
                    (state as MutableState<Any?>).value = loadCustomStickers(context)
                }
            }
            else -> {
                (state as MutableState<Any?>).value = uri
                // The state is set even for a null Uri, which clears any earlier choice; the toast
                // appears only for an actual pick.
                if (uri != null) {
                    Toast.makeText(context, "\u5df2\u9009\u62e9\u8425\u4e1a\u6267\u7167\u56fe\u7247", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
