/*
 * Mints a 50 recharge card through the stub server, redeems it on the rechargeCard screen, then
 * redeems the same code again to see it refused. Setup and teardown match the other wallet tests.
 * After each attempt the balance is checked on the screen and through the auth API, so a double
 * credit or a failed first redemption shows up in both places.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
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

/** Redeeming a recharge card (rechargeCard) from the app's start: the card's value enters the balance, and a used code is refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RedeemCardTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun redeemsACardOnce() {
        account("rdm", "13600000071")
        // The stub's cards endpoint creates a card for the posted amount and returns its code
        // under data.code.
        val code = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/cards")
            .post("""{"amount":50}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { org.json.JSONObject(it.body!!.string()).getJSONObject("data").getString("code") }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("rechargeCard"))
        // The zero-balance text shows the wallet has loaded for this new account before the code
        // is typed.
        awaitMain { drawn(root); editable(root) != null && "钱包余额 ¥0.00" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        // A short settle lets the typed code reach the screen's state before the button reads it.
        settle(200)
        tap(root, "立即兑换")
        // Success counts only once both the success text and the new 50.00 balance are drawn.
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("充值成功") } && "钱包余额 ¥50.00" in screenTexts(root) }
        assertEquals(50.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        // The same code again: the server refuses it.
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        settle(200)
        tap(root, "立即兑换")
        awaitMain { drawn(root); "卡密无效或已使用" in screenTexts(root) }
        // The refused second attempt leaves the balance at 50, not 100.
        assertEquals(50.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        close(screen)
    }
}
