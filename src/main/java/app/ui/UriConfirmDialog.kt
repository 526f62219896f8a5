/*
 * Shows a confirm dialog for a Uri with a cover bitmap loaded in the background, and builds OkHttp
 * request bodies from strings. The dialog starts with a null bitmap and waits for LoadCoverBitmap
 * to fill its state.
 */
package app.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui3.LoadCoverBitmap
import app.ui3.UriConfirmDialogContent
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

@Composable
fun UriConfirmDialog(
    uri: Uri?,
    onConfirm: (Uri) -> Unit,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until LoadCoverBitmap sets it for the current uri.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val isMatchedCoverOnly = remember { mutableStateOf(false) }

    // Keyed on uri, so a new uri cancels the running load and starts another one.
    LaunchedEffect(uri) { LoadCoverBitmap(context, uri, bitmap) }

    // Back press calls onCancel, but taps outside the dialog do not close it.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        UriConfirmDialogContent(bitmap, onCancel, scope, context, onConfirm, isMatchedCoverOnly)
    }
}

/**
 * Builds a request body from [content]. When [contentType] names no charset,
 * UTF-8 is used and appended to the content type.
 */
fun createRequestBody(content: String, contentType: MediaType?): RequestBody {
    // With a charset in the type, the content is encoded with that charset and the type is kept.
    // Without one, UTF-8 is used, so "text/plain" becomes "text/plain; charset=utf-8". A null type
    // also means UTF-8 and a body with no content type.
    var charset: Charset = Charsets.UTF_8
    var finalContentType = contentType
    if (contentType != null) {
        val resolvedCharset = contentType.charset(null)
        if (resolvedCharset != null) {
            charset = resolvedCharset
        } else {
            // If the combined string does not parse, the result is null, and the body is sent with
            // no content type.
            finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
        }
    }
    val buffer = Buffer().writeString(content, charset)
    // The string is encoded into the buffer, then read out whole as bytes for the body.
    return buffer.readByteString().toRequestBody(finalContentType)
}
