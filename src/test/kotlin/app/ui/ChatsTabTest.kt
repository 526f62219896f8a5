/*
 * Drives the chats and contacts tabs of the started main screen against a StubServer, finding
 * everything through Compose semantics nodes. A conversation row is a node that has a long-click
 * action and a text equal to the name; texts() gathers a node's texts followed by its content
 * descriptions for the checks. menuAction fires the row's long-click action directly, idles the
 * main looper so the menu is composed, taps the entry, and waits for the chat view model's jobs
 * before and after. server() prepares the preferences and the server, and stop() also clears the
 * session so no sign-in carries over into the next test.
 */
package app.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitChatJobsOver
import app.chat.awaitConversationsLoaded
import app.chat.awaitMain
import app.chat.befriend
import app.chat.message
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The chats tab from the app's start: its + menu's pages, the pinned chats' place, the rows' unread and mute marks; the contacts tab's list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatsTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Unpausing is harmless here even though no test in this class pauses the choreographer.
     */
    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The conversation row (it takes long presses) that shows [name]. */
    private fun row(root: View, name: String) = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }

    /**
     * A null node gives an empty list, so checks on a missing row fail instead of throwing.
     */
    private fun texts(n: SemanticsNode?) = n?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
        n?.config?.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Long-presses [name]'s row and taps [action] in its menu (ConversationActionMenu). */
    private fun menuAction(root: View, chats: ChatViewModel, name: String, action: String) {
        // Waits for chat jobs first, so the row is found after earlier work on the list is over.
        awaitChatJobsOver(chats)
        // The !! throws right away if the row is missing; the semantics action is invoked instead
        // of simulating a press.
        row(root, name)!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        // Runs the pending main-thread work so the action menu exists before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        tap(root, action)
        // Waiting again lets the caller's next check see the action's result.
        awaitChatJobsOver(chats)
    }

    /** + opens its menu; each entry opens its page (FriendsRoute 2-6), and back returns to the chats. */
    @Test fun createMenuOpensItsPages() {
        account("cma", "13500000091")
        val screen = startMain(); val root = screen.get().window.decorView
        // The + button is found by a content description containing 发起.
        fun plusShown() = nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发起") == true }
        // Each pair is a menu entry and a text that only its page shows.
        for ((entry, shown) in listOf("发起群聊" to "群名称", "添加朋友" to "冰屿号/手机号/昵称", "扫一扫" to "需要相机权限才能扫码",
                "我的二维码" to "扫一扫上面的二维码，加我为朋友", "收付款" to "支付通知")) {
            tapDescribed(root, "发起")
            tap(root, entry)
            // The page is taken as open once its text is drawn and the + button is gone.
            awaitMain { drawn(root); shown in screenTexts(root) && !plusShown() }
            screen.get().onBackPressedDispatcher.onBackPressed()
            // Back counts as done when + is drawn again and the entry's label is gone, so the menu
            // is closed too.
            awaitMain { drawn(root); plusShown() && entry !in screenTexts(root) }
        }
        close(screen)
    }

    /** A pinned chat stays above a chat that gets a newer message (IncomingMessageCoroutine keeps PinConversationCoroutine's order). */
    @Test fun pinnedChatStaysOnTopWhenAnotherGetsAMessage() {
        val me = account("pme", "13500000092"); val amy = account("amy", "13500000093"); val bea = account("bea", "13500000094")
        befriend(me, amy); befriend(me, bea)
        // Both messages are sent before the screen starts, so both conversations are in the first
        // load.
        message(amy, me, "早上好"); message(bea, me, "下午好")
        val screen = startMain(); val root = screen.get().window.decorView
        awaitConversationsLoaded(screen.get())
        val chats = ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitMain { drawn(root); row(root, "amy") != null && row(root, "bea") != null }
        menuAction(root, chats, "amy", "置顶")
        // 已置顶 in amy's row shows the pin took effect before bea's new message.
        awaitMain { drawn(root); "已置顶" in texts(row(root, "amy")) }
        message(bea, me, "晚上好")
        // The wait is on bea's row showing 晚上好, so the list has taken in the newer message before
        // the order is read.
        awaitMain(30_000) { drawn(root); texts(row(root, "bea")).any { "晚上好" in it } }
        // Rows in node order, each reduced to its first text; bea has the newest message, yet amy
        // must stay first.
        val rows = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.map { texts(it).first() }
        assertEquals(listOf("amy", "bea"), rows)
        close(screen)
    }

    /** The unread count shows and clears once the chat is opened; 静音 shows the muted mark and 取消静音 clears it. */
    @Test fun unreadAndMuteMarksShowAndClear() {
        val me = account("mme", "13500000095"); val ned = account("ned", "13500000096")
        befriend(me, ned)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitConversationsLoaded(screen.get())
        val chats = ViewModelProvider(screen.get())[ChatViewModel::class.java]
        // The first message brings the conversation (a refresh of the list): its fills are over before the second.
        message(ned, me, "在吗")
        // The row must show both the last message and the unread count 1.
        awaitMain(30_000) { drawn(root); texts(row(root, "ned")).containsAll(listOf("在吗", "1")) }
        awaitChatJobsOver(chats)
        message(ned, me, "回个话")
        // The second message raises the count to 2.
        awaitMain(30_000) { drawn(root); texts(row(root, "ned")).containsAll(listOf("回个话", "2")) }
        menuAction(root, chats, "ned", "静音")
        // 免打扰 is the muted mark in the row.
        awaitMain { drawn(root); "免打扰" in texts(row(root, "ned")) }
        menuAction(root, chats, "ned", "取消静音")
        awaitMain { drawn(root); row(root, "ned") != null && "免打扰" !in texts(row(root, "ned")) }
        tap(root, "ned")
        // 输入消息... is the chat's input hint, showing the chat itself is open.
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        screen.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { drawn(root); row(root, "ned") != null }
        awaitChatJobsOver(chats)
        // After the chat was opened and jobs are over, the unread 2 must be gone; the row's texts
        // are the failure message.
        assertTrue(texts(row(root, "ned")).toString(), "2" !in texts(row(root, "ned")))
        close(screen)
    }

    /** The contacts tab draws FriendListContent: its quick entries and the friends under their initials. */
    @Test fun contactsTabListsFriendsUnderTheirInitials() {
        val me = account("cme", "13500000097")
        befriend(me, account("Zoe", "13500000098")); befriend(me, account("amy", "13500000099"))
        // eve is created but never befriended, so she must not be listed.
        account("eve", "13500000100"); signIn(me)
        val screen = startMain(); val root = screen.get().window.decorView
        tapDescribed(root, "通讯录")
        // Capitalised Zoe and lowercase amy both appear, each under its own initial.
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("添加朋友", "群聊", "手机通讯录", "A", "amy", "Z", "Zoe")) }
        val t = screenTexts(root)
        // Each header comes right before its friend: A < amy < Z < Zoe in the screen's text order.
        assertTrue(t.toString(), t.indexOf("A") < t.indexOf("amy") && t.indexOf("amy") < t.indexOf("Z") && t.indexOf("Z") < t.indexOf("Zoe"))
        assertTrue(t.toString(), "新的朋友" in t && t.none { "eve" in it })
        close(screen)
    }
}
