/*
 * Starts the main activity for a signed-in account against the server address from StubServer,
 * opens the about route through the navigation events and taps the update-check row. With no app
 * store present, a toast starting with the version message is expected. Setup marks the privacy
 * terms as accepted and the notification rationale as shown, so neither prompt covers the screen.
 * Teardown ends the activity, the socket, the session and the server so that no state carries into
 * the next test.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The about route (SettingsLambda's page): its rows show, and 检查更新 with no app store says so with the app's version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AboutPageTest {
    /**
     * A getter, so each use fetches the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * Kept so that teardown can close the activity even when the test fails partway through.
     */
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // Frame callbacks are held for the whole test and released again in stop().
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() {
        endMain()
        // Listeners are cleared after disconnecting so that none carry over into the next test.
        SocketManager.disconnect(); SocketManager.listeners.clear()
        screen?.let { close(it) }
        ShadowChoreographer.setPaused(false); SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun checkUpdateWithoutAStoreTellsTheVersion() {
        signIn(account("abt", "13700000081"))
        val started = startMain().also { screen = it }
        val root = started.get().window.decorView
        settle(3000)
        // Waits until the routes flow has a collector, so the route opened next has something to
        // receive it.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        assertTrue(openRoute("about"))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("关于冰屿", "用户协议", "隐私政策", "联系我们")) }
        tap(root, "检查更新")
        // Only the prefix is checked, so the wait succeeds whatever version string follows it.
        awaitMain { ShadowToast.getTextOfLatestToast()?.startsWith("未找到应用商店，当前版本为 ") == true }
    }
}
