/*
 * Robolectric tests that run the group detail route and the ui4 group helpers against a stub
 * server that is started fresh for each test. Each test makes accounts, befriends them and creates
 * a group through the authenticated API. It then either starts MainActivity and acts on Compose
 * semantics nodes, or calls a helper directly with mutableStateOf holders. The result is checked
 * by asking the server again. server() must run before any of this, and stop() undoes it in
 * reverse: it ends the activity, stops the stub, then clears the property.
 */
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
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.TaskItem
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.ui4.SelectableFriend
import app.ui4.checkFriendCoroutine
import app.ui4.createGroupAction
import app.ui4.createTaskAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ui4.LoadActionLauncher
import app.ui4.LoadGroupDetails
import app.cache.GroupCache

/** The group detail route (groupDetail/...) from the app's start: members, muting the group's conversation, leaving the group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupDetailTest {
    /**
     * A getter, not a stored value, so each use fetches the application context of the test that
     * is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The stub's start result becomes the ServerConfig.PROPERTY system property before
        // initializeApp runs, so the app is initialized while it is already set.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so both preference files hold their values before
        // initializeApp reads anything.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * The activity is ended before the stub stops, so the screen is no longer running when the
     * server goes away.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        // Starts the activity first; the route can only be opened once its window exists.
        val screen = startMain()
        val root = screen.get().window.decorView
        // Waits until something collects NavigationEvents.routes, so the route sent next has a
        // listener to reach.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        // body runs with the route already opened, and the screen is closed only after it returns.
        body(root)
        close(screen)
    }
    /**
     * Each poll redraws before reading the texts. An IllegalStateException from awaitMain becomes
     * an AssertionError that carries the screen's texts at that moment, so a failed wait shows
     * what was drawn.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /**
     * Sets up the group while signed in as the owner, then checks member count, mute and leave
     * while signed in as the member.
     */
    @Test fun showsMembersMutesAndLeaves() {
        val owner = account("qiao", "13700000071"); val me = account("mu", "13700000072")
        befriend(owner, me)
        signIn(owner)
        // The group is created in the owner's session; data!! fails the test if the server answers
        // without data.
        val group = runBlocking {
            val api = SessionManager.createAuthApi()
            api.createGroup(CreateGroupRequest("读书会", listOf(me.user.id))).data!!.also {
                api.sendMessage(SendMessageRequest("group", "text", "欢迎", groupId = it.id))
            }
        }
        // From here the app runs as the member, so the detail page shows the group to a non-owner.
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // The mute needs the group's conversation (GroupDetailKt takes its id from the chats' list), which only the
        // start's conversation load brings.
        val chats = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        // Its snapshot (toList): the list's fills write it unawaited, which its own iterator would throw on.
        awaitMain(30_000) { chats.conversations.toList().any { it.chatType == "group" && it.id == group.id } }
        // openRoute's Boolean is asserted, so a route that is not accepted fails here and not in
        // the later wait.
        assertTrue(openRoute("groupDetail/${group.id}/%E8%AF%BB%E4%B9%A6%E4%BC%9A/none"))
        // The owner plus the one invited member gives the 2 in "2 位成员".
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "2 位成员" in it } && screenTexts(root).any { "qiao" in it } }
        // The start's conversation fetches (its load's, and the second fills they leave running) read the server before
        // the mute: one landing after it would set the conversation (and the button) back to unmuted.
        awaitConversationsLoaded(screen.get())
        awaitChatJobsOver(chats)
        // The button's text changes to 取消免打扰 once the mute is in effect, which the next wait polls
        // for.
        tap(root, "消息免打扰")
        awaitMain { drawn(root); screenTexts(root).any { "取消免打扰" in it } }
        // A fresh server read. The owner created only one group, so the first group conversation
        // is this one.
        fun conversation() = runBlocking { SessionManager.createAuthApi().getConversations().data!!.first { it.chatType == "group" } }
        assertTrue(conversation().isMuted)
        tap(root, "退出群聊")
        awaitMain { drawn(root); screenTexts(root).any { "确定退出「读书会」吗？" in it } }
        // The dialog's confirm button is the last clickable "退出群聊" on screen (the card is the first).
        val leave = nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "退出群聊" } == true }
        // Runs the node's click action directly instead of dispatching a touch.
        leave.config[SemanticsActions.OnClick].action!!.invoke()
        // Polls the server until the member's group list no longer contains the group.
        awaitMain { runBlocking { SessionManager.createAuthApi().getGroups().data.orEmpty().none { it.id == group.id } } }
        close(screen)
    }

    /** groupDetail's 清空聊天记录, confirmed with 清空: the group's history is gone for the user on the server. */
    @Test fun groupDetailClearsTheHistory() {
        val owner = account("gco", "13700000095"); val member = account("gcm", "13700000096")
        befriend(owner, member)
        // The same api instance is used for setup and for the final check at the end of the test.
        val api = SessionManager.createAuthApi()
        val group = runBlocking {
            api.createGroup(com.belleno.app.data.model.CreateGroupRequest("茶话会", listOf(member.user.id))).data!!.also {
                api.sendMessage(com.belleno.app.data.model.SendMessageRequest("group", "text", "早上好", groupId = it.id))
            }
        }
        open("groupDetail/${group.id}/%E8%8C%B6%E8%AF%9D%E4%BC%9A/none") { root ->
            until(root) { t -> t.any { "2 位成员" in it } }
            tap(root, "清空聊天记录")
            // the dialog's button (the row that opened it comes first)
            awaitMain { "确定清空「茶话会」的聊天记录吗？" in screenTexts(root) }
            // The last clickable node whose text is exactly 清空 is the dialog's button.
            nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "清空" } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            until(root) { t -> "已清空聊天记录" in t }
        }
        // Asks for up to 50 messages of the group with no cursor; an empty list means the sent
        // message is gone for this user.
        assertTrue(runBlocking { api.getMessages(group.id, "group", null, 50).data!! }.isEmpty())
    }

    /**
     * runBlocking lets the suspend helpers be called in sequence and their states read right after
     * each one.
     */
    @Test fun friendCheckCreateGroupAndTask() = runBlocking {
        val a = account("gra", "13600000002"); val b = account("grb", "13600000003"); val c = account("grc", "13600000004")
        befriend(a, b)
        val result = mutableStateOf<Boolean?>(null)
        // b is a's friend, so the check writes true.
        checkFriendCoroutine(mutableStateOf(b.user), a.user.id, result)
        assertEquals(true, result.value)
        // c was never befriended, so it writes false.
        checkFriendCoroutine(mutableStateOf(c.user), a.user.id, result)
        assertEquals(false, result.value)
        // Checking a against its own id writes null, which clears the false left by the previous
        // call.
        checkFriendCoroutine(mutableStateOf(a.user), a.user.id, result)
        assertNull(result.value)

        var created: Pair<Int, String>? = null
        val loading = mutableStateOf(true)
        // The callback's third argument is ignored; only the id and name are kept.
        createGroupAction(mutableStateOf("周末爬山"), mutableStateOf(listOf(SelectableFriend(b.user.id, "grb", null))), loading) { id, name, _ -> created = id to name }
        assertEquals("周末爬山", created!!.second)
        // single() also proves that the server has exactly one group for this session.
        assertEquals(created!!.first, SessionManager.createAuthApi().getGroups().data!!.single().id)
        // loading starts as true, so false here shows that the action reset it when it finished.
        assertFalse(loading.value)

        val dialog = mutableStateOf(true); val tasks = mutableStateOf<List<TaskItem>>(emptyList())
        // coroutineScope returns only when work launched in this scope has finished, so the states
        // below are final.
        coroutineScope { createTaskAction("写周报", dialog, this, tasks) }
        assertFalse(dialog.value)
        assertEquals(listOf("写周报"), tasks.value.map { it.content })
    }

    /**
     * Exercises both LoadActionLauncher overloads: one invites with a set of ids and an inviting
     * flag, the other disbands with a confirm flag and a status.
     */
    @Test fun groupInviteAndDisbandThroughTheirLauncher() {
        val friend = account("gdb", "13700000013")
        val owner = account("gda", "13700000012")
        befriend(owner, friend)
        val api = SessionManager.createAuthApi()
        // The group starts with no invited members, so the friend can only join through the
        // invite.
        val group = runBlocking { api.createGroup(CreateGroupRequest("g-disband", emptyList())).data!! }
        // A Main-dispatcher scope; its work runs on the main looper that awaitMain waits on.
        val scope = CoroutineScope(Dispatchers.Main)
        var invited = false
        val inviting = mutableStateOf<Any?>(false)
        LoadActionLauncher(scope, mutableStateOf<Any?>(setOf(friend.user.id)), inviting, group.id) { invited = true }.invoke()
        // Waits for both the callback and the inviting flag, so the membership check below sees a
        // finished invite.
        awaitMain { invited && inviting.value == false }
        assertTrue(runBlocking { api.getGroupMembers(group.id).data!!.any { it.id == friend.user.id } })
        var gone = false
        val status = mutableStateOf<String?>(null)
        // Disband overload: the confirm state true, the group id, the done callback and the status
        // holder that receives the message.
        LoadActionLauncher(scope, mutableStateOf<Any?>(true), group.id, { gone = true }, status).invoke()
        awaitMain { gone }
        assertEquals("群聊已解散", status.value)
        assertTrue(runBlocking { api.getGroups().data!!.none { it.id == group.id } })
    }

    /**
     * LoadGroupDetails is built with the states it fills and then invoked with the scope;
     * coroutineScope waits until it has loaded.
     */
    @Test fun groupDetailsLoadIntoStatesAndCache() = runBlocking {
        val b = account("gdb", "13700000011"); val a = account("gda", "13700000010")
        befriend(a, b); signIn(a)
        val group = SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("徒步群", listOf(b.user.id))).data!!
        val members = mutableStateOf<List<com.belleno.app.data.model.GroupMember>>(emptyList())
        val name = mutableStateOf<String?>(null); val role = mutableStateOf<String?>(null); val editName = mutableStateOf<String?>(null)
        kotlinx.coroutines.coroutineScope {
            // The editName holder starts at "旧", so the assertion below shows that it was
            // overwritten with the loaded name.
            LoadGroupDetails(group.id, members, name, role, mutableStateOf(null), editName, mutableStateOf("旧"), mutableStateOf(""))(this)
        }
        assertEquals("徒步群", name.value)
        assertEquals("徒步群", editName.value)
        assertEquals(setOf(a.user.id, b.user.id), members.value.map { it.id }.toSet())
        // a created the group and is signed in, so the role loaded for a is owner.
        assertEquals("owner", role.value)
        // The cache entry holds both members, the same two that the states received.
        assertEquals(2, GroupCache.cache.get(group.id)!!.members.size)
    }
}
