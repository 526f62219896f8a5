package app.ui4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.close
import app.ui.drawn
import app.ui.endMain
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Wallet jobs of session 17's audit from the app's start: a transaction's detail read from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit17H2Test {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** walletTxDetail/{txId} opened without the wallet's list: the transaction is found in the server's pages (loadWalletTransaction). */
    @Test fun transactionDetailIsReadFromTheServer() {
        val me = account("txs", "13600000171")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":42.5}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val id = runBlocking { SessionManager.createAuthApi().getWalletTransactions(1).data!!.list!!.first().id }
        val screen = startMain(); val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("walletTxDetail/$id"))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("交易详情", "+42.50", "交易成功")) }
        close(screen)
    }
}
