/*
 * Opens the wallet transaction detail screen by route against a stub server started for each test.
 * Four cases are covered: a transaction reached from the wallet list, an id the server does not
 * hold, one read straight from the server, and one past the first page. Transactions are created
 * through the stub's credit endpoint and appear as a balance recharge with a plus amount.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A wallet transaction opened from the wallet's list (walletTxDetail/{txId}) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class TransactionDetailTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun opensATransactionFromTheWallet() {
        val me = account("txd", "13600000091")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":66.6}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("wallet"))
        // The wallet shows the transactions it cached last (WalletCache, another test's user's) until its load lands: the row waited for is this one's.
        awaitMain { drawn(root); screenTexts(root).any { it.contains("余额充值") && it.contains("+¥66.60") } }
        // Tapping the row's title opens its detail, which must show the same amount, a success
        // state and the type.
        tap(root, "余额充值")
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("交易详情", "+66.60", "交易成功", "余额充值")) }
        close(screen)
    }

    /** An id the server's transactions don't hold: 交易记录不存在 (loadWalletTransaction). */
    @Test fun anUnknownTransactionIsRefused() {
        account("txu", "13600000092")
        val screen = startMain(); val root = screen.get().window.decorView
        // There is no settle here, so openRoute is retried until it returns true, once navigation
        // is ready.
        awaitMain { openRoute("walletTxDetail/987654") }
        // The lookup in loadWalletTransaction fails for this id, and its not-found text is
        // expected on screen.
        awaitMain { drawn(root); "交易记录不存在" in screenTexts(root) }
        close(screen)
    }

    /** walletTxDetail/{txId} opened without the wallet's list: the transaction is found in the server's pages (loadWalletTransaction). */
    @Test fun transactionDetailIsReadFromTheServer() {
        val me = account("txs", "13600000171")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":42.5}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The id comes from page 1 of the server's list, where this account's one transaction is
        // first.
        val id = runBlocking { SessionManager.createAuthApi().getWalletTransactions(1).data!!.list!!.first().id }
        val screen = startMain(); val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("walletTxDetail/$id"))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("交易详情", "+42.50", "交易成功")) }
        close(screen)
    }

    /** A transaction older than the server's first page of 20 is still found (loadWalletTransaction reads on). */
    @Test fun transactionPastTheFirstPageIsFound() {
        val me = account("txp", "13600000172")
        // Makes 21 credits: 7.25 first, then twenty of 1.0.
        for (amount in listOf(7.25) + List(20) { 1.0 }) {
            OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
                .post("""{"userId":${me.user.id},"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // With 20 per page and the newest first, page 2 holds only the oldest credit, the 7.25,
        // which single() checks.
        val id = runBlocking { SessionManager.createAuthApi().getWalletTransactions(2).data!!.list!!.single().id }
        val screen = startMain(); val root = screen.get().window.decorView
        settle(3000)
        // The detail still shows +7.25, so the lookup has to read past page 1 to find it.
        assertTrue(openRoute("walletTxDetail/$id"))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("交易详情", "+7.25", "交易成功")) }
        close(screen)
    }
}
