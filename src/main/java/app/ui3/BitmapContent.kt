package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.navigation2.drawWith
import kotlinx.coroutines.CoroutineScope

/** ComposeContent's bitmap viewer once the frame is loaded: the cover crop over it (BitmapCrop), with the viewer's fields. */
class BitmapContent(
    private val bitmap: Bitmap,
    private val onCancel: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onDone: (Uri) -> Unit,
    private val loading: MutableState<Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) = drawWith(composer) {
        BitmapCrop(bitmap, onCancel, scope, context, onDone, loading)
    }
}
