/*
 * Drives the wallet screens and their pay-password and phone-recharge flows against a stub server,
 * under Robolectric with native graphics on a 360x760 dp screen. Each test creates an account and
 * seeds the stub over HTTP with credits, a pay password or config. It then either starts the main
 * activity, opens a route and acts on Compose semantics nodes, or calls a screen's state-holding
 * helper directly with mutable states and checks what is left in them. Results are read from the
 * drawn texts and checked again on the server through SessionManager's auth API. Setup starts the
 * stub and writes prefs before the app initializes, and teardown ends the activity and then the
 * stub.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.prefs.BiometricPrefs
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
import app.cache.WalletCache
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import app.ui4.LaunchSaveJob
import com.belleno.app.data.model.PhoneRechargeQuote
import org.junit.Assert.assertNull
import app.ui4.loadRechargeQuote
import app.ui4.PasswordChanger
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.ui4.WalletContentBuilder

/** The wallet route (wallet) from the app's start: the live balance, and the PIN dialog turning fingerprint pay on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WalletTest {
    /**
     * A getter, so each use asks ApplicationProvider for the current application instead of
     * holding one instance across tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The string StubServer.start returns is stored under ServerConfig.PROPERTY, and it is set
        // before initializeApp runs; credit and the config call below build their stub URLs from
        // this same property.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // Marks the privacy notice as accepted at version 1 and the notification rationale as
        // shown; commit() writes synchronously, so both are stored before initializeApp.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the activity before stopping the stub, then clears the property so the next test's
     * setup starts without an old address.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Adds amount to userId's balance through the stub's credit endpoint; the call blocks, and the
     * response is closed unread. Example: credit(id, 40.0) posts {"userId":id,"amount":40.0}.
     */
    private fun credit(userId: Int, amount: Double) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
        .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    /**
     * Starts the main activity, lets it settle for 3000, and fails the test unless openRoute
     * accepts the route, then returns the window's root view; the activity controller is not
     * returned, so tests using this helper don't call close.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /**
     * Sets the pay password through the auth API of the current session, with a fresh request id
     * and timestamp, blocking until the server answers.
     */
    private fun payPassword(pwd: String) = runBlocking {
        SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to pwd))
    }

    @Test fun showsTheBalanceAndTurnsFingerprintPayOnWithThePin() {
        val me = account("wal", "13700000031")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":66.6}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        runBlocking {
            SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246810"))
        }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("wallet"))
        // The 66.6 credited must be drawn as 66.60, so the balance is shown with two decimals.
        awaitMain { drawn(root); "66.60" in screenTexts(root) }
        // The fingerprint switch opens the PIN dialog; the pay password is checked by the server.
        val switch = nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Runs the node's click action directly rather than sending a touch.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "开启面容 ID 支付" in screenTexts(root) }
        // The face pay sheet's pad: the sixth digit sends the password.
        "246810".forEach { d -> nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == d.toString() }.config[SemanticsActions.OnClick].action!!.invoke() }
        // Waits until BiometricPrefs reports fingerprint pay as enabled after the sixth digit.
        awaitMain { drawn(root); BiometricPrefs.isEnabled(app) }
        // Kept for the pay sheet's fingerprint button (EnableBiometricPay).
        assertEquals("246810", app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).getString("pay_password_enc", null))
        close(screen)
    }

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
        // The wallet's load leaves the live account in WalletCache, holding the 40.0 credited.
        assertEquals(40.0, WalletCache.account!!.balance.toDouble(), 0.001)
        // A second credit of 2.5 on the server; reopening the wallet must replace the cached 40.00
        // with 42.50, both on screen and in the cache.
        credit(me.user.id, 2.5)
        openRoute("wallet")
        awaitMain { drawn(root); "42.50" in screenTexts(root) }
        assertEquals(42.5, WalletCache.account!!.balance.toDouble(), 0.001)
        // The entry's label for an account with a pay password; tapping it must bring up 修改支付密码.
        tap(root, "已设置 · 点击修改")
        awaitMain { drawn(root); "修改支付密码" in screenTexts(root) }
        close(screen)
    }

    /** The setPayPassword dialog sets the six digits typed twice as the pay password (ChangePasswordAction2). */
    @Test fun setPayPasswordDialogSetsThePayPassword() {
        account("spp", "13700000044")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("setPayPassword"))
        awaitMain { drawn(root); "设置支付密码" in screenTexts(root) }
        // Types 135790 into every text field, so the entry and its repeat match.
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("135790")) }
        tap(root, "确定")
        awaitMain { drawn(root); "设置支付密码" !in screenTexts(root) }
        // Checked on the server: the account now reports a pay password.
        assertTrue(runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.hasPayPassword })
        close(screen)
    }

    @Test fun financeStatsShowsTheMonthsIncome() {
        val me = account("fsa", "13700000041")
        credit(me.user.id, 88.8)
        val root = open("financeStats")
        // The 88.8 credited must appear as ¥88.80 on the stats page.
        awaitMain { drawn(root); "财务统计" in screenTexts(root) && "¥88.80" in screenTexts(root) }
        // Besides the income, some figure on the page must read ¥0.00.
        assertTrue("¥0.00" in screenTexts(root))
    }

    @Test fun phoneRechargeQuotesThenPaysFromTheWallet() {
        val me = account("pra", "13700000049")
        credit(me.user.id, 200.0)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "975310")) }
        val root = open("phoneRecharge")
        // The wait also needs an editable node, since the phone field may appear after the title.
        awaitMain { drawn(root); "话费充值" in screenTexts(root) && editable(root) != null }
        // Eleven digits, the length a quote needs (see phoneRechargeQuoteOnlyForElevenDigits).
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("13800000009"))
        tap(root, "100元")
        // Choosing 100元 loads a quote whose text contains "100元 售价".
        awaitMain { drawn(root); screenTexts(root).any { "100元 售价" in it } }
        tap(root, "立即充值")
        awaitMain { drawn(root); "确认支付" in screenTexts(root) }
        // The last text field in the tree is the pay sheet's password entry.
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("975310"))
        tap(root, "确认支付")
        awaitMain { drawn(root); "充值成功" in screenTexts(root) }
        // The same quote asked of the server gives the price taken from the wallet. Example: a
        // sellPrice of 98.5 leaves 200.0 - 98.5 = 101.5, shown as 钱包余额 ¥101.50.
        val price = runBlocking { SessionManager.createAuthApi().getPhoneRechargeQuote("13800000009", 100, 0).data!!.sellPrice }
        assertEquals(200.0 - price, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        awaitMain { drawn(root); "钱包余额 ¥" + String.format("%.2f", 200.0 - price) in screenTexts(root) }
    }

    @Test fun phoneRechargeOffersTheConfiguredFaceValues() {
        val me = account("prb", "13700000051")
        credit(me.user.id, 12.5)
        // The configured list mixes a full-width comma, a space and a non-numeric token; the
        // screen must still offer 20元 and 80元.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/config")
            .put("""{"phone_recharge_amounts":"80，20 abc"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val root = open("phoneRecharge")
        awaitMain { drawn(root); "钱包余额 ¥12.50" in screenTexts(root) && "20元" in screenTexts(root) && "80元" in screenTexts(root) }
        // 30元 is not in the configured list and must not be offered.
        assertTrue("30元" !in screenTexts(root))
    }

    @Test fun changePayPasswordDialogTakesTheNewOne() {
        account("cpp", "13700000084")
        payPassword("111111")
        val root = open("changePayPassword")
        awaitMain { drawn(root); "修改支付密码" in screenTexts(root) }
        // The fields in tree order: the first takes the old password and the second the new one.
        val fields = nodes(root).filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("111111"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("222222"))
        tap(root, "确定")
        // Waits only for the dialog's title to leave the screen, without calling drawn.
        awaitMain { "修改支付密码" !in screenTexts(root) }
        // Asks the server whether pwd is the pay password; a thrown error counts as false.
        fun verifies(pwd: String) = runCatching { runBlocking { SessionManager.createAuthApi().verifyPayPassword(SessionManager.generateRandomId(),
            SessionManager.currentTimestamp(), mapOf("password" to pwd)).success } }.getOrDefault(false)
        assertTrue(verifies("222222"))
        // The old password must stop working.
        assertTrue(!verifies("111111"))
    }

    @Test fun walletRefreshLoadsTheCreditedAccountAndItsTransactions() {
        val me = account("wla", "13700000010")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":88.5}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val wallet = mutableStateOf<WalletAccount?>(null); val loading = mutableStateOf(false)
        // page starts at 3 and hasMore at false, so page ending at 1 shows the load reset it.
        val page = mutableIntStateOf(3); val hasMore = mutableStateOf(false)
        val transactions = mutableStateOf<List<WalletTransaction>>(emptyList())
        j5.v_2.t(CoroutineScope(Dispatchers.Main), null, null,
            LaunchSaveJob(CoroutineScope(Dispatchers.Main), wallet, loading, page, hasMore, transactions, null), 3)
        // The transactions arriving is the signal that the load is done; the other states are read
        // only after that.
        awaitMain { transactions.value.isNotEmpty() }
        assertEquals(88.5, wallet.value!!.balance, 0.001)
        assertEquals(1, page.intValue)
        assertFalse(hasMore.value)
        assertFalse(loading.value)
    }

    @Test fun phoneRechargeQuoteOnlyForElevenDigits() = runBlocking {
        account("rqa", "13700000003")
        val quote = mutableStateOf<PhoneRechargeQuote?>(null); val error = mutableStateOf<String?>(null); val loading = mutableStateOf(false)
        // A seven-digit number: no quote is loaded.
        loadRechargeQuote(quote, error, mutableStateOf("1380000"), loading, mutableIntStateOf(0), mutableStateOf<Any?>(50))
        assertNull(quote.value)
        // With eleven digits a quote is loaded for the face value 50, which is taken from the last
        // state.
        loadRechargeQuote(quote, error, mutableStateOf("13800000009"), loading, mutableIntStateOf(0), mutableStateOf<Any?>(50))
        assertNull(error.value)
        assertEquals("13800000009", quote.value!!.phone)
        assertEquals(50, quote.value!!.faceValue)
        assertFalse(loading.value)
    }

    @Test fun payPasswordChangeThenWrongOldStartsOver() = runBlocking {
        account("ppa", "13700000008")
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "111111"))
        var changed = false
        val busy = mutableStateOf(false); val msg = mutableStateOf<String?>(null); val step = mutableIntStateOf(2)
        // First change: the old 111111 matches, and the new and confirm entries agree; the
        // callback sets changed.
        PasswordChanger({ changed = true }, busy, msg, mutableStateOf("111111"), mutableStateOf("222222"), mutableStateOf("222222"), step).change()
        assertTrue(changed)
        assertFalse(busy.value)
        // The old password is now wrong: the entries clear and the flow goes back to step 0.
        val old = mutableStateOf("111111"); val confirm = mutableStateOf("333333")
        // busy, msg and step carry over from the first run; the old entry, still 111111, no longer
        // matches the server's 222222.
        PasswordChanger({ changed = false }, busy, msg, old, confirm, mutableStateOf("333333"), step).change()
        // This callback would clear changed, so changed still being true shows it was not called
        // when the change failed.
        assertTrue(changed)
        assertTrue(msg.value!!.isNotEmpty())
        assertEquals("", old.value)
        assertEquals(0, step.intValue)
    }

    /** The wallet list's items (WalletContentBuilder): the transaction card draws, and a tapped row opens its transaction. */
    @Test fun walletListTransactionRowOpensItsTransaction() {
        val opened = mutableListOf<String>()
        // Color.Black's packed value as a Long, used for every color argument of the builder.
        val ink = Color.Black.value.toLong()
        // A bare ComponentActivity hosts only the list, with none of the app's navigation.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent {
            // The list starts at item 5; its only transaction is a refund of 5.0 with id 7, and
            // each route the list opens is recorded in opened.
            LazyColumn(state = rememberLazyListState(5), content = WalletContentBuilder(true, "approved", ink, mutableStateOf(WalletAccount()), { opened += it },
                ink, ink, ink, app, ink, mutableStateOf(false), mutableStateOf(null), mutableStateOf(listOf(WalletTransaction(7, type = "refund", amount = 5.0))),
                rememberCoroutineScope(), mutableStateOf(true), mutableStateOf(false), mutableIntStateOf(1)))
        }
        // The refund row is labelled 退款.
        tap(screen.get().window.decorView, "退款")
        // Exactly one open, to the route built from id 7.
        assertEquals(listOf("walletTxDetail/7"), opened)
        close(screen)
    }
}
