package app.ui

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.awaitConversationsLoaded
import app.chat.awaitChatJobsOver
import app.chat.ChatViewModel
import app.chat.message
import app.chat.befriend
import app.chat.signIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** From the start: a long press on a conversation of the messages tab opens its menu (ConversationActionMenu); 置顶 pins it on the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ConversationMenuTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun longPressPinsTheConversation() {
        val ada = account("ada", "13500000081"); val ned = account("ned", "13500000082")
        befriend(ada, ned)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitConversationsLoaded(screen.get())
        // The list's fills are over before the message (one that read the server before it could land after the
        // refresh the message starts, and take the chat away) and before the long press (that refresh's second fill).
        val chats = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitChatJobsOver(chats)
        message(ned, ada, "周末见")
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "周末见" in it } }
        awaitChatJobsOver(chats)
        val row = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { "ned" == it.text } == true }
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("置顶", "标为已读", "静音", "删除")) }
        tap(root, "置顶")
        awaitMain { runBlocking { SessionManager.createAuthApi().getConversations().data!!.first { it.chatType == "private" }.isPinned } }
        awaitMain { drawn(root); "标为已读" !in screenTexts(root) }
        assertTrue(screenTexts(root).any { "周末见" in it })
        close(screen)
    }

    /** Five minutes on the chats tab, the periodic sync (PeriodicSyncJob) runs: its strip (SyncStatusIndicator) shows until the sync ends. */
    @Test fun periodicSyncShowsTheSyncStripUntilItEnds() {
        account("ada", "13500000083")
        // The strip's spinner never ends: frames must wait for their vsync, or idling never returns.
        ShadowChoreographer.setPaused(true)
        val start = android.os.SystemClock.uptimeMillis()
        val root = startMain().get().window.decorView
        awaitMain { drawn(root); "发现" in screenTexts(root) }
        // Up to five minutes after the start only: the sync (capped at 10 s) must not begin and end inside one idle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(start + 5 * 60_000 - android.os.SystemClock.uptimeMillis()))
        awaitMain { drawn(root); "正在同步消息…" in screenTexts(root) }
        awaitMain { drawn(root); "正在同步消息…" !in screenTexts(root) }
    }

    /** The conversation menu's (ConversationActionMenu) other buttons: 标为已读 clears the unread count, 静音 mutes the
     *  conversation on the server, 删除 (clearChatHistoryJob) takes it off the server and the list. */
    @Test fun conversationMenuReadsMutesAndDeletes() {
        val ada = account("cma", "13500000091"); val ned = account("cmn", "13500000092")
        befriend(ada, ned)
        val activity = startMain().get(); val root = activity.window.decorView
        awaitConversationsLoaded(activity)
        message(ned, ada, "晚上聊")
        // The row shows after the refresh's first fill; its second (unawaited) could undo 标为已读, or leave two rows.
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
}
