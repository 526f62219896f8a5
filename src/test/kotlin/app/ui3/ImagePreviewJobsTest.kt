/*
 * Exercises the image preview's save path: an 8×8 PNG is uploaded, and the returned path is joined
 * to the base URL in ServerConfig.PROPERTY. The preview is then composed alone on a bare activity.
 * A touch is held on the screen's centre until 保存图片 is shown, then released, and that text is
 * tapped. The test then checks three results: the toast, the last insert recorded by the shadowed
 * resolver, and the bytes written to the stream bound to the album entry. StandIn is started once
 * for the class, and the session is cleared after each test.
 */
package app.ui3

import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.close
import app.ui.tap
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The image preview: a long press opens the sheet, "保存图片" downloads the image into the album (Pictures/冰屿). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePreviewJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun longPressSavesTheImageToTheAlbum() {
        StandIn.session()
        account("ivy", "13600000021")
        // Compresses a blank 8×8 ARGB bitmap to PNG at quality 100. These exact bytes are compared
        // at the end with what the album stream received, so the save must pass them through
        // unchanged.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val part = MultipartBody.Part.createFormData("file", "p.png", png.toRequestBody("image/png".toMediaType()))
        // The upload's "url" field is a path only, so it is prefixed with the base held in the
        // ServerConfig.PROPERTY system property. runBlocking makes the upload finish before the
        // screen is built.
        val url = System.getProperty(ServerConfig.PROPERTY) + runBlocking { SessionManager.createAuthApi().uploadFile(part).data!!["url"] as String }

        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        // Robolectric has no media provider: its resolver records the insert, and the album entry's bytes land here.
        val album = ByteArrayOutputStream()
        // Bound before content is set, to the images collection with id 1 appended. The save's
        // bytes reach album only if its insert comes back as exactly that uri.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        activity.setContent { ImagePreview(url, onClose = {}) }
        val root = activity.window.decorView
        // Advances Robolectric's main looper by 300 ms so composition and layout run and the decor
        // view has a size before its centre is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // A finger held on the image past the long-press timeout.
        val x = root.width / 2f; val y = root.height / 2f; val down = SystemClock.uptimeMillis()
        // Only DOWN is sent here. Sending UP before the sheet text appears would end the press
        // before it counts as long.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // (the long-press timeout runs on the clock of the coroutines' delay, real time: the finger stays until the sheet is up)
        awaitMain { "保存图片" in app.ui.screenTexts(root) }
        // UP reuses down as its downTime, so both events belong to one gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        tap(root, "保存图片")
        // The toast is awaited before the recorded insert and the album bytes are read, since the
        // test reads them only after it appears.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // last() takes the newest insert the resolver recorded, which the test expects to be the
        // save's.
        val saved = shadowOf(activity.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Pictures/冰屿", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertArrayEquals(png, album.toByteArray())
        close(screen)
    }

    /**
     * Clears the session after each test, so the next one signs in again.
     */
    @After fun signOut() = SessionManager.clearSession()
}
