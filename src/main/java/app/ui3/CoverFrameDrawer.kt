/*
 * Draws the cover editor in one pass. First comes the image, scaled and centred on (centerX,
 * centerY) and then shifted by the animated offsets. Next, a translucent black mask covers
 * everything outside a centred frame. Last, a thin white outline marks that frame.
 */
package app.ui3

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import S0.*

class CoverFrameDrawer(
    private val baseScale: Float,
    private val imageWidth: Float,
    private val imageHeight: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val frameWidth: Float,
    private val frameHeight: Float,
    private val canvasWidth: Float,
    private val canvasHeight: Float,
    private val density: Density,
    private val animScale: S0.b0_2,
    private val animOffsetX: S0.b0_2,
    private val animOffsetY: S0.b0_2,
    private val imageBitmap: Bitmap
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) = drawScope.run {
            // The drawn size is the image's own size times baseScale times the animated scale
            // reading.
            val scale = (animScale as S0.j0_2).e() * baseScale
            val w = imageWidth * scale
            val h = imageHeight * scale
            // The image is centred on the centre point first, so zero offsets leave it centred.
            val ox = (animOffsetX as S0.j0_2).e() + (centerX - w / 2f)
            val oy = (animOffsetY as S0.j0_2).e() + (centerY - h / 2f)

            // 影像
            drawContext.canvas.nativeCanvas.drawBitmap(
                imageBitmap, null,
                RectF(ox, oy, ox + w, oy + h),
                Paint().apply { isFilterBitmap = true; isAntiAlias = true }
            )

            // 裁切框
            val bx0 = centerX - frameWidth / 2f
            // Frame edges come from the centre and half the frame size. With a 1000×800 canvas, an
            // 800×450 frame and centre (500, 400), this gives bx0=100, by0=175, bx1=900, by1=625.
            val by0 = centerY - frameHeight / 2f
            val bx1 = centerX + frameWidth / 2f
            val by1 = centerY + frameHeight / 2f
            val mask = Color.Black.copy(alpha = 0.55f)
            // Four non-overlapping bands. The top and bottom bands span the full width; the left
            // and right bands cover only the frame's height. With the numbers above, they are 175,
            // 175, 100 and 100 pixels thick. coerceAtLeast(0f) keeps sizes non-negative when the
            // frame reaches past the canvas.
            drawRect(mask, Offset(0f, 0f), Size(canvasWidth, by0))
            drawRect(mask, Offset(0f, by1), Size(canvasWidth, (canvasHeight - by1).coerceAtLeast(0f)))
            drawRect(mask, Offset(0f, by0), Size(bx0, (by1 - by0).coerceAtLeast(0f)))
            drawRect(
                mask,
                Offset(bx1, by0),
                Size((canvasWidth - bx1).coerceAtLeast(0f), (by1 - by0).coerceAtLeast(0f))
            )
            // The outline is 1dp wide, converted to pixels with the density passed in, and it is
            // drawn over the mask.
            drawRect(
                Color.White.copy(alpha = 0.9f),
                Offset(bx0, by0),
                androidx.compose.ui.geometry.Size(bx1 - bx0, by1 - by0),
                style = Stroke(this@CoverFrameDrawer.density.run { 1.dp.toPx() })
            )
        }
}
