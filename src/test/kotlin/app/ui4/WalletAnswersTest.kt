/*
 * Checks the wallet against a stub server's answers: a transfer refused for the balance, the
 * real-name badge, the transaction rows and monthly statistics, and how a refusal differs from a
 * missing session. State is prepared through the stub's /_stub endpoints, posted with a plain
 * OkHttp client that has no session, and through the authenticated API. The screen helpers share
 * the root field that openWallet sets, so until and press only work after openWallet has run.
 * Setup and teardown follow the same order as the other wallet tests: stub address first, privacy
 * flags, initializeApp, and the reverse on stop.
 */
package app.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.ApiException
import com.belleno.app.data.model.RealNameVerifyRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wallet as the server answers it, from the app's start (我, then 钱包): refusals with their reason, the real-name badge, the transactions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class WalletAnswersTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * A getter, so each use calls createAuthApi anew, after whatever account or signIn came before
     * it.
     */
    private val api get() = SessionManager.createAuthApi()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * No Authorization header is sent; the response is closed by use once the body is parsed, and
     * a missing body fails at body!!.
     */
    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    /** [yuan] in, the real name approved and the pay password 135790 set, for the signed-in user. */
    private fun fund(userId: Int, yuan: Double) {
        // The credit goes by userId in the body and needs no session.
        stub("/_stub/wallet/credit", """{"userId":$userId,"amount":$yuan}""")
        // The verify request goes out under the current session while the stub paths name userId,
        // so callers pass the id of the user they last created or signed in, as each test does.
        runBlocking { api.submitRealNameVerify(RealNameVerifyRequest("张三", "11010519491231002X", "/f.jpg", "/b.jpg", "/h.jpg")) }
        // Approves the verification submitted on the line above, so it must come after that line.
        stub("/_stub/wallet/verify/$userId", "{}")
        // Each call gets a fresh id and timestamp; 135790 is the password that the transfer and
        // payment calls below send.
        runBlocking { api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
    }

    private lateinit var root: android.view.View

    /**
     * When awaitMain gives up with IllegalStateException, the failure is rethrown as an
     * AssertionError that lists the screen's texts at that moment, so a failing test shows what it
     * saw.
     */
    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Taps the clickable node whose text is exactly [text]. */
    private fun press(text: String) {
        // The exact match keeps 钱包 from hitting a longer text that only contains it.
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        // The node is looked up again after the wait because the semantics tree can be rebuilt
        // between polls.
        until { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The app's start, then the profile tab's 钱包. */
    private fun openWallet() {
        root = startMain().get().window.decorView
        awaitMain { drawn(root); nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true } }
        // The icon carries the description 我 but may not be clickable itself, so the loop climbs
        // to the nearest clickable ancestor; parent!! fails at the root if none is clickable.
        var tab = nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        press("钱包")
        // 零钱余额 on screen means the wallet page has loaded.
        until { "零钱余额" in it }
    }

    /** 转账 to a friend above the balance: the server's 余额不足 shows under the form (TransferMoney), and nothing moves. */
    @Test fun aTransferAboveTheBalanceShowsItsReason() {
        val a = account("ovb", "13600000401"); val b = account("ovr", "13600000402")
        befriend(a, b)
        // A balance of 10 against the 50 typed below makes the server refuse the transfer for the
        // balance.
        fund(a.user.id, 10.0)
        openWallet()
        press("转账")
        until { "ovr" in it }
        tap(root, "ovr")
        until { "转账给 ovr" in it }
        // The first editable field on the transfer form is the amount.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        // The tap is repeated on each poll until the 支付密码 dialog shows, in case the first tap
        // lands before the amount is applied.
        until { tap(root, "转账"); "支付密码" in it }
        // The last editable field is the dialog's password input, drawn after the form's amount
        // field.
        nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("135790"))
        tap(root, "确定")
        until { "余额不足" in it }
        // The balance is unchanged at 10, within 0.001.
        assertEquals(10.0, runBlocking { api.getWalletAccount().data!!.balance }, 0.001)
    }

    /** An approved real name shows on the balance card as 已实名 (VerifyStatusBadge), and the card asking for it is gone. */
    @Test fun anApprovedRealNameShowsTheBadge() {
        val me = account("bdg", "13600000403")
        // The 1.0 credit only comes with fund's real-name approval, which is what this test
        // checks.
        fund(me.user.id, 1.0)
        openWallet()
        until { "已实名" in it }
        assertFalse("实名认证后才能使用零钱服务" in screenTexts(root))
    }

    /** Each kind of transaction in the wallet's list (TransactionRow) with its sign and name, and the month's categories by name (财务统计). */
    @Test fun transactionsShowTheirSignsAndNames() {
        val a = account("txa", "13600000404"); val b = account("txb", "13600000405")
        befriend(a, b)
        signIn(b)
        fund(b.user.id, 20.0)
        // Runs as b after the signIn above: one red packet of 5.2 to a, paid with b's password;
        // the returned value is what a grabs below.
        val packet = runBlocking { network.ApiClient.api.sendRedPacket(a.user.id, "private", "normal", 5.2, 1, "红包来了", "135790").data!! }
        signIn(a)
        fund(a.user.id, 50.0)
        // a grabs it, expected as the +¥5.20 row under its greeting 红包来了.
        runBlocking { network.ApiClient.api.grabRedPacket(packet) }
        // The stub makes a card worth 30 and returns its code under data.code; redeeming it should
        // give the second 余额充值 row, +¥30.00.
        val code = stub("/_stub/wallet/cards", """{"amount":30}""").getJSONObject("data").getString("code")
        runBlocking { api.redeemCard(mapOf("code" to code)) }
        // An open-pay order of 12.5 is confirmed with a's password and expected as the 交易 row,
        // -¥12.50.
        val order = stub("/_stub/open/orders", """{"amount":"12.5","subject":"会员周卡","appName":"网页应用"}""").getJSONObject("data").getString("orderNo")
        runBlocking { api.openPayConfirm(mapOf("order_no" to order, "pay_password" to "135790")) }
        val transfer = runBlocking {
            api.createTransferChat(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("toUserId" to b.user.id, "amount" to 6.66, "payPassword" to "135790")).data!!.transferId
        }
        signIn(b)
        // b rejects the 6.66 transfer, so a's list should hold both -¥6.66 and the 退款 +¥6.66 back;
        // a's balance ends at 50 + 5.20 + 30 - 12.50 - 6.66 + 6.66 = 72.70.
        runBlocking { api.rejectWalletTransfer(transfer, SessionManager.generateRandomId(), SessionManager.currentTimestamp()) }
        signIn(a)
        openWallet()
        // A row reads as its name, its time, then the signed amount.
        val rows = listOf("余额充值" to "+¥50.00", "红包来了" to "+¥5.20", "余额充值" to "+¥30.00", "交易" to "-¥12.50", "转账" to "-¥6.66", "退款" to "+¥6.66")
        // Order is not checked; the two 余额充值 pairs are told apart by their amounts, +¥50.00 and
        // +¥30.00.
        until { texts -> rows.all { (name, amount) -> texts.any { it.startsWith(name) && amount in it } } }
        press("财务统计")
        until { texts -> listOf("余额充值", "红包", "网页支付", "转账", "退款").all { name -> texts.any { it.startsWith(name) } } }
        // The raw type codes must never reach the screen, only the names checked above.
        assertFalse(screenTexts(root).any { t -> listOf("recharge", "red_packet_in", "open_pay", "transfer_out", "refund").any { it in t } })
    }

    /** Where the app reads success and message from the answer, a refusal comes as success false with the reason; a missing session stays a 401. */
    @Test fun aRefusalCarriesItsReasonAndAMissingSessionStaysUnauthorized() {
        account("rfs", "13600000406")
        // A refusal comes back as a normal result with success false and the message, not as a
        // thrown exception.
        val refused = runBlocking { api.redeemCard(mapOf("code" to "NO-SUCH-CARD")) }
        assertEquals(false to "卡密无效或已使用", refused.success to refused.message)
        SessionManager.clearSession()
        try {
            runBlocking { api.redeemCard(mapOf("code" to "NO-SUCH-CARD")) }
            // Reached only if the call returned without throwing.
            fail("a card redeemed without a session")
        } catch (e: ApiException) {
            assertEquals(401, e.code())
        }
    }
}
