package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** UriConfirmDialog's load: no uri leaves the preview empty. */
suspend fun LoadCoverBitmap(context: Context, uri: Uri?, bitmap: MutableState<Bitmap?>) {
    if (uri != null) loadCoverBitmap(context, uri, bitmap)
}

/** Saves the confirmed frame as moment_cover_<ts>.jpg; matchedCoverOnly scales it to the 1600x900 cover first. */
suspend fun saveConfirmedCover(context: Context, frame: Bitmap, matchedCoverOnly: Boolean): Uri = withContext(Dispatchers.IO) {
    saveCoverJpeg(context, if (matchedCoverOnly) Bitmap.createScaledBitmap(frame, 1600, 900, true) else frame)
}

/** The preview of the chosen frame, the cover-size option, and cancel / confirm. */
@Composable
fun UriConfirmDialogContent(
    bitmap: MutableState<Bitmap?>,
    onCancel: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onConfirm: (Uri) -> Unit,
    isMatchedCoverOnly: MutableState<Boolean>,
) {
    val saving = remember { mutableStateOf(false) }
    Surface(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            val frame = bitmap.value
            if (frame == null) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                Image(frame.asImageBitmap(), null, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isMatchedCoverOnly.value, onCheckedChange = { isMatchedCoverOnly.value = it })
                Text("按封面尺寸 1600x900 保存")
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancel, enabled = !saving.value) { Text("取消") }
                TextButton(
                    enabled = frame != null && !saving.value,
                    onClick = {
                        saving.value = true
                        scope.launch {
                            try { onConfirm(saveConfirmedCover(context, frame!!, isMatchedCoverOnly.value)) } finally { saving.value = false }
                        }
                    },
                ) { Text("确定") }
            }
        }
    }
}
