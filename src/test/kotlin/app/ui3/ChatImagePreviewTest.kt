package app.ui3

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.semantics.getOrNull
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
import app.ui.nodes
import app.ui.tapDescribed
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
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.belleno.app.data.model.CreateGroupRequest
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
            api.sendMessage(SendMessageRequest("private", "image", "", receiverId = me.user.id, mediaUrl = url))
        }
        signIn(me)
        val screen = startMain(); val activity = screen.get()
        val root = activity.window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } // (after the splash)
        openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "pia", "", "private", false))
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("图片") == true } }
        val shown = ShadowDialog.getShownDialogs().size
        tapDescribed(root, "图片")
        awaitMain { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog().isShowing }
        // (its long-press sheet, which saves the picture or sends it on, is tested on the preview itself: ImagePreviewJobsTest, ShareJobsTest)
        ShadowDialog.getLatestDialog().dismiss()
        close(screen)
    }

    /** lea's picture, opened full screen from her chat: returns the screen, the preview's window and the picture's url. */
    private fun openPreview(me: com.belleno.app.data.model.AuthData, lea: com.belleno.app.data.model.AuthData): Triple<org.robolectric.android.controller.ActivityController<MainActivity>, android.view.View, String> {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val url = runBlocking {
            val api = SessionManager.createAuthApi()
            val url = api.uploadFile(MultipartBody.Part.createFormData("file", "p.png", png.toRequestBody("image/png".toMediaType()))).data!!["url"] as String
            api.sendMessage(SendMessageRequest("private", "image", url, receiverId = me.user.id, mediaUrl = url)); url
        }
        signIn(me)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, lea.user.nickname ?: "", "", "private", false)) }
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("图片") == true } }
        val shown = ShadowDialog.getShownDialogs().size
        tapDescribed(root, "图片")
        awaitMain { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog().isShowing }
        val preview = ShadowDialog.getLatestDialog().window!!.decorView
        awaitMain { drawn(preview); preview.width > 0 }
        return Triple(screen, preview, url)
    }

    /** Touches [view] with the given fingers (x, y each); the first down starts the gesture. */
    private var downAt = 0L
    private fun touch(view: android.view.View, action: Int, vararg at: Pair<Float, Float>) {
        val now = android.os.SystemClock.uptimeMillis(); if (action == android.view.MotionEvent.ACTION_DOWN) downAt = now
        val props = Array(at.size) { i -> android.view.MotionEvent.PointerProperties().apply { id = i; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(at.size) { i -> android.view.MotionEvent.PointerCoords().apply { x = at[i].first; y = at[i].second; pressure = 1f; size = 1f } }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(downAt, now, action, at.size, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    /** Two fingers from [from] px apart to [to] px apart, around the middle of [view]. */
    private fun pinch(view: android.view.View, from: Float, to: Float) {
        val x = view.width / 2f; val y = view.height / 2f
        val second = android.view.MotionEvent.ACTION_POINTER_DOWN or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        touch(view, android.view.MotionEvent.ACTION_DOWN, x - from / 2 to y)
        touch(view, second, x - from / 2 to y, x + from / 2 to y)
        touch(view, android.view.MotionEvent.ACTION_MOVE, x - to / 2 to y, x + to / 2 to y)
        touch(view, android.view.MotionEvent.ACTION_POINTER_UP or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - to / 2 to y, x + to / 2 to y)
        touch(view, android.view.MotionEvent.ACTION_UP, x - to / 2 to y)
    }

    /** One finger dragged 150 px to the right across the middle of [view]. */
    private fun swipe(view: android.view.View) {
        val x = view.width / 2f - 75f; val y = view.height / 2f
        touch(view, android.view.MotionEvent.ACTION_DOWN, x to y)
        touch(view, android.view.MotionEvent.ACTION_MOVE, x + 150f to y)
        touch(view, android.view.MotionEvent.ACTION_UP, x + 150f to y)
        // (a tap closes the preview after the double-tap timeout, on the coroutines' clock: real time passes too)
        val until = System.currentTimeMillis() + 600; awaitMain { System.currentTimeMillis() > until }
    }

    /** Pinched to 2x, a drag pans the picture and the preview stays; pinched back to 1x, a sideways swipe closes it. */
    @Test fun pinchPanAndSwipeToClose() {
        val me = account("gsme", "13600000073"); val lea = account("gslea", "13600000074")
        befriend(lea, me)
        val (screen, preview) = openPreview(me, lea)
        val dialog = ShadowDialog.getLatestDialog()
        pinch(preview, 150f, 300f)
        swipe(preview)
        assertTrue(dialog.isShowing)
        pinch(preview, 300f, 60f)
        swipe(preview)
        awaitMain { !dialog.isShowing }
        close(screen)
    }

    /** The long-press sheet's 发送给朋友, then a group: the picture is forwarded into the group's chat. */
    @Test fun longPressForwardsThePictureToAGroup() {
        val me = account("fwme", "13600000075"); val lea = account("fwlea", "13600000076")
        befriend(lea, me)
        signIn(me)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("徒步群", listOf(lea.user.id))).data!! }
        signIn(lea)
        val (screen, preview, url) = openPreview(me, lea)
        val x = preview.width / 2f; val y = preview.height / 2f
        touch(preview, android.view.MotionEvent.ACTION_DOWN, x to y)
        // (held until the long press is taken: the sheet shows; its timeout runs on the coroutines' clock, real time)
        awaitMain { drawn(preview); screenTexts(preview).any { "发送给朋友" in it } }
        touch(preview, android.view.MotionEvent.ACTION_UP, x to y)
        tap(preview, "发送给朋友")
        tap(preview, "群聊 (1)")
        tap(preview, "徒步群")
        awaitMain { ShadowToast.getTextOfLatestToast() == "已转发给 徒步群" }
        val sent = runBlocking { SessionManager.createAuthApi().getMessages(group.id, "group", null, 20) }.data!!
        assertTrue(sent.any { it.messageType == "image" && it.mediaUrl == SessionManager.resolveImageUrl(url) && it.senderId == me.user.id })
        close(screen)
    }

    /** The long-press sheet's 保存图片: the chat's picture is written into the album (SaveImageAction). */
    @Test fun longPressSavesThePictureToTheAlbum() {
        val me = account("svme", "13600000077"); val lea = account("svlea", "13600000078")
        befriend(lea, me)
        signIn(lea)
        val (screen, preview, _) = openPreview(me, lea)
        // Robolectric has no media provider: the album entry's bytes land here.
        val album = ByteArrayOutputStream()
        shadowOf(screen.get().contentResolver).registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        val x = preview.width / 2f; val y = preview.height / 2f
        touch(preview, android.view.MotionEvent.ACTION_DOWN, x to y)
        awaitMain { drawn(preview); screenTexts(preview).any { "保存图片" in it } }
        touch(preview, android.view.MotionEvent.ACTION_UP, x to y)
        tap(preview, "保存图片")
        awaitMain { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        assertTrue(album.size() > 0)
        close(screen)
    }
}
