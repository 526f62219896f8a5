package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** UriConfirmDialog's load: no uri leaves the preview empty. */
suspend fun LoadCoverBitmap(context: Context, uri: Uri?, bitmap: MutableState<Bitmap?>) {
    if (uri != null) loadCoverBitmap(context, uri, bitmap)
}

/**
 * UriConfirmDialog's content (ComposeContent's bitmap viewer): a black page with a spinner until the frame is loaded,
 * then the cover crop over it (BitmapCrop); [saving] holds true while the cover is saved.
 */
@Composable
fun UriConfirmDialogContent(
    bitmap: MutableState<Bitmap?>,
    onCancel: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onConfirm: (Uri) -> Unit,
    saving: MutableState<Boolean>,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        val frame = bitmap.value
        if (frame == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(32.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            @Suppress("UNCHECKED_CAST")
            BitmapCrop(frame, onCancel, scope, context, onConfirm, saving as MutableState<Any?>)
        }
    }
}
