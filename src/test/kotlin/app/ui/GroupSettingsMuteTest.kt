/*
 * Runs the group settings mute flow from the app's start against a StubServer started fresh for
 * each test. Setup publishes the server's address under ServerConfig.PROPERTY, marks the privacy
 * and notification-rationale prompts as done, and initialises the app, so MainActivity opens on
 * the signed-in session. The test creates the group through the owner's API, opens its route,
 * switches on the first toggle of the mute tab and taps 禁言 on the member's row. It then checks
 * both results on the server, not only on screen.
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
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The group settings page (groupManage/{id}, GroupSettingsScreen) from the app's start: the owner opens 禁言管理 from the
 * overview, turns on 全员禁言 (FriendRequestContent -> MuteAllToggle) and mutes a member (MemberListItem's 禁言 row,
 * GroupMemberActionHandler); the group keeps both.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupSettingsMuteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The address from StubServer.start is set under ServerConfig.PROPERTY before
        // initializeApp runs, and teardown clears it again after stopping the server.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so privacy version 1 is recorded as accepted before
        // initializeApp on the next lines.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun ownerMutesAllAndAMemberFromTheMuteTab() {
        val owner = account("gsmo", "13700000471"); val member = account("gsmm", "13700000472")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        // The group is made through the API with the member as its one invited member, so only the
        // settings page goes through the UI; data!! fails the test if the server returned no
        // group.
        val group = runBlocking { api.createGroup(CreateGroupRequest("羽毛球群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // openRoute's result must be true, or the test stops before waiting on a page that never
        // opened.
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "禁言管理" in it } }
        tap(root, "禁言管理")
        // A switch here is any node that has both a ToggleableState and an OnClick action. The
        // list is rebuilt on each call because recomposition replaces the nodes.
        fun switches() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
        awaitMain(30_000) { drawn(root); "全员禁言" in screenTexts(root) && switches().isNotEmpty() }
        // The first such switch on the mute tab is taken as the 全员禁言 toggle, and its click action
        // is invoked directly.
        switches().first().config[SemanticsActions.OnClick].action!!.invoke()
        // Polls the server until the group reports muteAll, so the check covers what the group
        // kept.
        awaitMain { runBlocking { api.getGroup(group.id).data!!.muteAll } == true }
        tap(root, "禁言")
        // The row's label changing to 解除禁言 shows the UI took the mute before the server's member
        // list is checked.
        awaitMain { drawn(root); "解除禁言" in screenTexts(root) }
        assertEquals(true, runBlocking { api.getGroupMembers(group.id).data!!.first { it.id == member.user.id }.isMuted })
        close(screen)
    }
}
