/*
 * The crop screen fills a black box and derives the frame's size from the box's constraints. A
 * Canvas both handles gestures and draws, and its gesture handler and draw block share three float
 * states for zoom and pan. A bottom row holds the two text buttons, and both are disabled while
 * [loading] holds true.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The cover crop over a chosen frame (the body ComposeContent's bitmap viewer hands to BitmapContent): pinch and drag
 * the image under a centred 16:9 frame (PanZoomHandler, drawn by CoverFrameDrawer); "完成" saves the framed part as a
 * 1600x900 moment cover (ShowFrameAction) and hands its Uri to [onDone]; "取消" calls [onCancel]. [loading] holds
 * true while the cover is saved.
 */
@Composable
fun BitmapCrop(
    bitmap: Bitmap,
    onCancel: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    onDone: (Uri) -> Unit,
    loading: MutableState<Any?>,
) {
    val density = LocalDensity.current
    // These states are keyed on bitmap, so a new bitmap starts again at scale 1 with no offset.
    // PanZoomHandler writes them, CoverFrameDrawer reads them, and ShowFrameAction receives the
    // state objects.
    val scale = remember(bitmap) { mutableFloatStateOf(1f) }
    val offsetX = remember(bitmap) { mutableFloatStateOf(0f) }
    val offsetY = remember(bitmap) { mutableFloatStateOf(0f) }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        val canvasWidth = constraints.maxWidth.toFloat()
        val canvasHeight = constraints.maxHeight.toFloat()
        // The frame keeps a 16 dp margin on each side. For example, a 1080 px wide box at density
        // 3 gives a 984 px wide frame.
        val frameWidth = canvasWidth - with(density) { 32.dp.toPx() }
        // The frame is 16:9, so a 984 px width gives 553.5 px. For a 4000x3000 bitmap, baseScale
        // is max(0.246, 0.1845) = 0.246, so the scaled height of 738 px overflows the frame.
        val frameHeight = frameWidth * 9f / 16f
        // At scale 1 the image just covers the frame.
        val baseScale = maxOf(frameWidth / bitmap.width, frameHeight / bitmap.height)
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        // The drawer gets the box centre as the frame's centre, plus the full canvas size for the
        // area around the frame.
        Canvas(
            Modifier.fillMaxSize().pointerInput(bitmap, baseScale) {
                // pointerInput restarts its block when bitmap or baseScale changes, for example
                // after a new box width yields a new frame.
                with(PanZoomHandler(scale, offsetX, offsetY, baseScale, width, height, frameWidth, frameHeight)) { invoke() }
            },
            onDraw = CoverFrameDrawer(
                baseScale, width, height, canvasWidth / 2f, canvasHeight / 2f, frameWidth, frameHeight,
                canvasWidth, canvasHeight, density, scale, offsetX, offsetY, bitmap,
            ),
        )
        // Only an exact true counts as busy, because the state holds Any?.
        val busy = loading.value == true
        @Suppress("UNCHECKED_CAST")
        val done = remember(bitmap, baseScale, frameWidth) {
            ShowFrameAction(scope, loading, onDone, bitmap, baseScale, frameWidth, frameHeight, scale, offsetX, offsetY, context)
                as () -> Unit
        }
        Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Cancel is disabled while saving, so the screen cannot be left mid-save.
            Text("取消", color = Color.White, modifier = Modifier.clickable(enabled = !busy, onClick = onCancel).padding(12.dp))
            // This label changes to the saving text for as long as busy is true.
            Text(if (busy) "保存中…" else "完成", color = Color.White,
                modifier = Modifier.clickable(enabled = !busy, onClick = done).padding(12.dp))
        }
    }
}
