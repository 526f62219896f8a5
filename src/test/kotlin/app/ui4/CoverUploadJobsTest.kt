/*
 * Calls coverUploadTask directly with plain mutable states for loading, url, type and error,
 * against StandIn, which is started once for the class. After a 2048-byte file is uploaded, the
 * states, the profile read back from the server and MomentsCoverCache must all agree on the
 * returned url and on the type video. A second call with a missing file must leave an error
 * starting with 上传失败： and loading set back to false.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.chat.StandIn
import app.chat.account
import app.network.SessionManager
import cache.MomentsCoverCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The moments cover upload: the chosen clip goes up, then becomes the profile's video cover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoverUploadJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    /**
     * A fresh StandIn session before each test; signOut clears it afterwards.
     */
    @Before fun session() = StandIn.session()
    @After fun signOut() = SessionManager.clearSession()

    @Test fun uploadedClipBecomesTheVideoCover() = runBlocking {
        account("cover", "13600000011")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // 2048 bytes counting 0, 1, 2, …, wrapping at the Byte range; the content only has to be
        // non-empty.
        val clip = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val loading = mutableStateOf(false); val url = mutableStateOf<Any?>(null); val type = mutableStateOf<Any?>(null); val error = mutableStateOf<Any?>(null)

        // The states are asserted right after this call, so it must finish the upload and the
        // profile update before returning.
        coverUploadTask(loading, context, Uri.fromFile(clip), url, type, error)
        assertNull(error.value)
        assertFalse(loading.value)
        assertEquals("video", type.value)
        val profile = SessionManager.createAuthApi().getProfile().data!!
        // The url the task stored is the one the server saved as the profile's cover.
        assertEquals(url.value, profile.momentsCover)
        assertEquals("video", profile.momentsCoverType)
        assertEquals(url.value, MomentsCoverCache.cover)

        // A file that is gone is reported and nothing is saved.
        coverUploadTask(loading, context, Uri.fromFile(File(context.cacheDir, "gone.mp4")), url, type, error)
        assertTrue((error.value as String).startsWith("上传失败："))
        assertFalse(loading.value)
    }
}
