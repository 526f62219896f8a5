/*
 * Requests an offline recharge from the start of the app and checks it waits for approval. The
 * test makes an account, opens the wallet route, taps its 充值 entry, types 200 and submits. It then
 * checks the confirmation text on screen and the newest transaction on the server.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import app.ui.nodes
import app.ui.editable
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An offline recharge (walletRecharge) from the wallet's 充值 entry: the request waits for approval as a pending recharge. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WalletRechargeTest {
    /**
     * A getter, so each read returns the application object of the test now running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * The stub address is set before initializeApp and cleared in stop, and the stored flags let
     * the app start without the privacy and notification prompts.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun asksForAnOfflineRecharge() {
        account("rch", "13600000081")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("wallet"))
        awaitMain { drawn(root); "充值" in screenTexts(root) }
        // The node's text list must equal exactly ["充值"], so 提交充值申请 and any node that has more
        // than one text do not match.
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("充值") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "提交充值申请" in screenTexts(root) }
        // editable(root)!! fails the test at once if the recharge form has no editable field.
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("200"))
        settle(200)
        // The submit label carries the typed amount with two decimals, so 200 reads ¥200.00;
        // seeing it confirms the amount reached the form.
        awaitMain { drawn(root); "提交充值申请 ¥200.00" in screenTexts(root) }
        tap(root, "提交充值申请 ¥200.00")
        awaitMain { drawn(root); "充值申请已提交，等待审核" in screenTexts(root) }
        // Reads the first entry on page 1, which the test expects to be the newest, the one just
        // submitted.
        val tx = runBlocking { SessionManager.createAuthApi().getWalletTransactions(1).data!! }.list!!.first()
        // pending means the request waits for approval and has not yet been credited.
        assertEquals("recharge" to "pending", tx.type to tx.status)
        assertEquals(200.0, tx.amount, 0.001)
        close(screen)
    }
}
