package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs of app/ui4 S-Z from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4SzJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        endMain()
        SocketManager.disconnect(); SocketManager.listeners.clear()
        SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun stub(path: String, body: String) {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().close()
    }

    /** The contact takes a screenshot of the open private chat: the chat shows 对方截屏了 (ScreenshotDetectorHandler). */
    @Test fun chatShowsTheContactsScreenshot() {
        val ada = account("sca", "13500000071"); val ned = account("scn", "13500000072")
        befriend(ada, ned)
        signIn(ada)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "scn", "", "private", false)) }
        awaitMain { drawn(root); "发送" in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        stub("/_stub/screenshot", """{"userId":${ned.user.id},"targetUserId":${ada.user.id}}""")
        awaitMain { drawn(root); "对方截屏了" in screenTexts(root) }
        close(screen)
    }
}
