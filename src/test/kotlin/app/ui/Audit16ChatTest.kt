package app.ui

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.awaitConversationsLoaded
import app.chat.awaitChatJobsOver
import app.chat.message
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.ConnectionStatus
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Session 16's audit of the chat jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit16ChatTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The conversation menu's (ConversationActionMenu) other buttons: 标为已读 clears the unread count, 静音 mutes the
     *  conversation on the server, 删除 (clearChatHistoryJob) takes it off the server and the list. */
    @Test fun conversationMenuReadsMutesAndDeletes() {
        val ada = account("cma", "13500000091"); val ned = account("cmn", "13500000092")
        befriend(ada, ned)
        val activity = startMain().get(); val root = activity.window.decorView
        awaitConversationsLoaded(activity)
        message(ned, ada, "晚上聊")
        // The row shows after the refresh's first fill; its second (off the main thread) could undo 标为已读, or leave two rows.
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "晚上聊" in it } }
        awaitChatJobsOver(androidx.lifecycle.ViewModelProvider(activity)[ChatViewModel::class.java])
        fun menu(label: String, shown: String = label) {
            awaitMain(30_000) { drawn(root); screenTexts(root).any { "晚上聊" in it } }
            nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.let { t -> t.any { "cmn" == it.text } && t.any { "晚上聊" in it.text } } == true }.config[SemanticsActions.OnLongClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            awaitMain { drawn(root); shown in screenTexts(root) }
            tap(root, label)
        }
        fun conversation() = runBlocking { SessionManager.createAuthApi().getConversations().data!!.firstOrNull { it.chatType == "private" } }
        menu("标为已读")
        awaitMain { drawn(root); "标为已读" !in screenTexts(root) }
        menu("静音", "标为未读") // read: the menu now offers 标为未读
        awaitMain { conversation()!!.isMuted }
        menu("删除")
        awaitMain { conversation() == null }
        awaitMain { drawn(root); screenTexts(root).none { "晚上聊" in it } }
    }

    /** The chat panel's + opens its tiles (AuthPagerScreen); 相册 picks a picture, sent to the contact as an image (UploadUriCallback 0). */
    @Test fun plusPanelAlbumSendsThePicture() {
        val lea = account("ppl", "13500000093"); val me = account("ppm", "13500000094")
        befriend(me, lea)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val screen = startMain(); val activity = screen.get(); val root = activity.window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "ppl", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        // The + button: the first clickable after the (empty) text field.
        val all = nodes(root)
        all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsActions.SetText) != null } + 1)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        tap(root, "相册")
        val asked = shadowOf(activity).nextStartedActivityForResult
        org.junit.Assert.assertEquals("image/*", asked.intent.type)
        val picture = java.io.File(app.cacheDir, "lake.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!.any { it.messageType == "image" && it.senderId == me.user.id } }
    }

    /** The chat settings' 举报 (ChatTitleProvider 3: the form opens with 骚扰 chosen); 提交 reports the contact. */
    @Test fun chatSettingsReportsTheContact() {
        val me = account("rpm", "13500000095"); val lea = account("rpl", "13500000096")
        befriend(me, lea)
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "rpl", "", "private", false)) }
        tapDescribed(root, "更多")
        awaitMain { drawn(root); "聊天设置" in screenTexts(root) }
        tap(root, "举报")
        tap(root, "提交")
        val reports = { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/reports").build()).execute().use { it.body!!.string() } }
        awaitMain { reports().let { "\"reportedUserId\":${lea.user.id}" in it && "\"type\":\"harassment\"" in it } }
    }

    /** The background picked in the chat settings (chat_bg_<id>) is the chat's (ChatBackgroundLoader): 暗灰 paints the messages grey. */
    @Test fun chatShowsItsPickedBackground() {
        val me = account("bgm", "13500000097"); val lea = account("bgl", "13500000098")
        befriend(me, lea)
        app.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).edit().putString("chat_bg_${lea.user.id}", "暗灰").commit()
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "bgl", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        fun red(): Int {
            val list = nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.boundsInWindow
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            return android.graphics.Color.red(bitmap.getPixel(list.left.toInt() + 3, list.center.y.toInt()))
        }
        awaitMain { red() in 0x60..0xA0 } // 暗灰 runs from 0x9C to 0x6B (默认 is 0xE5, white 0xFF)
    }

    /** The contact typing in the open chat reaches the app over its socket (ChatEventHandler -> SelectTrackCoroutine): the chat's
     *  view model marks the contact as typing, and the mark ends after 3 s (ClearErrorStateJob). */
    @Test fun contactTypingIsMarkedInTheOpenChat() {
        val ada = account("tra", "13500000099"); val ned = account("trn", "13500000100")
        befriend(ada, ned)
        val screen = startMain(); val root = screen.get().window.decorView
        val vm = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "trn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val peer = io.socket.client.IO.socket(java.net.URI.create(StubServer.url()!!), io.socket.client.IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to ned.token, "deviceType" to "android")
        })
        peer.connect()
        awaitMain { peer.connected() }
        peer.emit("typing", org.json.JSONObject().put("targetId", ada.user.id).put("chatType", "private"))
        awaitMain { vm.selectedMessageId.value == ned.user.id }
        awaitMain { vm.selectedMessageId.value == null }
        peer.disconnect()
    }
}
