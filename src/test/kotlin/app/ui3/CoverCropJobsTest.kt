/*
 * Checks the moments cover flow end to end: a picked picture is framed, saved as a cover file,
 * uploaded and set on the profile. The test writes a blank 1280x960 PNG to the cache and opens
 * moments. It taps 更换封面, answers the picker with that file and confirms with 完成. It then waits on
 * the session's user, checks the pixel size of the single saved cover and reads the profile back
 * from the server. Setup and teardown match the other tests: stub address property, accepted prefs
 * and initializeApp, then endMain and stop.
 */
package app.ui3

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The moments cover from the start: moments' 更换封面 picks a picture, "完成" saves the framed part as a
 * 1600x900 moment_cover_*.jpg, which is uploaded and becomes the profile's moments cover.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class CoverCropJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun pickedPictureIsFramedAndBecomesTheCover() {
        account("crop", "13600000051")
        val screen = startMain(); val activity = screen.get()
        val root = activity.window.decorView
        val frame = File(activity.cacheDir, "frame.png")
        // A 4:3 source for a 16:9 cover, so the 1600x900 result cannot come from scaling alone;
        // part of the picture has to be framed out.
        frame.outputStream().use { Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Retried until the moments route is accepted.
        awaitMain { openRoute("moments") }
        awaitMain { drawn(root); "更换封面" in screenTexts(root) }
        tap(root, "更换封面")
        // The document picker's answer: the picture.
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(frame)))
        // Confirms the framing with the default crop.
        tap(root, "完成")
        // Waits until the session's user carries a non-empty moments cover.
        awaitMain { SessionManager.getUser()?.momentsCover?.isNotEmpty() == true }
        // single() fails on zero or several matches, so exactly one moment_cover_*.jpg must be in
        // the cache.
        val cover = File(activity.cacheDir.listFiles()!!.single { it.name.startsWith("moment_cover_") && it.name.endsWith(".jpg") }.path)
        // inJustDecodeBounds reads only the image's size into outWidth and outHeight, without
        // decoding a bitmap.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(cover.readBytes(), 0, cover.length().toInt(), it) }
        assertEquals(1600 to 900, size.outWidth to size.outHeight)
        // The server's profile must hold the cover too, with the type image.
        val profile = runBlocking { SessionManager.createAuthApi().getProfile().data!! }
        assertEquals("image", profile.momentsCoverType)
        assertTrue(profile.momentsCover!!.isNotEmpty())
        close(screen)
    }
}
