package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.message
import app.chat.awaitConversationsLoaded
import app.chat.awaitChatJobsOver
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs of app/ui4 S-Z from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4SzJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        endMain()
        SocketManager.disconnect(); SocketManager.listeners.clear()
        SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun stub(path: String, body: String) {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().close()
    }

    /** The contact takes a screenshot of the open private chat: the chat shows 对方截屏了 (ScreenshotDetectorHandler). */
    @Test fun chatShowsTheContactsScreenshot() {
        val ada = account("sca", "13500000071"); val ned = account("scn", "13500000072")
        befriend(ada, ned)
        signIn(ada)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "scn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        stub("/_stub/screenshot", """{"userId":${ned.user.id},"targetUserId":${ada.user.id}}""")
        awaitMain { drawn(root); "对方截屏了" in screenTexts(root) }
        close(screen)
    }

    /** A screenshot taken while a private chat is open (a new picture under Pictures/Screenshots in MediaStore) is
     *  reported to the contact (ScreenshotObserverEffect): the contact's socket gets screenshot_detected. */
    @Test fun screenshotInAnOpenChatTellsTheContact() {
        val ada = account("ssa", "13500000077"); val ned = account("ssn", "13500000078")
        befriend(ada, ned)
        signIn(ada)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        org.robolectric.Robolectric.setupContentProvider(ShotImages::class.java, android.provider.MediaStore.AUTHORITY)
        val seen = java.util.concurrent.atomic.AtomicInteger()
        val peer = io.socket.client.IO.socket(java.net.URI.create(StubServer.url()!!), io.socket.client.IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to ned.token, "deviceType" to "android")
        })
        peer.on("screenshot_detected") { seen.set((it[0] as org.json.JSONObject).optInt("userId")) }
        peer.connect()
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "ssn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED && peer.connected() }
        app.contentResolver.notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        awaitMain { seen.get() == ada.user.id }
        peer.disconnect()
        close(screen)
    }

    /** MediaStore's images as the test's phone holds them: one screenshot. */
    class ShotImages : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            android.database.MatrixCursor(arrayOf("_display_name", "relative_path")).apply { addRow(arrayOf("Screenshot_20261217.png", "Pictures/Screenshots/")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, v: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** An open chat is read; typing in it tells the contact over the socket (ChatEventCallback); leaving the chat lets go of it
     *  (ChatDisposer), so the contact's next message counts as unread. */
    @Test fun chatTellsTypingAndLeavingCountsNewMessagesUnread() {
        val ada = account("tya", "13500000074"); val ned = account("tyn", "13500000075")
        befriend(ada, ned)
        val screen = startMain(); val root = screen.get().window.decorView
        val vm = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitConversationsLoaded(screen.get())
        message(ned, ada, "one")
        awaitMain { vm.conversations.any { it.id == ned.user.id && it.unread == 1 } }
        awaitChatJobsOver(vm) // or the open chat's unread 0 could be undone by the list's second fill
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "tyn", "", "private", false)) }
        awaitMain { drawn(root); "one" in screenTexts(root) }
        awaitMain { vm.conversations.single { it.id == ned.user.id }.unread == 0 } // the open chat is read
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val typing = java.util.concurrent.atomic.AtomicReference<org.json.JSONObject?>()
        val peer = io.socket.client.IO.socket(java.net.URI.create(StubServer.url()!!), io.socket.client.IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to ned.token, "deviceType" to "android")
        })
        peer.on("typing") { typing.set(it[0] as org.json.JSONObject) }
        peer.connect()
        awaitMain { peer.connected() && vm.onlineUsers.value[ned.user.id] == true }
        typeInChat(root, "hi")
        awaitMain { typing.get()?.optInt("fromUserId") == ada.user.id }
        screen.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { drawn(root); "资料" !in screenTexts(root) } // the chat left (its action row gone)
        message(ned, ada, "two")
        awaitMain { vm.conversations.any { it.id == ned.user.id && it.lastMessage == "two" && it.unread == 1 } }
        peer.disconnect()
        close(screen)
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(root: android.view.View, label: String, value: String) {
        val field = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Code sign-in (PinStepContent): 获取验证码 sends the code and waits 60 s (SendCodeAction, CountdownTimer); the code signs in. */
    @Test fun codeSignInWaitsBeforeSendingAgain() {
        account("pin", "13500000073"); SessionManager.clearSession()
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { drawn(root); "验证码登录" in screenTexts(root) }
        tap(root, "验证码登录")
        awaitMain { drawn(root); "获取验证码" in screenTexts(root) }
        type(root, "手机号", "13500000073")
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "13500000073" } }
        val registerCode = StubServer.lastCode("13500000073") // the sign-up's: the login code comes after the tap's request
        tap(root, "获取验证码")
        awaitMain { drawn(root); screenTexts(root).any { it.matches(Regex("(60|[45][0-9])s")) } && StubServer.lastCode("13500000073") != registerCode }
        type(root, "验证码", StubServer.lastCode("13500000073")!!)
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.length == 6 } }
        nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == "登录" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { SessionManager.getToken() != null }
        close(screen)
    }
}
