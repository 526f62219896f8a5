package app.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs of app/ui4 D-O that no other test ran from the app's start, each through the graph's route against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4SweepTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val screen = startMain()
        val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        body(root)
        close(screen)
    }

    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    private fun longPress(root: android.view.View, text: String) = nodes(root).first { n ->
        n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }.config[SemanticsActions.OnLongClick].action!!.invoke()

    /** miniappHub: a category chip lists that category's mini-apps; one favourited shows under 我的小程序, and its sheet's 取消收藏 takes it off. */
    @Test fun miniappHubListsACategoryAndUnfavourites() {
        account("mhc", "13700000091")
        open("miniappHub") { root ->
            until(root) { t -> "天气" in t && "计算器" in t }
            tap(root, "工具")
            until(root) { t -> "计算器" in t && "记账本" in t && "天气" !in t }
            longPress(root, "记账本")
            tap(root, "添加到我的小程序")
            until(root) { t -> "我的小程序" in t }
            longPress(root, "记账本")
            tap(root, "取消收藏")
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.isEmpty() }
            until(root) { t -> "我的小程序" !in t }
        }
    }

    /** newFriends: 拒绝 turns a received request down on the server and shows it as 已拒绝. */
    @Test fun newFriendsRejectsARequest() {
        val me = account("nfr", "13700000092")
        account("nfs", "13700000093")
        runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to me.user.id, "message" to "我是nfs")) }
        signIn(me)
        open("newFriends") { root ->
            until(root) { t -> "我是nfs" in t }
            tap(root, "拒绝")
            until(root) { t -> "已拒绝" in t }
        }
        assertEquals("rejected", runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.received.single().status })
    }
}
