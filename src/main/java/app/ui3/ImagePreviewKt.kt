/*
 * Shows an image full screen in Compose, with zoom and offset held in three float states. The
 * outer Box's gesture loop (ImageFlingAnimation) writes these states, and the image's
 * graphicsLayer reads them. The image's own tap detector handles tap to close, double tap to
 * toggle zoom and long press to open an action dialog that can save through SaveImageAction. A
 * separate software bitmap is loaded only for that dialog.
 */
@file:JvmName("ImagePreviewKt")
package app.ui3

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.CloseIconProvider
import app.ui.FriendGroupDialogs
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.launch

/**
 * 图片全屏预览
 * 支持捏合缩放与拖拽平移，长按弹出操作面板
 *
 * @param previewImageUrl 图片 URL
 * @param onClose         关闭预览回调
 */
@Composable
fun ImagePreview(previewImageUrl: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // ImageFlingAnimation clamps scale to 1..5 and each offset to ±(scale−1)·size/2, so at scale 3
    // and width 1080 the x offset stays within ±1080.
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // One flag both hides the close button and shows the action dialog.
    var isSaving by remember { mutableStateOf(false) }
    // The bitmap stays null until the load finishes, and also when the drawable is not a
    // BitmapDrawable; in that case the dialog receives null.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // 加载图片位图，供操作面板使用
    LaunchedEffect(previewImageUrl) {
        // Keyed on previewImageUrl, so a new URL cancels this load and runs it again;
        // allowHardware(false) yields a software bitmap whose pixels can be read.
        val result = context.imageLoader.execute(
            ImageRequest.Builder(context).data(previewImageUrl).allowHardware(false).build()
        )
        bitmap = (result.drawable as? BitmapDrawable)?.bitmap
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
            .pointerInput(Unit) { awaitEachGesture { ImageFlingAnimation(onClose, scale, offsetX, offsetY) } },
        contentAlignment = Alignment.TopStart
    ) {
        // Size.ORIGINAL decodes at full resolution, so a 5x zoom enlarges real pixels, not a
        // view-sized copy.
        val imageRequest = ImageRequest.Builder(context)
            .data(previewImageUrl)
            .size(Size.ORIGINAL).bitmapConfig(Bitmap.Config.ARGB_8888).build()

        // graphicsLayer moves only the drawing, so the layout bounds stay the full Box that the
        // gesture loop clamps against.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offsetX.floatValue,
                    translationY = offsetY.floatValue
                )
                .pointerInput(Unit) {
                    // Because onDoubleTap is set, onTap fires only after the double-tap timeout
                    // has passed; events that ImageFlingAnimation consumes are not taken as taps.
                    detectTapGestures(
                        onDoubleTap = {
                            if (scale.floatValue > 1f) {
                                // Offsets are reset here because clamping happens only inside the
                                // gesture loop, so stale offsets would otherwise remain until the
                                // next gesture.
                                scale.floatValue = 1f
                                offsetX.floatValue = 0f
                                offsetY.floatValue = 0f
                            } else {
                                // The offsets stay 0 and graphicsLayer pivots at the center by
                                // default, so the zoom centers on the middle of the image.
                                scale.floatValue = 3f
                            }
                        },
                        onLongPress = { isSaving = true },
                        onTap = { onClose() }
                    )
                },
            contentScale = ContentScale.Fit
        )

        // 关闭按钮
        if (!isSaving) {
            // The button is drawn after the image, so it sits on top and its own tap detector
            // takes touches there.
            Box(
                modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(12.dp).size(40.dp)
                    .clip(CircleShape).background(Color.Black.copy(alpha = 0.45f))
                    .pointerInput(Unit) { detectTapGestures { onClose() } },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = CloseIconProvider.icon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }

        // 图片操作面板（保存等）
        if (isSaving) {
            // Of the lambdas passed, one clears isSaving and one launches SaveImageAction in the
            // remembered scope, which is cancelled if ImagePreview leaves composition; onClose is
            // passed through unchanged.
            FriendGroupDialogs.ImagePreviewDialog(
                previewImageUrl,
                "image",
                bitmap,
                { isSaving = false },
                { scope.launch { SaveImageAction(context, previewImageUrl) } },
                onClose
            )
        }
    }
}
