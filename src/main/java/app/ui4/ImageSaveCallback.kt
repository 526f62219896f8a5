/*
 * Acts as a bitmap callback. Each invocation launches a coroutine in the given scope. That
 * coroutine builds SaveBitmapToCache with the context, view model, car id, image index, bitmap,
 * selection state and null, then runs it as a suspend block.
 */
package app.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 图片保存回调
 */
internal class ImageSaveCallback(
     val coroutineScope: CoroutineScope,
     val context: Context,
     val viewModel: ChatViewModel,
     val carId: String,
     val imageIndex: Int,
     val isSelected: MutableState<Boolean>
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        
            // invoke returns at once, and all the saving work happens later inside the launched
            // coroutine.
            coroutineScope.launch {
                (SaveBitmapToCache(context, viewModel, carId, imageIndex, bitmap, isSelected, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        
    }
}
