/*
 * Withdraws to a bank card from the app's start against a stub server. Each test credits 100
 * through the stub, sets the pay password 112233 and opens walletWithdraw. It then fills the form
 * by the index of its editable fields. The first test sends a wrong password before the right one;
 * the second keys the password on the keypad. Both check that 70 is left on screen and on the
 * server.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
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
import app.ui.nodes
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsProperties

/** Withdrawing to a bank card (walletWithdraw) from the app's start: a wrong pay password is refused, the right one moves the money. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WithdrawTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The form's fields in their order: amount, bank, card number, holder, pay password. */
    private fun type(root: android.view.View, field: Int, text: String) =
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * Returns the raw response body as a string; use closes the response afterwards.
     */
    private fun stub(path: String, json: String, token: String? = null) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /**
     * Turns awaitMain's IllegalStateException on timeout into an AssertionError listing the
     * screen's texts.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }
    /** Taps the last clickable node whose text is [text] (a dialog's or card's, over the same text behind it). */
    private fun tapLast(root: android.view.View, text: String) {
        // joinToString joins a node's text parts, so a label split across several texts still
        // matches. The wait only checks that such a node exists; the tap looks it up again
        // afterwards.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test fun withdrawsToABankCardWithThePayPassword() {
        val me = account("wdr", "13600000061")
        // Credits 100 to the new user through the stub; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":100}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "112233")) }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("walletWithdraw"))
        // 可提现余额 ¥100.00 shows the credit has reached the screen before the form is filled.
        awaitMain { drawn(root); "可提现余额 ¥100.00" in screenTexts(root) }
        type(root, 0, "30")
        type(root, 1, "招商银行")
        type(root, 2, "6225880011112222")
        type(root, 3, "王五")
        // 999999 differs from the stored 112233, so the first submit must be refused.
        type(root, 4, "999999")
        // Gives the typed values time to reach the form's state before the tap reads them.
        settle(200)
        tap(root, "确认提现")
        // A refused pay password reads as WithdrawRequest's error line and empties the field.
        awaitMain { drawn(root); "支付密码错误" in screenTexts(root) }
        // Only the password is typed again; the other four fields keep their values from the first
        // try.
        type(root, 4, "112233")
        settle(200)
        tap(root, "确认提现")
        // 100 minus the 30 withdrawn leaves 可提现余额 ¥70.00.
        awaitMain { drawn(root); "可提现余额 ¥70.00" in screenTexts(root) }
        assertEquals(70.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        close(screen)
    }

    /** walletWithdraw's keypad (PinInputHandler): the sixth digit keyed sends the withdrawal with the pay password. */
    @Test fun withdrawKeypadSendsOnTheSixthDigit() {
        val me = account("wkp", "13700000165")
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":100}""")
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "112233")) }
        val root = open("walletWithdraw")
        until(root) { "可提现余额 ¥100.00" in it }
        // Only the first four fields are typed; the pay password comes from the keypad below.
        listOf("30", "招商银行", "6225880011112222", "王五").forEachIndexed { i, v ->
            nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v))
        }
        // Waits until the last field shows 王五 so all four values are in place before the digits
        // are keyed.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "王五" } }
        "112233".forEach { tapLast(root, it.toString()) }
        until(root) { "可提现余额 ¥70.00" in it }
        assertEquals(70.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
    }
}
