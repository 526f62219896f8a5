/*
 * Robolectric tests of the group management page, each started against a fresh stub server.
 * group() sets up an owner, a befriended member and a group with an announcement, and leaves the
 * owner signed in. Each test then starts MainActivity and reaches the page, by taps in one test
 * and by openRoute in the other. It checks what the page shows, and the second test also edits the
 * announcement and confirms the change on the server. server() must run before group(), which
 * needs the stub for its API calls.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The group's management page (groupManage/{id}, GroupSettingsScreen) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupManageTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * Points the app at the stub through the system property and stores the consent flags before
     * initializeApp runs.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the activity, stops the stub and clears the property, in that order.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** A group with an announcement, made by the signed-in owner with one friend. */
    private fun group(name: String, announcement: String, n: Int): Int {
        val owner = account("gmo$n", "1370000049$n"); val member = account("gmm$n", "1370000059$n")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        return runBlocking {
            // The announcement is set by a second call after the group exists, and the group's id
            // is returned.
            api.createGroup(CreateGroupRequest(name, listOf(member.user.id))).data!!.id.also { api.updateGroup(it, mapOf("announcement" to announcement)) }
        }
    }

    /**
     * Reaches the management page through taps from the start screen instead of openRoute.
     */
    @Test fun groupPageOpensTheManagementWithTheAnnouncement() {
        group("羽毛球群", "周六下午两点集合", 1)
        val screen = startMain()
        val root = screen.get().window.decorView
        tap(root, "羽毛球群")
        tapDescribed(root, "更多")
        tap(root, "群管理")
        awaitMain(30_000) { drawn(root); "成员与权限" in screenTexts(root) }
        // The overview's 群公告 tile (after 成员管理's 2 人) holds the announcement, not the group's name.
        val texts = screenTexts(root)
        assertEquals("周六下午两点集合", texts[texts.indexOf("2 人") + 2])
        assertTrue("羽毛球群" !in texts)
        close(screen)
    }

    @Test fun inviteAndAnnouncementTabsShowTheirContentAndGoBack() {
        val id = group("读书会", "每月读一本书", 2)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/$id"))
        awaitMain(30_000) { drawn(root); "成员与权限" in screenTexts(root) }
        tap(root, "邀请成员")
        // The tab's title and its button both read 邀请成员, so two matches mean the tab is showing.
        awaitMain { drawn(root); screenTexts(root).count { it == "邀请成员" } == 2 }
        // The tab's 邀请成员 button opens the group's invite page.
        tap(root, "邀请成员")
        awaitMain { drawn(root); "邀请好友" in screenTexts(root) }
        // Going back from the invite page returns to the management overview.
        screen.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { drawn(root); "成员与权限" in screenTexts(root) }
        tap(root, "发布和编辑群公告")
        awaitMain { drawn(root); "每月读一本书" in screenTexts(root) }
        tap(root, "编辑")
        awaitMain { drawn(root); editable(root) != null }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("改为每月两本"))
        tap(root, "保存")
        // Waits until the server holds the new announcement before checking the screen.
        awaitMain { runBlocking { SessionManager.createAuthApi().getGroup(id).data!!.announcement } == "改为每月两本" }
        awaitMain { drawn(root); "改为每月两本" in screenTexts(root) }
        screen.get().onBackPressedDispatcher.onBackPressed()
        // The second back leaves the management page, after which 通讯录 must be on screen.
        awaitMain { drawn(root); "成员与权限" !in screenTexts(root) && "通讯录" in screenTexts(root) }
        close(screen)
    }
}
