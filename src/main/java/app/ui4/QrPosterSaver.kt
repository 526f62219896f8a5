/*
 * Renders a 1500×1920 PNG poster with the user's avatar, QR code, nickname and ID, writes it to
 * the Pictures collection through MediaStore, and reports the outcome as text. Drawing and saving
 * sit in one try whose value is that text, so any exception becomes a failure message instead of
 * propagating. The avatar is fetched over HTTP with 4-second timeouts. The message and the saving
 * flag are set together on the main dispatcher. QrPosterSaver wraps the call as a coroutine block.
 */
package app.ui4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.network.SessionManager
import com.belleno.app.data.model.User
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

// ── 保存二维码海报 ────────────────────────────────────
internal suspend fun saveQrPoster(
    context: Context,
    qrBitmap: ImageBitmap,
    user: User,
    saving: MutableState<Boolean>,
    msg: MutableState<String?>,
) {
    val qr = qrBitmap.asAndroidBitmap()
    val msgText = try {
        // PAD spaces the sections vertically, and cardPad is the inset of the QR inside its card.
        val W = 1500; val H = 1920; val PAD = 64f
        val cardPad = 40f
        val out = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)

        // 白色背景
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawRoundRect(RectF(0f, 0f, W.toFloat(), H.toFloat()), 72f, 72f, bgPaint)

        // 顶部紫色渐变
        val gradPaint = Paint().apply {
            // The gradient fades from a faint purple to transparent over the top 45 percent, 864
            // px of the 1920 px height.
            shader = LinearGradient(0f, 0f, 0f, H * 0.45f,
                intArrayOf(Color.argb(0x1A, 0xA8, 0x55, 0xF7), Color.TRANSPARENT),
                null, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(RectF(0f, 0f, W.toFloat(), H * 0.45f), 72f, 72f, gradPaint)

        // 头像圆形
        val avatarSize = 260f
        // Centres the 260 px avatar: (1500 - 260) / 2 = 620 from the left, and 2 × 64 = 128 from
        // the top.
        val avatarL = (W - avatarSize) / 2f
        val avatarT = PAD * 2f
        val avatarRect = RectF(avatarL, avatarT, avatarL + avatarSize, avatarT + avatarSize)
        // Declared outside the try so the finally block can disconnect it on both success and
        // failure.
        var connection: HttpURLConnection? = null
        try {
            // A null avatar becomes an empty string. Any exception from the URL, connection or
            // decode draws a grey circle instead.
            connection = URL(SessionManager.resolveImageUrl(user.avatar ?: "")).openConnection() as HttpURLConnection
            connection.connectTimeout = 4000
            connection.readTimeout = 4000
            connection.connect()
            val bmp = connection.inputStream.use { BitmapFactory.decodeStream(it) }
            // If the stream cannot be decoded, no avatar and no grey placeholder are drawn; only
            // the halo below appears.
            if (bmp != null) {
                val avatarBmp = bmp.copy(Bitmap.Config.ARGB_8888, false)
                val clipPath = android.graphics.Path()
                clipPath.addOval(avatarRect, android.graphics.Path.Direction.CW)
                // save and restore limit the oval clip to the avatar, so later drawing is not
                // clipped.
                canvas.save(); canvas.clipPath(clipPath)
                canvas.drawBitmap(Bitmap.createScaledBitmap(avatarBmp, avatarSize.toInt(), avatarSize.toInt(), true),
                    avatarL, avatarT, null)
                canvas.restore()
            }
        } catch (_: Exception) {
            val defPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(255, 229, 231, 235) }
            canvas.drawOval(avatarRect, defPaint)
        } finally {
            connection?.disconnect()
        }
        // 光环
        val haloPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE; color = Color.argb(0x4C, 0xA8, 0x55, 0xF7); strokeWidth = 6f
        }
        canvas.drawOval(avatarRect, haloPaint)

        // 二维码
        val qrSize = 960f + cardPad * 2
        val qrL = (W - qrSize) / 2f
        val qrT = avatarT + avatarSize + PAD
        val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(255, 249, 249, 252) }
        canvas.drawRoundRect(RectF(qrL, qrT, qrL + qrSize, qrT + qrSize), 48f, 48f, cardPaint)
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(qr.copy(Bitmap.Config.ARGB_8888, false), 960, 960, true),
            qrL + cardPad, qrT + cardPad, null
        )

        // 昵称
        val textY = qrT + qrSize + PAD
        val nickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 76f; typeface = Typeface.DEFAULT_BOLD; color = Color.argb(255, 17, 24, 39)
        }
        // A blank nickname falls back to the username, then to a dash.
        val nickname = user.nickname?.takeIf { it.isNotBlank() } ?: user.username ?: "—"
        canvas.drawText(nickname, (W - nickPaint.measureText(nickname)) / 2f, textY + nickPaint.textSize, nickPaint)

        // 冰屿号
        val idPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 56f; typeface = Typeface.DEFAULT; color = Color.argb(255, 107, 114, 128)
        }
        val idText = "冰屿号：${user.bellenoId ?: "—"}"
        // The ID baseline is 1556 + 104 + 56 = 1716, below the nickname.
        canvas.drawText(idText, (W - idPaint.measureText(idText)) / 2f, textY + 104f + idPaint.textSize, idPaint)

        // 保存到相册
        val fileName = "belleno_qrcode_${System.currentTimeMillis()}.png"
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // insert returns null when MediaStore cannot create the entry; that case reports the retry
        // message.
        val uri = context.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            context.contentResolver.openOutputStream(uri)?.use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
            "✅ 已保存到相册"
        } else "保存失败，请重试"
    } catch (e: Exception) { "保存失败：${e.message}" }

    // State writes happen on the main dispatcher, whatever dispatcher the drawing ran on.
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        msg.value = msgText
        saving.value = false
    }
}

/** saveQrPoster as a launch block; without a user there is nothing to draw, and generating ends. */
class QrPosterSaver(private val context: Context, private val qrBitmap: ImageBitmap, private val user: User?,
                    private val status: MutableState<String>, private val generating: MutableState<Boolean>,
                    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val u = user ?: run { generating.value = false; return }
        // generating is passed as saveQrPoster's saving flag, so it is cleared on the main
        // dispatcher once saving finishes. status is cast to the nullable type that msg expects.
        saveQrPoster(context, qrBitmap, u, generating, status as MutableState<String?>)
    }
}
