package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.message
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import app.ui4.sendRedPacket
import app.ui4.sendWalletTransfer
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.AuthData
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * A chat's messages of each kind, from the start: drawn from their own fields (a file's name, a voice message's length, a
 * transfer's amount and state, a red packet's greeting), and tapped, opening what the graph has for them; the chat's
 * 图片 / 文件 list its pictures and files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatMessageKindsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private fun call(path: String, json: String?, token: String? = null) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }.apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }
        .build()).execute().use { it.body!!.string() }

    private fun balance(of: AuthData) = org.json.JSONObject(call("/api/wallet/account", null, of.token)).getJSONObject("data").getDouble("balance")

    /** [of] has 20 yuan and the pay password 135790. */
    private fun wallet(of: AuthData) {
        call("/_stub/wallet/credit", """{"userId":${of.user.id},"amount":20}""")
        signIn(of)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
    }

    /** [from] uploads [bytes] as [name] and sends it to [to] as a [type] message, as the chat's senders do (MediaMessageSender). */
    private fun media(from: AuthData, to: AuthData, type: String, name: String, bytes: ByteArray, content: String = "", duration: Int? = null): String = runBlocking {
        signIn(from)
        val api = SessionManager.createAuthApi()
        val url = api.uploadFile(MultipartBody.Part.createFormData("file", name, bytes.toRequestBody("application/octet-stream".toMediaType()))).data!!["url"] as String
        api.sendMessage(SendMessageRequest("private", type, content, receiverId = to.user.id, mediaUrl = url, mediaDuration = duration))
        url
    }

    /** The app started as [me], in the chat with [contact]. */
    private fun chat(me: AuthData, contact: AuthData): Pair<MainActivity, android.view.View> {
        signIn(me)
        val activity = startMain().get()
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(contact.user.id, contact.user.nickname ?: "", "", "private", false)) }
        return activity to activity.window.decorView
    }

    private fun shows(root: android.view.View, text: String) = awaitMain { drawn(root); screenTexts(root).any { text in it } }

    private fun pictureShown(root: android.view.View) = nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("图片") == true }

    @Test fun fileOpensItsPreviewPage() {
        val me = account("fkme", "13600000181"); val lea = account("fklea", "13600000182")
        befriend(lea, me)
        media(lea, me, "file", "plan.pdf", "%PDF".toByteArray(), content = "plan.pdf")
        val (_, root) = chat(me, lea)
        tap(root, "文件：plan.pdf")
        shows(root, "文件预览")
        shows(root, "下载并打开")
    }

    /** The voice message shows its length; a tap plays it (app.ui.compose.ScreenContentLambda kind 4) and marks it playing. */
    @Test fun voiceMessageShowsItsLengthAndPlays() {
        val me = account("vkme", "13600000183"); val lea = account("vklea", "13600000184")
        befriend(lea, me)
        val url = media(lea, me, "voice", "v.m4a", ByteArray(64), duration = 3)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SessionManager.resolveImageUrl(url)), ShadowMediaPlayer.MediaInfo(3000, 0))
        val (activity, root) = chat(me, lea)
        tap(root, "语音 3\"")
        val chats = androidx.lifecycle.ViewModelProvider(activity)[ChatViewModel::class.java]
        awaitMain { chats.playingIndex.value != null && chats.playingIndex.value == chats.currentMessages.first { it.messageType == "voice" }.id }
    }

    /** A friend's transfer (WalletTransferSender's message): its receiver opens it from the chat and accepts it; both balances move and the chat shows it taken. */
    @Test fun transferIsAcceptedByItsReceiverFromTheChat() {
        val ned = account("tkn", "13600000185"); val ada = account("tka", "13600000186")
        befriend(ada, ned)
        wallet(ada)
        runBlocking { sendWalletTransfer(ned.user.id, "135790", "tkn", mutableStateOf(false), mutableStateOf(null), mutableStateOf("8.88"), mutableStateOf("饭钱"),
            mutableStateOf(true), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(false)) }
        // ned has passed the real-name check that taking money asks for
        call("/api/wallet/verify", """{"realName":"宁德","idCard":"110101199001011234","idCardFront":"f","idCardBack":"b","holdingIdCard":"h"}""", ned.token)
        call("/_stub/wallet/verify/${ned.user.id}", "{}")
        val (_, root) = chat(ned, ada)
        shows(root, "转账 ¥8.88\n饭钱\n待收款")
        tap(root, "待收款")
        tap(root, "确认收款")
        awaitMain { balance(ned) == 8.88 }
        assertEquals(11.12, balance(ada), 0.001)
        tap(root, "完成")
        shows(root, "转账 ¥8.88\n饭钱\n已收款")
    }

    /** The sender's open chat follows the transfer: taken by its receiver (transfer_status_update), the message shows 已收款. */
    @Test fun sendersTransferFollowsItsReceiver() {
        val ned = account("tfn", "13600000187"); val ada = account("tfa", "13600000188")
        befriend(ada, ned)
        wallet(ada)
        val id = mutableStateOf<Int?>(null)
        runBlocking { sendWalletTransfer(ned.user.id, "135790", "tfn", mutableStateOf(false), mutableStateOf(null), mutableStateOf("5"), mutableStateOf(""),
            mutableStateOf(true), id, mutableStateOf(null), mutableStateOf(null), mutableStateOf(false)) }
        val (_, root) = chat(ada, ned)
        shows(root, "转账 ¥5.00\n待对方收款")
        call("/api/wallet/verify", """{"realName":"宁德","idCard":"110101199001011234","idCardFront":"f","idCardBack":"b","holdingIdCard":"h"}""", ned.token)
        call("/_stub/wallet/verify/${ned.user.id}", "{}")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/api/wallet/transfer/${id.value}/accept").header("Authorization", "Bearer " + ned.token)
            .header("X-Pay-Nonce", "n1").header("X-Pay-Timestamp", System.currentTimeMillis().toString()).post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        shows(root, "转账 ¥5.00\n已收款")
    }

    /** A friend's red packet (SendRedPacket's message): opened from the chat and grabbed; the money is in, and the chat shows it taken. */
    @Test fun redPacketIsOpenedAndGrabbedFromTheChat() {
        val ned = account("rkn", "13600000189"); val ada = account("rka", "13600000190")
        befriend(ada, ned)
        wallet(ada)
        runBlocking { sendRedPacket(8.8, 1, "private", ned.user.id, "135790", { _, _, _, _, _ -> }, mutableStateOf(false), mutableStateOf(null), mutableStateOf("新年快乐"),
            mutableStateOf("normal"), mutableStateOf(true)) }
        val (activity, root) = chat(ned, ada)
        tap(root, "新年快乐")
        shows(root, "rka 的红包")
        tap(root, "拆开")
        shows(root, "¥ 8.80")
        assertEquals(8.8, balance(ned), 0.001)
        activity.onBackPressedDispatcher.onBackPressed()
        shows(root, "新年快乐\n已领取")
    }

    /** The chat's 图片 lists its pictures (searchMessagesByType) and 文件 its files; a text message is in neither. */
    @Test fun picturesAndFilesListTheChatsOwn() {
        val me = account("lkme", "13600000191"); val lea = account("lklea", "13600000192")
        befriend(lea, me)
        media(lea, me, "image", "p.png", ByteArray(16))
        media(lea, me, "file", "notes.txt", "hi".toByteArray(), content = "notes.txt")
        message(lea, me, "你好")
        val (activity, root) = chat(me, lea)
        shows(root, "你好")
        tap(root, "图片")
        shows(root, "聊天图片：lklea")
        awaitMain { drawn(root); pictureShown(root) && screenTexts(root).none { "notes.txt" in it || "你好" in it } }
        activity.onBackPressedDispatcher.onBackPressed()
        shows(root, "你好")
        tap(root, "文件")
        shows(root, "聊天文件：lklea")
        awaitMain { drawn(root); "notes.txt" in screenTexts(root) && !pictureShown(root) && screenTexts(root).none { "你好" in it } }
    }

    /** A friend picked with the chat's 名片 (ChatCardButton) is sent as a card: drawn as 个人名片 with the name; a tap opens that user's page. */
    @Test fun contactCardOpensTheUsersPage() {
        val me = account("ccme", "13600000193"); val lea = account("cclea", "13600000194"); val kim = account("cckim", "13600000195")
        befriend(me, lea); befriend(me, kim)
        val (_, root) = chat(me, lea)
        tap(root, "名片")
        tap(root, "cckim")
        shows(root, "cckim\n个人名片")
        tap(root, "个人名片")
        awaitMain { drawn(root); screenTexts(root).let { "cckim" in it && "粉丝" in it } }
    }

    /** A new group's system message (GroupsApi's "… 创建了群聊") is a grey line centred across the chat, not a "[system] …" bubble. */
    @Test fun groupsSystemNoticeIsACentredLine() {
        val me = account("gkme", "13600000196"); val bo = account("gkbo", "13600000197"); val cy = account("gkcy", "13600000198")
        befriend(bo, me); befriend(cy, me)
        signIn(me)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("周末", listOf(bo.user.id, cy.user.id))).data!! }
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(group.id, group.name, "", "group", false)) }
        fun notice() = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "gkme 创建了群聊，邀请了 gkbo、gkcy" }
        awaitMain { drawn(root); notice() != null }
        val notice = notice()!!
        val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { notice.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(it) }[0]
        assertEquals(root.width / 2f, notice.boundsInWindow.left + (layout.getLineLeft(0) + layout.getLineRight(0)) / 2, 3f)
        assertEquals(listOf<String>(), screenTexts(root).filter { "[system]" in it })
    }
}
