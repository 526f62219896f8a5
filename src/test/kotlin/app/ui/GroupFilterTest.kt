/*
 * Robolectric tests of the group management route and of the ui4 member handlers, each against its
 * own stub server. Every test creates an owner and a member, befriends them and creates a group
 * through the API. It then either opens groupManage/{id} in MainActivity and acts on semantics
 * nodes, or calls GroupMemberActionHandler or UserActionHandler directly with mutableStateOf
 * holders. Each result is confirmed by reading the group or its members back from the server.
 * server() must run first, and stop() ends the activity before the stub stops and the property is
 * cleared.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.belleno.app.data.model.SendMessageRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui4.PinnedMessageCard
import app.ui4.UnpinMessageTask
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ui4.GroupMemberActionHandler
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertTrue
import app.ui4.GroupMemberItem
import app.ui4.UserActionHandler

/** The group management route (groupManage/{id}) from the app's start: the owner turns on 屏蔽二维码 (屏蔽广告 is on by default) and the group's filter rules keep it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupFilterTest {
    /**
     * Fetched again on each use, so it is always the running test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The stub's start result is set as ServerConfig.PROPERTY before initializeApp, so the app
        // is initialized with it already in place.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() is synchronous, so the accepted privacy flag and its version are stored before
        // initializeApp runs.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the activity before stopping the stub, then removes the property that server() set.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Starts the activity, waits three seconds of settling, and asserts that the route was
     * accepted. The caller gets only the root view, not the started screen.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /**
     * The owner opens the manage page, scrolls to 消息过滤, turns on the QR switch and confirms the
     * saved rule on the server.
     */
    @Test fun ownerBlocksAdsFromTheManagePage() {
        val owner = account("lin", "13700000081"); val member = account("he", "13700000082")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("摄影群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "角色权限" in it } }
        // 消息过滤 sits below the overview's fold.
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        awaitMain { drawn(root); screenTexts(root).any { "消息过滤" in it } }
        tap(root, "消息过滤")
        // The switch on 屏蔽二维码's line of the filter card.
        fun switches() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
        fun label() = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "屏蔽二维码" } == true }
        // The label and at least one switch must both be present before the nearest switch can be
        // chosen.
        awaitMain(30_000) { drawn(root); label() != null && switches().isNotEmpty() }
        // Picks the switch whose vertical centre is nearest the label's. For example, with
        // switches centred at 400 and 520 and the label at 515, the one at 520 is clicked.
        switches().minBy { kotlin.math.abs(it.boundsInRoot.center.y - label()!!.boundsInRoot.center.y) }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); screenTexts(root).any { "过滤规则保存成功" in it } }
        // filterRules!! fails the test if the group has no rules. The blockQRCode entry must read
        // true.
        assertEquals(true, runBlocking { SessionManager.createAuthApi().getGroup(group.id).data!!.filterRules!!["blockQRCode"] })
        close(screen)
    }

    /** The members tab (GroupMemberItem -> memberItem -> GroupMemberCard): the owner makes a member admin with the card's role button (ChangeMemberRoleJob). */
    @Test fun ownerPromotesAMemberFromTheManagePage() {
        val owner = account("lin", "13700000083"); val member = account("he", "13700000084")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("登山群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "成员管理" in it } }
        tap(root, "成员管理")
        // The exact text "mute" must be present, which shows that the member cards have been
        // drawn.
        awaitMain(30_000) { drawn(root); "mute" in screenTexts(root) }
        tap(root, "mute")
        awaitMain { drawn(root); screenTexts(root).any { "已设为管理员" in it } }
        // The server must now list the member's role as admin.
        assertEquals("admin", runBlocking { SessionManager.createAuthApi().getGroupMembers(group.id).data!!.first { it.id == member.user.id }.role })
        close(screen)
    }

    /** The members tab's transfer (the card's first button: UserActionHandler -> GroupOwnerTransferTask): the member becomes the owner. */
    @Test fun ownerTransfersTheGroupFromTheManagePage() {
        val owner = account("lan", "13700000085"); val member = account("hu", "13700000086")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("钓鱼群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "成员管理" in it } }
        tap(root, "成员管理")
        awaitMain(30_000) { drawn(root); "promote" in screenTexts(root) }
        tap(root, "promote")
        awaitMain { drawn(root); screenTexts(root).any { "群主已转让" in it } }
        // The group's ownerId must now be the member's id.
        assertEquals(member.user.id, runBlocking { SessionManager.createAuthApi().getGroup(group.id).data!!.ownerId })
        close(screen)
    }

    /** The roles tab (GroupMemberList, GroupManageLambda's row): the owner takes an admin's role away with 移除管理员. */
    @Test fun ownerRemovesAnAdminFromTheRolesList() {
        val owner = account("lin", "13700000087"); val member = account("he", "13700000088")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        // The member is made admin through the API before the app starts, so the roles tab has an
        // admin to remove.
        val group = runBlocking { api.createGroup(CreateGroupRequest("骑行群", listOf(member.user.id))).data!!.also { api.setGroupMemberAdmin(it.id, member.user.id, mapOf("isAdmin" to true)) } }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "角色权限" in it } }
        tap(root, "角色权限")
        // Matches 移除管理员 exactly, so the toast 已移除管理员 cannot satisfy this wait; the next wait
        // matches only the toast.
        awaitMain(30_000) { drawn(root); screenTexts(root).any { it == "移除管理员" } }
        tap(root, "移除管理员")
        awaitMain { drawn(root); screenTexts(root).any { it == "已移除管理员" } }
        // The member's role reads member again once the admin role is removed.
        assertEquals("member", runBlocking { api.getGroupMembers(group.id).data!!.first { it.id == member.user.id }.role })
        close(screen)
    }

    /** groupManage's 置顶消息 (the owner): the group's pinned message is listed, and 取消置顶 unpins it (PinnedMessageCard -> UnpinMessageTask). */
    @Test fun groupPinnedMessagesListAndUnpin() {
        val owner = account("gpo", "13700000563"); val member = account("gpm", "13700000564")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("读书会", listOf(member.user.id))).data!! }
        val message = runBlocking { api.sendMessage(SendMessageRequest("group", "text", "周五晚上八点开会", groupId = group.id)).data!! }
        // Pins the message through the stub's own /_stub endpoint with a JSON body that holds the
        // message id; closing the response releases it.
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + "/_stub/groups/${group.id}/pinned")
            .post("{\"messageId\":${message.id}}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val s = startMain(); settle(3000)
        val root = s.get().window.decorView
        // This route's result is not asserted; the tap and the wait that follow fail if the page
        // did not open.
        openRoute("groupManage/${group.id}")
        tap(root, "置顶消息")
        awaitMain { drawn(root); "周五晚上八点开会" in screenTexts(root) }
        tap(root, "取消置顶")
        // Waits for the server's pinned list to empty first, then for the message text to leave
        // the screen.
        awaitMain { runBlocking { api.getPinnedMessages(group.id).data!!.pinnedMessages }.isEmpty() }
        awaitMain { drawn(root); "周五晚上八点开会" !in screenTexts(root) }
    }

    /**
     * Uses open(), which already settles and asserts the route.
     */
    @Test fun groupManageRemovesAMember() {
        val owner = account("grmo", "13700000102"); val member = account("grmm", "13700000103")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("读书群", listOf(member.user.id))).data!! }
        val root = open("groupManage/${group.id}")
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "成员管理" in it } }
        tap(root, "成员管理")
        awaitMain(30_000) { drawn(root); "remove" in screenTexts(root) }
        tap(root, "remove")
        // The member's "remove" button disappears once the member is gone from the list.
        awaitMain { drawn(root); "remove" !in screenTexts(root) }
        // Only the owner's id may remain on the server.
        assertEquals(listOf(owner.user.id), runBlocking { SessionManager.createAuthApi().getGroupMembers(group.id).data!!.map { it.id } })
    }

    /**
     * Drives GroupMemberActionHandler through promote, demote, mute and unmute on one member,
     * checking the server after each step.
     */
    @Test fun memberActionsPromoteDemoteMuteAndUnmute() {
        val b = account("mub", "13700000003")
        val a = account("mua", "13700000002")
        befriend(a, b)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("g-mute", listOf(b.user.id))).data!! }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The members state is seeded from the server, so each act() starts from the member's
        // latest local copy.
        val members = mutableStateOf(runBlocking { api.getGroupMembers(group.id).data!! })
        val message = mutableStateOf<String?>(null)
        // Reads member b fresh from the server on every call.
        fun server() = runBlocking { api.getGroupMembers(group.id).data!!.first { it.id == b.user.id } }
        // The member menu's variants: 3 promote, 2 demote, 1 mute, 0 unmute.
        // Each waits for its own answer too (its message comes after the list's update), or that could land after the next one's.
        fun act(variant: Int, done: () -> Boolean) {
            val member = members.value.first { it.id == b.user.id }
            // Cleared so that the wait in act() can see only the message of the action that
            // follows.
            message.value = null
            // Each call gets a new Main-dispatcher scope, and invoke() starts the action for the
            // member read just above.
            GroupMemberActionHandler(group.id, variant, members, message, context, member, CoroutineScope(Dispatchers.Main)).invoke()
            awaitMain { done() && message.value != null }
        }
        act(3) { server().role == "admin" }
        act(2) { server().role == "member" }
        act(1) { server().isMuted == true }
        // The unmute is awaited by its message alone; the two checks below then confirm it on the
        // server and in the local list.
        act(0) { message.value == "已解除禁言" }
        assertEquals(false, server().isMuted)
        // The local list must also show the member unmuted, not only the server.
        assertEquals(false, members.value.first { it.id == b.user.id }.isMuted)
    }

    /**
     * runBlocking allows API calls and handler calls in sequence, with assertions between them.
     */
    @Test fun groupMemberRemoveThenOwnerTransfer() = runBlocking {
        val b = account("gmb", "13600000008"); val c = account("gmc", "13600000009")
        val a = account("gma", "13600000007")
        befriend(a, b); befriend(a, c)
        val api = SessionManager.createAuthApi()
        val group = api.createGroup(CreateGroupRequest("小组", listOf(b.user.id, c.user.id))).data!!
        // The members state starts from the server's three members: a, b and c.
        val members = mutableStateOf(api.getGroupMembers(group.id).data!!); val msg = mutableStateOf<String?>(null)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The member row's two actions, as GroupMemberItem builds them: remove b, then make c the owner.
        coroutineScope { UserActionHandler(group.id, members, msg, context, this).invoke(b.user.id) }
        // b has left the local list as well as the server's.
        assertTrue(members.value.none { it.id == b.user.id })
        assertEquals(listOf(a.user.id, c.user.id).sorted(), api.getGroupMembers(group.id).data!!.map(GroupMember::id).sorted())
        // The second overload takes the scope first and the current owner's user. Invoked with c's
        // id, it makes c the owner.
        coroutineScope { UserActionHandler(this, group.id, msg, members, a.user).invoke(c.user.id) }
        assertEquals("群主已转让", msg.value)
        // In the local list c is now the owner and a has become a member.
        assertEquals("owner", members.value.single { it.id == c.user.id }.role)
        assertEquals("member", members.value.single { it.id == a.user.id }.role)
    }
}
