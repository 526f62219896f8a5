/*
 * Changes the moments cover to a video from app start. A provider registered for test.videos
 * serves a 64-byte file as video/mp4. Robolectric's media shadows report a 40 000 ms duration and
 * one AVC track for that uri. The test answers the picker's result with the uri, waits for the
 * trim dialog and taps 完成. It then polls the stub server's profile until the cover type is video,
 * and checks that exactly one clip file is left in the cache folder. Setup marks the privacy and
 * notification prompts before initializeApp, and teardown stops the server and clears its
 * property.
 */
package app.ui3

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The moments cover with a video from the start: 更换封面 picks a 40 s video, the trim dialog
 * ("选择 15 秒作为封面") cuts its clip, which is uploaded and becomes the profile's video cover.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class MomentsVideoCoverTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /** The document picker's video, as a content uri of type video/mp4. */
    class Videos(private val file: File) : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/mp4"
        // Any uri under the authority opens the same file, read-only.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun pickedLongVideoIsTrimmedAndBecomesTheCover() {
        account("trim", "13600000061")
        val screen = startMain(); val activity = screen.get()
        val root = activity.window.decorView
        val uri = Uri.parse("content://test.videos/long.mp4")
        // registerProviderInternal binds the authority without a manifest entry. The 64 bytes are
        // not a real video: only the shadows below give the uri a length and a track.
        ShadowContentResolver.registerProviderInternal("test.videos", Videos(File(activity.cacheDir, "long.mp4").apply { writeBytes(ByteArray(64)) }))
        // Robolectric has no media decoder: its retriever answers a 40 s length, its extractor one video track.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "40000")
        // A 320×180 AVC track whose samples are the 4096 bytes 0, 1, 2, … wrapping at the Byte
        // range.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(activity, uri), MediaFormat.createVideoFormat("video/avc", 320, 180), ByteArray(4096) { it.toByte() })

        // Waits until NavigationEvents.routes has a collector, so the route emitted below is not
        // sent while nothing listens.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } // (after the splash)
        openRoute("moments")
        awaitMain { drawn(root); "更换封面" in screenTexts(root) }
        tap(root, "更换封面")
        // The picker launched by the tap is only recorded. Its intent is answered with RESULT_OK
        // and the uri as data, as the document picker would.
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        awaitMain { drawn(root); "选择 15 秒作为封面" in screenTexts(root) }
        tap(root, "完成")
        var polls = 0
        // The profile is fetched only on polls 20, 40, 60 and so on, which keeps the blocking
        // request off most awaitMain passes.
        awaitMain { ++polls % 20 == 0 && runBlocking { SessionManager.createAuthApi().getProfile().data?.momentsCoverType } == "video" }
        // Exactly one cache file starts with moment_cover_clip_, so the trim wrote one clip.
        assertEquals(1, activity.cacheDir.listFiles()!!.count { it.name.startsWith("moment_cover_clip_") })
        close(screen)
    }
}
