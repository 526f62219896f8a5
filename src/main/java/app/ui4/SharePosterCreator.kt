/*
 * Builds a shareable QR image: it generates a 960-pixel QR code from the content and renders the
 * app icon into a 192-pixel bitmap. When the icon loads, it copies the QR onto a new bitmap and
 * centres the scaled icon on a white rounded backing. createPoster runs these steps in order, and
 * the helpers share only the size constants. If the icon cannot be loaded, the plain QR bitmap is
 * returned.
 */
package app.ui4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import qrcode.generateQrCode

/**
 * 分享海报生成工具。
 * 海报包含：QR 码 + 居中的 APP 图标（白色圆角底衬）。
 */
class SharePosterCreator(
    private val context: Context,
    private val content: String,
) {

    companion object {
        private const val QR_SIZE = 960       // QR 码边长（像素）
        private const val QR_MARGIN = 12       // QR 边框
        private const val ICON_SIZE = 192      // APP 图标渲染边长（像素）
        private const val LOGO_PADDING_RATIO = 0.15f   // 底衬留白占 LOGO 尺寸比例
    }

    suspend fun createPoster(): ImageBitmap {
        val qrBitmap = generateQrCode(QR_SIZE, QR_MARGIN, content)
        val logo = loadAppLogo()

        // A null logo, meaning icon loading failed, skips the overlay entirely.
        val result = if (logo != null) {
            overlayLogo(qrBitmap, logo)
        } else {
            qrBitmap
        }

        return result.asImageBitmap()
    }

    /** 载入 APP 图标 */
    private fun loadAppLogo(): Bitmap? {
        return try {
            val drawable = context.packageManager.getApplicationIcon(context.packageName)
            val size = ICON_SIZE
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, size, size)
            drawable.draw(canvas)
            bitmap
        } catch (_: Exception) {
            null
        }
    }

    /** 在 QR 码副本上居中绘制 LOGO（白色圆角底衬），返回新的海报 Bitmap */
    private fun overlayLogo(qrBitmap: Bitmap, logo: Bitmap): Bitmap {
        // The poster is always QR_SIZE square, and the QR is drawn at the origin.
        val poster = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(poster)
        canvas.drawBitmap(qrBitmap, 0f, 0f, null)
        // Example: 960 / 5 = 192, so left = top = (960 - 192) / 2 = 384 and padding = 192 * 0.15 =
        // 28.8.
        val scaledLogo = QR_SIZE / 5f
        val left = (QR_SIZE - scaledLogo) / 2f
        val top = left
        val padding = scaledLogo * LOGO_PADDING_RATIO

        // 白色圆角矩形底衬
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFFFFFF.toInt()
        }
        // With those numbers, the backing spans 355.2 to 604.8 on both axes, with corner radius
        // 192 * 0.22 + 28.8 = 71.04.
        canvas.drawRoundRect(
            RectF(left - padding, top - padding, left + scaledLogo + padding, top + scaledLogo + padding),
            scaledLogo * 0.22f + padding,
            scaledLogo * 0.22f + padding,
            bgPaint,
        )

        val scaled = Bitmap.createScaledBitmap(logo, scaledLogo.toInt(), scaledLogo.toInt(), true)
        canvas.drawBitmap(scaled, left, top, Paint(Paint.ANTI_ALIAS_FLAG))
        scaled.recycle()
        return poster
    }
}
