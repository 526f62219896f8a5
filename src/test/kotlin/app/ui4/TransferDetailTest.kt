/*
 * Exercises chat transfers against a stub server started for each test. Two tests drive the
 * transferDetail screen as the receiver: one sends a transfer back, the other accepts one after
 * real-name verification. The third test calls the wallet loader, sendWalletTransfer,
 * loadTransferDetail and TransferDetailRefresher directly with Compose state. Transfers are
 * created over the auth API as the sender after a credit and a pay password, and signIn then moves
 * the session to the receiver before the screen opens. Balances are checked at the end to show
 * where the money went.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.chat.befriend
import com.belleno.app.data.model.TransferDetail
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull

/** A transfer in a chat, opened by its receiver (transferDetail/{transferId}) from the app's start: sent back, or accepted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class TransferDetailTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** Money enters through the stand-in's own endpoint. */
    private fun credit(userId: Int, amount: Number) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
        .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test fun theReceiverSendsAPendingTransferBack() {
        val sender = account("tds", "13600000051")
        // The sender starts with 80. The receiver is created after this, and signIn(sender) makes
        // the transfer calls below run as the sender.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${sender.user.id},"amount":80}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val receiver = account("tdr", "13600000052")
        signIn(sender)
        // Sets the pay password and creates a transfer of 25 with a remark; the returned
        // transferId fills the detail route.
        val transferId = runBlocking {
            val api = SessionManager.createAuthApi()
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790"))
            api.createTransferChat(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                mapOf("toUserId" to receiver.user.id, "amount" to 25, "payPassword" to "135790", "remark" to "午饭")).data!!.transferId
        }
        signIn(receiver)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("transferDetail/$transferId"))
        // The pending screen must show the amount, the sender's name, the remark and the send-back
        // button before the tap.
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("待收款", "¥25.00", "tds", "午饭", "退回")) }
        tap(root, "退回")
        awaitMain { drawn(root); "已退回" in screenTexts(root) }
        // Sending back is stored as rejected, and the sender's balance returns to 80, that is 80 −
        // 25 + 25.
        assertEquals("rejected", runBlocking { SessionManager.createAuthApi().getWalletTransferDetail(transferId).data!!.status })
        signIn(sender)
        assertEquals(80.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        close(screen)
    }

    /** 确认收款 (ConfirmTransferTask): an unverified receiver is asked to verify first; once verified, the money is theirs. */
    @Test fun theVerifiedReceiverAcceptsATransfer() {
        val sender = account("tas", "13600000053")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${sender.user.id},"amount":80}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val receiver = account("tar", "13600000054")
        signIn(sender)
        val transferId = runBlocking {
            val api = SessionManager.createAuthApi()
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790"))
            api.createTransferChat(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                mapOf("toUserId" to receiver.user.id, "amount" to 30, "payPassword" to "135790", "remark" to "车费")).data!!.transferId
        }
        signIn(receiver)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("transferDetail/$transferId"))
        awaitMain { drawn(root); "确认收款" in screenTexts(root) }
        tap(root, "确认收款")
        // On the first tap the receiver is unverified, so the screen asks for verification and the
        // transfer stays pending.
        awaitMain { drawn(root); "请先完成实名认证后再收款" in screenTexts(root) }
        assertEquals("pending", runBlocking { SessionManager.createAuthApi().getWalletTransferDetail(transferId).data!!.status })
        // Submits a verify request with short placeholder photo values, then posts to the stub's
        // verify endpoint for the receiver, after which the second tap succeeds.
        runBlocking { SessionManager.createAuthApi().submitRealNameVerify(com.belleno.app.data.model.RealNameVerifyRequest("张三", "11010519491231002X", "f", "b", "h")) }
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/verify/${receiver.user.id}")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        tap(root, "确认收款")
        // Accepting sets the status to accepted, and the new receiver's balance is the 30 sent.
        awaitMain { drawn(root); "已收款" in screenTexts(root) }
        assertEquals("accepted", runBlocking { SessionManager.createAuthApi().getWalletTransferDetail(transferId).data!!.status })
        assertEquals(30.0, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
        close(screen)
    }

    @Test fun transferInChatThenReceiverRejects() = runBlocking {
        val b = account("tcb", "13700000002")
        val a = account("tca", "13700000001")
        befriend(a, b)
        credit(a.user.id, 500)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "135790"))

        // The wallet home loads the balance and the first page of transactions.
        val wallet = mutableStateOf<WalletAccount?>(null); val loading = mutableStateOf(false)
        // page starts at 3 so the later check shows that the loader resets it to 1 when it loads
        // the first page.
        val page = mutableIntStateOf(3); val more = mutableStateOf(false); val txs = mutableStateOf<List<WalletTransaction>>(emptyList())
        WalletLoader2(wallet, loading, page, more, txs)
        // The loader has finished by the time it returns, since balance, page and loading are read
        // at once.
        assertEquals(500.0, wallet.value!!.balance, 0.001)
        assertEquals(1, page.intValue)
        assertFalse(loading.value)

        // Transfer in the chat: the transfer, then the wallet_transfer message to the receiver.
        val error = mutableStateOf<String?>(null); val form = mutableStateOf(true); val id = mutableStateOf<Int?>(null)
        val amount = mutableStateOf<Double?>(null); val remark = mutableStateOf<String?>(null); val done = mutableStateOf(false)
        // The amount arrives as the string "120" and comes back parsed as 120.0; on success the
        // form closes and done is set.
        sendWalletTransfer(b.user.id, "135790", "tcb", mutableStateOf(false), error, mutableStateOf("120"), mutableStateOf("午饭"),
            form, id, amount, remark, done)
        assertNull(error.value)
        assertTrue(done.value)
        assertFalse(form.value)
        assertEquals(120.0, amount.value!!, 0.001)
        // The newest message in the chat with b is the wallet_transfer one, and its transferId
        // matches the id the task stored.
        val msg = SessionManager.createAuthApi().getMessages(b.user.id, "private", null, 20).data!!.last()
        assertEquals("wallet_transfer", msg.messageType)
        assertEquals(id.value, org.json.JSONObject(msg.content).getInt("transferId"))

        // The receiver opens the detail and rejects it: the money goes back to the sender.
        signIn(b)
        val detail = mutableStateOf<TransferDetail?>(null)
        // Runs as b with a null first argument and fills detail with the 120 transfer.
        loadTransferDetail(null, id.value!!, mutableStateOf(false), detail)
        assertEquals(120.0, detail.value!!.amount, 0.001)
        var reloaded = false
        // Here refresh is the receiver's rejection step. It calls the reload callback passed in
        // and leaves detail with status failed.
        TransferDetailRefresher(id.value!!, { reloaded = true }, mutableStateOf(false), mutableStateOf(null), detail).refresh()
        assertTrue(reloaded)
        assertEquals("failed", detail.value!!.status)
        signIn(a)
        // a's balance is back to 500 after 120 left it and came back.
        assertEquals(500.0, SessionManager.createAuthApi().getWalletAccount().data!!.balance, 0.001)
    }
}
