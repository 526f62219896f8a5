package app.ui3

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.awaitMain
import app.ui.UriConfirmDialog
import app.ui.close
import app.ui.screenTexts
import app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The cover crop: a chosen frame under the 16:9 frame, "完成" saves the framed part as a 1600x900 moment cover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverCropJobsTest {
    @Test fun cropSavesTheFramedPartAsAMomentCover() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        val frame = File(activity.cacheDir, "frame.png")
        frame.outputStream().use { Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        var cover: Uri? = null
        activity.setContent { UriConfirmDialog(Uri.fromFile(frame), onConfirm = { cover = it }, onCancel = {}) }
        val root = activity.window.decorView
        awaitMain { screenTexts(root).any { it == "完成" } }
        tap(root, "完成")
        awaitMain { cover != null }
        val file = File(cover!!.path!!)
        assertTrue(file.name.startsWith("moment_cover_") && file.name.endsWith(".jpg"))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
        assertEquals(1600 to 900, size.outWidth to size.outHeight)
        close(screen)
    }
}
