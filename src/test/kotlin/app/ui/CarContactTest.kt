package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The car detail's bar (app/ui4 CarDetailScreen 0) from the app's start: 联系卖家 opens the car's seller's profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class CarContactTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun contactOpensTheSellersProfile() {
        account("slr", "13700000091")
        val car = runBlocking { SessionManager.createAuthApi().createCar(mapOf("title" to "蓝色越野", "brand" to "本田", "price" to "20", "year" to 2021)).data!! }
        account("byr", "13700000092")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("carDetail/${car.id}"))
        awaitMain { drawn(root); "蓝色越野" in screenTexts(root) && "联系卖家" in screenTexts(root) }
        tap(root, "联系卖家")
        awaitMain { drawn(root); screenTexts(root).let { "slr" in it && "添加好友" in it } }
        close(screen)
    }
}
