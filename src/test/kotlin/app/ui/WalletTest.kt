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

/** The wallet route (wallet) from the app's start: the live balance, and the PIN dialog turning fingerprint pay on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WalletTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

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
        awaitMain { drawn(root); "66.60" in screenTexts(root) }
        // The fingerprint switch opens the PIN dialog; the pay password is checked by the server.
        val switch = nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "开启面容 ID 支付" in screenTexts(root) }
        // The face pay sheet's pad: the sixth digit sends the password.
        "246810".forEach { d -> nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == d.toString() }.config[SemanticsActions.OnClick].action!!.invoke() }
        awaitMain { drawn(root); BiometricPrefs.isEnabled(app) }
        // Kept for the pay sheet's fingerprint button (EnableBiometricPay).
        assertEquals("246810", app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).getString("pay_password_enc", null))
        close(screen)
    }
}
