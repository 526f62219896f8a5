package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.WalletCache
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 11's jobs that no other test ran from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class UiSweepTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private fun credit(userId: Int, amount: Double) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
        .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** wallet: the live account is kept (WalletCache); reopened, the wallet refreshes the cached one with the server's,
     *  and the 支付密码 entry picks its route from the kept account (a password set: changePayPassword). */
    @Test fun walletKeepsTheLiveAccountAndItsPayPasswordEntryFollowsIt() {
        val me = account("sww", "13700000091")
        credit(me.user.id, 40.0)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        openRoute("wallet")
        awaitMain { drawn(root); "40.00" in screenTexts(root) }
        assertEquals(40.0, WalletCache.account!!.balance.toDouble(), 0.001)
        credit(me.user.id, 2.5)
        openRoute("wallet")
        awaitMain { drawn(root); "42.50" in screenTexts(root) }
        assertEquals(42.5, WalletCache.account!!.balance.toDouble(), 0.001)
        tap(root, "已设置 · 点击修改")
        awaitMain { drawn(root); "修改支付密码" in screenTexts(root) }
        close(screen)
    }
}
