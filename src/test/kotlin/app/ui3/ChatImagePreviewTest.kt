package app.ui3

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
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
import com.belleno.app.data.model.AuthData
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** A picture in a chat, from the start: tapped, it opens full screen (ImagePreview); a long press saves it to the album. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatImagePreviewTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** [from] sends [to] a picture; the app, signed in as [to], opens their chat, taps the picture and holds a finger on its preview. */
    private fun previewSheet(from: AuthData, to: AuthData, body: (Activity, String) -> Unit) {
        signIn(from)
        val url = runBlocking {
            val api = SessionManager.createAuthApi()
            val url = api.uploadFile(MultipartBody.Part.createFormData("file", "p.png", png.toRequestBody("image/png".toMediaType()))).data!!["url"] as String
            api.sendMessage(SendMessageRequest("private", "image", url, receiverId = to.user.id, mediaUrl = url))
            url
        }
        signIn(to)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup(); val activity = screen.get()
        val root = activity.window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } // (after the splash)
        NavigationEvents.routes.tryEmit(ChatRoute.buildChatRouteWithDefaults(from.user.id, from.user.nickname ?: "", "", "private", false))
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("[image]") } }
        tap(root, "[image]")
        // The preview's window: a finger held on the picture past the long-press timeout.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        awaitMain { window.width > 0 }
        val x = window.width / 2f; val y = window.height / 2f; val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        val held = System.currentTimeMillis() + 1_200
        awaitMain { System.currentTimeMillis() > held }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        body(activity, url)
        close(screen)
    }

    @Test fun tappedPictureOpensFullScreenAndIsSaved() {
        val me = account("pix", "13600000071")
        val lea = account("pia", "13600000072")
        befriend(lea, me)
        previewSheet(lea, me) { activity, _ ->
            // Robolectric has no media provider: its resolver records the insert, and the album entry's bytes land here.
            val album = ByteArrayOutputStream()
            shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
            tap(activity.window.decorView, "保存图片")
            awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
            assertArrayEquals(png, album.toByteArray())
        }
    }

    /** The sheet's 发送给朋友 (SearchResultDialog): the picture goes to the friend picked. */
    @Test fun previewedPictureIsSentToAFriend() {
        val me = account("pfx", "13600000073")
        val lea = account("pfa", "13600000074"); val bob = account("pfb", "13600000075")
        befriend(lea, me); befriend(bob, me)
        previewSheet(lea, me) { activity, url ->
            tap(activity.window.decorView, "发送给朋友")
            tap(activity.window.decorView, "pfb")
            var polls = 0
            awaitMain { ++polls % 20 == 0 && runBlocking { SessionManager.createAuthApi().getMessages(bob.user.id, "private", null, 50).data!! }
                .any { it.messageType == "image" && it.mediaUrl?.endsWith(url) == true && it.senderId == me.user.id } }
        }
    }
}
