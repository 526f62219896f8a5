package app.ui4

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import app.json.JsonData
import app.network.SocketManager
import kotlin.jvm.internal.Ref

/**
 * Watches the phone's images while a private chat is open: when the newest image's name or folder holds one of
 * [keywords] (a screenshot), it tells the server over the socket (`screenshot_taken {targetUserId}`), which lets the
 * chat's other side ([targetUserId]) know. MediaStore reports one new picture several times; [handled] stays set for a
 * second after a report so the picture is reported once.
 */
class ScreenshotContentObserver(
    private val handler: Handler,
    private val handled: Ref.BooleanRef,
    private val context: Context,
    private val targetUserId: Int,
    private val keywords: List<String>,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        if (handled.element || !isScreenshot(uri)) return
        handled.element = true
        val payload = JsonData()
        payload.put(targetUserId, "targetUserId")
        SocketManager.emit(payload, "screenshot_taken")
        handler.postDelayed({ handled.element = false }, 1000L)
    }

    private fun isScreenshot(uri: Uri?): Boolean {
        val columns = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH)
        val cursor = try {
            context.contentResolver.query(
                uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        } catch (e: Exception) {
            null
        } ?: return false
        cursor.use {
            if (!it.moveToFirst()) return false
            val text = (0 until it.columnCount).joinToString("/") { i -> it.getString(i) ?: "" }.lowercase()
            return keywords.any { keyword -> text.contains(keyword) }
        }
    }
}
