/*
 * Maps the canvas area visible in the editor back into source-bitmap pixels and redraws that
 * region stretched into a 1600×900 bitmap on a black background.
 */
package app.ui3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.roundToInt
import S0.*

fun cropBitmapJob(
    sourceBitmap: Bitmap,
    baseScale: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    scaleState: S0.b0_2,
    xState: S0.b0_2,
    yState: S0.b0_2
): Bitmap {
    val x = (xState as S0.j0_2).e()
    val y = (yState as S0.j0_2).e()
    val scale = baseScale * (scaleState as S0.j0_2).e()
    // Canvas half-sizes are divided by the scale to give source pixels, and the offsets move the
    // centre the opposite way. For a 2000×1000 source, scale 0.5, zero offsets and a 1000×500
    // canvas, the region is (0, 0, 2000, 1000).
    val halfW = canvasWidth / 2f / scale
    val halfH = canvasHeight / 2f / scale
    val cx = sourceBitmap.width / 2f - x / scale
    val cy = sourceBitmap.height / 2f - y / scale
    // Each edge is clamped to the bitmap. A region that runs past an edge is cut, yet still
    // stretched over the whole output.
    val l = (cx - halfW).roundToInt().coerceIn(0, sourceBitmap.width)
    val t = (cy - halfH).roundToInt().coerceIn(0, sourceBitmap.height)
    val r = (cx + halfW).roundToInt().coerceIn(0, sourceBitmap.width)
    val b = (cy + halfH).roundToInt().coerceIn(0, sourceBitmap.height)
    val resultBitmap = Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)
    // Black shows through wherever the clamped source rectangle is empty.
    canvas.drawColor(Color.BLACK)
    canvas.drawBitmap(
        sourceBitmap, Rect(l, t, r, b), Rect(0, 0, 1600, 900),
        Paint().apply { isFilterBitmap = true; isAntiAlias = true })
    return resultBitmap
}
