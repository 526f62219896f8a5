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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** friendMomentsMusic from the app's start: the friend's moments, not one's own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FriendMomentsRouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun showsTheFriendsMoments() {
        val me = account("fmme", "13800000411"); val friend = account("fmfr", "13800000412")
        befriend(friend, me)
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "海边的日落")) }
        signIn(me)
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "我自己的动态")) }
        val root = startMain().get().window.decorView
        openRoute("friendMomentsMusic/${friend.user.id}/fmfr/none")
        awaitMain(30_000) { drawn(root); "海边的日落" in screenTexts(root) }
        assertFalse("我自己的动态" in screenTexts(root))
    }
}
