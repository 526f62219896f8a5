package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.awaitConversationsLoaded
import app.chat.awaitChatJobsOver
import app.chat.ChatViewModel
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.SendMessageRequest
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The group detail route (groupDetail/...) from the app's start: members, muting the group's conversation, leaving the group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupDetailTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun showsMembersMutesAndLeaves() {
        val owner = account("qiao", "13700000071"); val me = account("mu", "13700000072")
        befriend(owner, me)
        signIn(owner)
        val group = runBlocking {
            val api = SessionManager.createAuthApi()
            api.createGroup(CreateGroupRequest("读书会", listOf(me.user.id))).data!!.also {
                api.sendMessage(SendMessageRequest("group", "text", "欢迎", groupId = it.id))
            }
        }
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The mute needs the group's conversation (GroupDetailKt takes its id from the chats' list), which only the
        // start's conversation load brings.
        val chats = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitMain(30_000) { chats.conversations.any { it.chatType == "group" && it.id == group.id } }
        assertTrue(openRoute("groupDetail/${group.id}/%E8%AF%BB%E4%B9%A6%E4%BC%9A/none"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "2 位成员" in it } && screenTexts(root).any { "qiao" in it } }
        // The start's conversation fetches (its load's, and the second fills they leave running) read the server before
        // the mute: one landing after it would set the conversation (and the button) back to unmuted.
        awaitConversationsLoaded(screen.get())
        awaitChatJobsOver(chats)
        tap(root, "消息免打扰")
        awaitMain { drawn(root); screenTexts(root).any { "取消免打扰" in it } }
        fun conversation() = runBlocking { SessionManager.createAuthApi().getConversations().data!!.first { it.chatType == "group" } }
        assertTrue(conversation().isMuted)
        tap(root, "退出群聊")
        awaitMain { drawn(root); screenTexts(root).any { "确定退出「读书会」吗？" in it } }
        // The dialog's confirm button is the last clickable "退出群聊" on screen (the card is the first).
        val leave = nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "退出群聊" } == true }
        leave.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { runBlocking { SessionManager.createAuthApi().getGroups().data.orEmpty().none { it.id == group.id } } }
        close(screen)
    }
}
