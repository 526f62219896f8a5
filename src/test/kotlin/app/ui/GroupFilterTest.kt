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

/** The group management route (groupManage/{id}) from the app's start: the owner turns on 屏蔽二维码 (屏蔽广告 is on by default) and the group's filter rules keep it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupFilterTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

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
        awaitMain(30_000) { drawn(root); label() != null && switches().isNotEmpty() }
        switches().minBy { kotlin.math.abs(it.boundsInRoot.center.y - label()!!.boundsInRoot.center.y) }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); screenTexts(root).any { "过滤规则保存成功" in it } }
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
        awaitMain(30_000) { drawn(root); "mute" in screenTexts(root) }
        tap(root, "mute")
        awaitMain { drawn(root); screenTexts(root).any { "已设为管理员" in it } }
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
        assertEquals(member.user.id, runBlocking { SessionManager.createAuthApi().getGroup(group.id).data!!.ownerId })
        close(screen)
    }

    /** The roles tab (GroupMemberList, GroupManageLambda's row): the owner takes an admin's role away with 移除管理员. */
    @Test fun ownerRemovesAnAdminFromTheRolesList() {
        val owner = account("lin", "13700000087"); val member = account("he", "13700000088")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("骑行群", listOf(member.user.id))).data!!.also { api.setGroupMemberAdmin(it.id, member.user.id, mapOf("isAdmin" to true)) } }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "角色权限" in it } }
        tap(root, "角色权限")
        awaitMain(30_000) { drawn(root); screenTexts(root).any { it == "移除管理员" } }
        tap(root, "移除管理员")
        awaitMain { drawn(root); screenTexts(root).any { it == "已移除管理员" } }
        assertEquals("member", runBlocking { api.getGroupMembers(group.id).data!!.first { it.id == member.user.id }.role })
        close(screen)
    }
}
