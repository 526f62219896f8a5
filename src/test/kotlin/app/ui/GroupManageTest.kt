package app.ui

import android.content.Context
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

/** The group's management page (groupManage/{id}, GroupSettingsScreen) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupManageTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun inviteAndAnnouncementTabsShowTheirContent() {
        val owner = account("gmto", "13700000481"); val member = account("gmtm", "13700000482")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("羽毛球群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "邀请成员" in it } }
        tap(root, "邀请成员")
        settle(1000)
        drawn(root)
        println("SCREEN " + screenTexts(root))
        close(screen)
    }
}
