/*
 * Composes TrimVideoDialog alone on a bare activity for a file uri, passing the 40 000 ms length
 * and the 15 000 ms window directly. A shadowed extractor track replaces real decoding. Tapping 完成
 * must hand onTrimmed a file uri for a non-empty moment_cover_clip_ file placed directly in the
 * activity's cache folder.
 */
package app.ui3

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.awaitMain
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The video trim: the frame strip and its 15 s window, "完成" cuts the clip into the cache folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCoverJobsTest {
    @Test fun trimCutsTheChosenSecondsIntoAClip() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        // The 64 bytes only make the uri name an existing file; the track's content comes from the
        // shadow below.
        val video = File(activity.cacheDir, "long.mp4").apply { writeBytes(ByteArray(64)) }
        val uri = Uri.fromFile(video)
        // Robolectric has no media decoder: its extractor serves one video track of these samples.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(activity, uri),
            MediaFormat.createVideoFormat("video/avc", 320, 180), ByteArray(4096) { it.toByte() })

        // Assigned by onTrimmed and null until then, which the wait on it relies on.
        var clip: Uri? = null
        activity.setContent { TrimVideoDialog(uri, 40_000L, 15_000L, onTrimmed = { clip = it }, onDismiss = {}) }
        val root = activity.window.decorView
        awaitMain { screenTexts(root).any { it == "选择 15 秒作为封面" } }
        tap(root, "完成")
        awaitMain { clip != null }
        // clip is a file uri, so its path is the clip file's path.
        val file = File(clip!!.path!!)
        assertTrue(file.name.startsWith("moment_cover_clip_") && file.length() > 0)
        // The clip must sit directly in cacheDir, not in a subfolder of it.
        assertEquals(activity.cacheDir, file.parentFile)
        close(screen)
    }
}
