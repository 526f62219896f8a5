/*
 * Robolectric tests that start the app against a stub server, open routes such as a chat, its
 * settings, help, about and customer service, and drive the Compose UI through its semantics
 * nodes. Each test then checks both what the screen shows and what the server holds, through the
 * auth API or the stub's /_stub endpoints. Setup marks the privacy terms and the notification
 * rationale as already handled, and it points ServerConfig.PROPERTY at the stub before
 * initializeApp runs. Teardown ends the main screen and clears both the stub and the property, so
 * each test starts on a fresh server.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.belleno.app.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui4.FriendChatCheckTask

/** A chat's 设置 (chatSettings/...) and the tab bar's badge, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatSettingsRouteTest {
    /**
     * A getter rather than a stored value, so each use fetches the application context of the test
     * that is running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * start(0) lets the stub pick a port. Its returned address is put into ServerConfig.PROPERTY
     * before initializeApp, so initialization sees this test's server.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // Stores the privacy consent as accepted at version 1 before the app initializes.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the main screen before stopping the stub, then clears the property so no later test
     * inherits this server's address.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Starts the main screen, waits 3000 ms for it to settle, asserts that openRoute accepted the
     * route, and returns the decor view that node lookups search.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /** 加入黑名单 (ChatSettingsScreenKt's block dialog, TaskLaunchAction -> blockChatJob), confirmed; then 移出黑名单. */
    @Test fun chatSettingsBlocksTheContact() {
        val me = account("cso", "13800000301"); val lea = account("csl", "13800000302")
        befriend(me, lea)
        val root = startMain().get().window.decorView
        openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "csl", "", "private", false))
        // The chat's settings are reached through the node described as 更多, not through a visible
        // text.
        tapDescribed(root, "更多")
        awaitMain { drawn(root); "聊天设置" in screenTexts(root) }
        assertTrue("截屏通知" in screenTexts(root) && "开启后你在聊天中截屏时会通知对方" in screenTexts(root))
        tap(root, "加入黑名单")
        tap(root, "确定")
        // Polls the server's block list, so the test proves the block reached the server and not
        // only the screen.
        awaitMain { runBlocking { SessionManager.createAuthApi().getBlockList().data.orEmpty().any { it.id == lea.user.id } } }
        // Once the contact is blocked, the same row offers 移出黑名单, which the second half of the
        // test confirms.
        awaitMain { drawn(root); "移出黑名单" in screenTexts(root) }
        tap(root, "移出黑名单")
        tap(root, "确定")
        awaitMain { drawn(root); "已移出黑名单" in screenTexts(root) }
        awaitMain { runBlocking { SessionManager.createAuthApi().getBlockList().data.orEmpty().none { it.id == lea.user.id } } }
    }

    /** helpFeedback (HelpScreens): an entry shows its answer when tapped, 联系客服 opens customerService. */
    @Test fun helpShowsItsAnswers() {
        account("cho", "13800000390")
        val root = startMain().get().window.decorView
        openRoute("helpFeedback")
        // The answer must be absent before the tap, so the later check proves that the tap
        // expanded the entry.
        awaitMain { drawn(root); "帮助与反馈" in screenTexts(root) && screenTexts(root).none { "如果无法登录" in it } }
        tap(root, "登录相关问题")
        awaitMain { drawn(root); screenTexts(root).any { "如果无法登录" in it } }
        tap(root, "联系客服")
        awaitMain { drawn(root); "联系邮箱" in screenTexts(root) }
    }

    /** 删除好友 (DeleteFriendConfirm: ChatActions kind 1, RemoveFriendJob): confirmed, the friend is gone on the server and the page leaves for the tabs. */
    @Test fun chatSettingsDeletesTheFriend() {
        val me = account("cdo", "13800000306"); val lea = account("cdl", "13800000307")
        befriend(me, lea)
        val root = startMain().get().window.decorView
        // Opens the settings page directly with the route form chatSettings/<id>/<name>/none,
        // without passing through the chat.
        openRoute("chatSettings/${lea.user.id}/cdl/none")
        tap(root, "删除好友")
        tap(root, "确定")
        awaitMain { runBlocking { SessionManager.createAuthApi().getFriends().data.orEmpty().none { it.id == lea.user.id } } }
        // A text ending in 通讯录 marks the tab bar. A pending-request badge can prefix the label, as
        // in contactsTabShowsThePendingRequestCount.
        awaitMain { drawn(root); "聊天设置" !in screenTexts(root) && screenTexts(root).any { it.endsWith("通讯录") } }
    }

    /** 聊天背景 (ChatBackgroundList): the kept label is ticked, a label picked is kept as chat_bg_<id> (ChatActions kind 2). */
    @Test fun chatSettingsKeepsTheBackground() {
        val me = account("cbo", "13800000308"); val lea = account("cbl", "13800000309")
        befriend(me, lea)
        val prefs = app.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
        // Stores 暖黄 as this contact's kept background in belleno_cache under chat_bg_<id>. The
        // list marks the kept label by appending ✓ to its text.
        prefs.edit().putString("chat_bg_${lea.user.id}", "暖黄").commit()
        val root = startMain().get().window.decorView
        openRoute("chatSettings/${lea.user.id}/cbl/none")
        tap(root, "聊天背景")
        awaitMain { drawn(root); "暖黄✓" in screenTexts(root) }
        tap(root, "淡蓝")
        // The pick is only written to the preferences, so the test polls the preference instead of
        // the screen.
        awaitMain { prefs.getString("chat_bg_${lea.user.id}", null) == "淡蓝" }
        tap(root, "聊天背景")
        awaitMain { drawn(root); "淡蓝✓" in screenTexts(root) }
    }

    /** 清空聊天记录 (O0.K4_2 -> deleteChatJob): confirmed, the server keeps no message of the chat and the page says so. */
    @Test fun chatSettingsClearsTheHistory() {
        val me = account("cco", "13800000310"); val lea = account("ccl", "13800000311")
        befriend(me, lea)
        runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = "旧消息", receiverId = lea.user.id)) }
        val root = startMain().get().window.decorView
        openRoute("chatSettings/${lea.user.id}/ccl/none")
        tap(root, "清空聊天记录")
        // The dialog's 清空 (the row behind it holds the same word).
        awaitMain { dialogButton("清空") != null }
        // The click action is invoked on the node found inside the dialog's own window, so the row
        // of the same name underneath is never the target.
        dialogButton("清空")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "聊天记录已清空" in screenTexts(root) }
        // Checked only once, after the notice shows, on the assumption that the server was already
        // cleared by then.
        assertTrue(runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data.orEmpty().isEmpty())
    }

    /**
     * Searches only the most recent dialog, and only while it is still showing. It returns null
     * when there is no such dialog or no clickable node whose text matches exactly, which lets
     * awaitMain poll it until the dialog appears.
     */
    private fun dialogButton(text: String): SemanticsNode? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return null
        return nodes(dialog).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
    }

    @Test fun contactsTabShowsThePendingRequestCount() {
        val lea = account("tbl", "13800000303"); val me = account("tbm", "13800000304")
        signIn(lea)
        // lea sends a friend request to me, and the test then signs in as me, who should see one
        // pending request.
        runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to me.user.id)) }
        signIn(me)
        val root = startMain().get().window.decorView
        // The tab's texts merge into its clickable column: the badge, then the label.
        awaitMain(30_000) { drawn(root); "1通讯录" in screenTexts(root) }
    }

    /** MainScreen's swipe back: a rightward drag over a route's page goes back to the tabs. */
    @Test fun swipeRightGoesBack() {
        account("swb", "13800000305")
        val root = startMain().get().window.decorView
        openRoute("about")
        awaitMain { drawn(root); "关于冰屿" in screenTexts(root) && screenTexts(root).none { it.endsWith("通讯录") } }
        // A single downTime t0 is shared by every event, so the framework reads them as one
        // gesture.
        val t0 = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) {
            // Every event is at y = 400, so the drag is purely horizontal.
            val e = android.view.MotionEvent.obtain(t0, t0 + dt, action, x, 400f, 0)
            root.dispatchTouchEvent(e); e.recycle()
            // Each event advances the main looper by 16 ms, so animations and velocity tracking
            // see time pass between events.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 20f, 0)
        // Ten moves of 30 px each go from x = 20 to x = 320 at i = 10, spaced 16 ms apart, so the
        // drag ends at 160 ms.
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, 20f + i * 30f, i * 16L)
        // The release comes at x = 320 after 176 ms, that is 11 × 16, which is one frame after the
        // last move.
        touch(android.view.MotionEvent.ACTION_UP, 320f, 176)
        awaitMain { drawn(root); screenTexts(root).any { it.endsWith("通讯录") } && "关于冰屿" !in screenTexts(root) }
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
        // A lambda, so each poll fetches the stub's recorded reports again as raw JSON text.
        val reports = { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/reports").build()).execute().use { it.body!!.string() } }
        // No reason is tapped in this test, so the report must carry the form's preselected type,
        // harassment.
        awaitMain { reports().let { "\"reportedUserId\":${lea.user.id}" in it && "\"type\":\"harassment\"" in it } }
    }

    /** The report form's 违法违规 goes to the server as "illegal", not as 色情低俗's "inappropriate". */
    @Test fun chatSettingsReportsTheIllegalReason() {
        val me = account("rim", "13500000099"); val lea = account("ril", "13500000100")
        befriend(me, lea)
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "ril", "", "private", false)) }
        tapDescribed(root, "更多")
        awaitMain { drawn(root); "聊天设置" in screenTexts(root) }
        tap(root, "举报")
        tap(root, "违法违规")
        tap(root, "提交")
        val reports = { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/reports").build()).execute().use { it.body!!.string() } }
        // Only the type is checked here. The reported user is covered by
        // chatSettingsReportsTheContact.
        awaitMain { "\"type\":\"illegal\"" in reports() }
    }

    /** The background picked in the chat settings (chat_bg_<id>) is the chat's (ChatBackgroundLoader): 暗灰 paints the messages grey. */
    @Test fun chatShowsItsPickedBackground() {
        val me = account("bgm", "13500000097"); val lea = account("bgl", "13500000098")
        befriend(me, lea)
        app.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).edit().putString("chat_bg_${lea.user.id}", "暗灰").commit()
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "bgl", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        // Draws the whole decor view into a bitmap and returns the red channel of the pixel 3 px
        // right of the scrolling list's left edge, at the list's vertical centre. That point lies
        // on the chat background rather than on a message.
        fun red(): Int {
            val list = nodes(root).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.boundsInWindow
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            return android.graphics.Color.red(bitmap.getPixel(list.left.toInt() + 3, list.center.y.toInt()))
        }
        awaitMain { red() in 0x60..0xA0 } // 暗灰 runs from 0x9C to 0x6B (默认 is 0xE5, white 0xFF)
    }

    /** customerService shows the contact email of the app's config (loadContactEmail). */
    @Test fun customerServiceShowsTheContactEmail() {
        account("csv", "13700000047")
        // A PUT to /_stub/config sets the contact_email that the customer service page should
        // show.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/config")
            .put("""{"contact_email":"help@example.com"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The assert fails at once if the route is refused, instead of leaving the text wait to
        // time out.
        assertTrue(openRoute("customerService"))
        awaitMain { drawn(root); "help@example.com" in screenTexts(root) }
        close(screen)
    }

    /** The private chat's friend check (FriendChatCheckTask): a contact I blocked elsewhere shows as blocked in the chat's settings. */
    @Test fun chatFriendCheckFindsTheBlockedContact() {
        val b = account("fcb", "13700000091"); val a = account("fca", "13700000092")
        befriend(a, b)
        // The block is made through the API before the chat opens, so the settings can only learn
        // of it from the chat's friend check.
        runBlocking { SessionManager.createAuthApi().blockFriend(b.user.id) }
        val root = open(ChatRoute.buildChatRouteWithDefaults(b.user.id, "fcb", "", "private", false))
        tapDescribed(root, "更多")
        // Seeing 移出黑名单 rather than 加入黑名单 shows that the settings know the contact is blocked.
        awaitMain { drawn(root); "移出黑名单" in screenTexts(root) }
    }
}
