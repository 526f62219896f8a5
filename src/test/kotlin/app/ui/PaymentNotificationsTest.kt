/*
 * Checks that transfers received over the socket are stored in PaymentNotificationCache newest
 * first, with their amount, payer and remark. It also checks that the paymentNotifications route
 * lists them, marks them all read and opens a row as a transaction. The payer is funded and given
 * a pay password through StubServer before the receiver signs in. Transfers are sent only after
 * the receiver's socket reports connected.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ConnectionStatus
import app.network.ServerConfig
import app.network.SocketManager
import app.notification.PaymentNotificationCache
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The payment notifications the app keeps (MultiCallback kind 19 on the socket's payment_notification) and the paymentNotifications route (rows: app.ui4.ItemRowContent kind 1), from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class PaymentNotificationsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Posts JSON to StubServer and returns the HTTP status; use closes the response.
     */
    private fun post(path: String, json: String, token: String? = null, pay: Boolean = false) =
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + path).apply {
            if (token != null) header("Authorization", "Bearer $token")
            // Pay requests carry a nonce made unique by nanoTime, plus the current time in
            // milliseconds.
            if (pay) header("X-Pay-Nonce", "n" + System.nanoTime()).header("X-Pay-Timestamp", System.currentTimeMillis().toString())
        }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    @Test fun aTransferReceivedIsKeptNewestFirst() {
        val payer = account("pnf", "13700000451"); val me = account("pnm", "13700000452")
        // Credits the payer 100, enough for the 12.5 and 3 transferred below.
        post("/_stub/wallet/credit", """{"userId":${payer.user.id},"amount":100}""")
        post("/api/wallet/pay-password", """{"password":"246810"}""", payer.token, pay = true)
        signIn(me)
        val root = startMain().get().window.decorView
        awaitMain(30_000) { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        post("/api/wallet/transfer", """{"toUserId":${me.user.id},"amount":12.5,"payPassword":"246810","remark":"午饭"}""", payer.token, pay = true)
        post("/api/wallet/transfer", """{"toUserId":${me.user.id},"amount":3,"payPassword":"246810"}""", payer.token, pay = true)
        awaitMain { PaymentNotificationCache.loadPaymentNotifications().size == 2 }
        // Newest first: element 0 is the later transfer of 3 and element 1 the earlier 12.5, hence
        // the names last and first.
        val (last, first) = PaymentNotificationCache.loadPaymentNotifications()
        // The second transfer sent no remark, so its remark must be null rather than empty.
        assertTrue(last.type == "received" && last.amount == 3.0 && last.counterpartId == payer.user.id && last.counterpartName == "pnf" && last.remark == null)
        // The id is derived from the timestamp; for example, a timestamp of 1700 gives
        // received_1700.
        assertTrue(first.amount == 12.5 && first.remark == "午饭" && first.id == "received_${first.timestamp}")
        // The route lists them; 全部已读 marks them read; a row opens as a transaction.
        assertTrue(openRoute("paymentNotifications"))
        // ● marks an unread row, and both rows carry it before anything is read.
        awaitMain { drawn(root); screenTexts(root).count { "● 收到转账" in it } == 2 }
        tap(root, "全部已读")
        awaitMain { drawn(root); PaymentNotificationCache.loadPaymentNotifications().all { it.isRead } && screenTexts(root).none { "●" in it } }
        // 12.5 is shown with two decimals as ¥12.50, which is the row tapped here.
        tap(root, "¥12.50")
        awaitMain { drawn(root); screenTexts(root).any { "转账来自pnf" in it } }
    }
}
