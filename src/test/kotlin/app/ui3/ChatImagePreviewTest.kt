package app.ui3

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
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
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/** A picture in a chat, from the start: tapped, it opens full screen (ImagePreview). */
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

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** Opened from the start: lea sends me a picture; in her chat, the picture tapped opens its full-screen preview (a window of its own). */
    @Test fun tappedPictureOpensFullScreen() {
        val me = account("pix", "13600000071")
        val lea = account("pia", "13600000072")
        befriend(lea, me)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        runBlocking {
            val api = SessionManager.createAuthApi()
            val url = api.uploadFile(MultipartBody.Part.createFormData("file", "p.png", png.toRequestBody("image/png".toMediaType()))).data!!["url"] as String
            api.sendMessage(SendMessageRequest("private", "image", url, receiverId = me.user.id, mediaUrl = url))
        }
        signIn(me)
        val screen = startMain(); val activity = screen.get()
        val root = activity.window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } // (after the splash)
        openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "pia", "", "private", false))
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("[image]") } }
        val shown = ShadowDialog.getShownDialogs().size
        tap(root, "[image]")
        awaitMain { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog().isShowing }
        // (its long-press sheet, which saves the picture or sends it on, is tested on the preview itself: ImagePreviewJobsTest, ShareJobsTest)
        ShadowDialog.getLatestDialog().dismiss()
        close(screen)
    }
}
