/*
 * Follows account deactivation through the UI under Robolectric: from the 我 tab through 设置, 登录安全
 * and 注销账号, a request is submitted. The page must then show an end date seven days ahead while the
 * server reports pending. Logging out and signing in again with phone and password must bring the
 * server status back to none, and the page must offer 申请注销 again. Small helpers wait on screen
 * texts, press nodes by their text or by a tab's description, and type into fields found by their
 * label.
 */
package app.navigation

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
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.screenTexts
import app.ui.startMain
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Account deactivation from the app's start (我, 设置, 登录安全, 注销账号): the waiting period the server gives, and signing in again within it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AccountDeactivationTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private lateinit var root: android.view.View

    /**
     * Passes 30,000 to awaitMain. An IllegalStateException from it is rethrown as an
     * AssertionError listing the current screen texts, so a failure shows what was drawn.
     */
    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain(30_000) { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Taps the last node whose text is exactly [text] (a tab: whose description holds it), or its clickable parent. */
    private fun press(text: String, tab: Boolean = false) {
        // lastOrNull prefers the last match in tree order when several nodes carry the same text.
        fun find() = nodes(root).lastOrNull { n -> if (tab) n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            else n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        until { find() != null }
        var node = find()!!
        // Climbs parents until a node has OnClick, because the text can sit inside a clickable
        // row. If the root is reached with no click action, node.parent!! throws.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Takes the first editable node whose own Text or a child's Text equals label, so fields are
     * found by their visible label rather than by position.
     */
    private fun type(label: String, value: String) = nodes(root).first { n ->
        n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    private fun openDeactivation() {
        press("我", tab = true)
        for (row in listOf("设置", "登录安全", "注销账号")) press(row)
        // Either text counts as arrival: one shows before a request is made, the other after one
        // has been submitted.
        until { it.any { t -> "7 天冷静期" in t || "注销申请已提交" in t } }
    }

    /** 申请注销 shows the end of the server's 7-day period; its 退出登录 and signing in again withdraw the request. */
    @Test fun signingInAgainCancelsTheDeactivation() {
        account("dct", "13600000411", "pw-dct")
        root = startMain().get().window.decorView
        openDeactivation()
        press("申请注销")
        // 7 × 24 × 3,600,000 = 604,800,000 ms, so the expected end is now plus seven days,
        // formatted as the page prints the date.
        val end = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(Date(System.currentTimeMillis() + 7 * 24 * 3600_000L))
        until { it.any { t -> "注销申请已提交，账号将于 $end" in t } }
        // The server must already hold the request as pending while the page shows it.
        assertEquals("pending", runBlocking { SessionManager.createAuthApi().getDeactivationStatus().data!!.status })
        press("退出登录")
        until { "密码登录" in it }
        type("手机号", "13600000411")
        type("密码", "pw-dct")
        press("登录")
        // A token being present and 密码登录 being gone together show that the sign-in completed
        // before the status is read.
        until { SessionManager.getToken() != null && "密码登录" !in it }
        // Signing in again must have withdrawn the request on the server.
        assertEquals("none", runBlocking { SessionManager.createAuthApi().getDeactivationStatus().data!!.status })
        openDeactivation()
        until { "申请注销" in it }
        // Besides 申请注销 being back, no submitted notice may remain on the page.
        assertFalse(screenTexts(root).any { "注销申请已提交" in it })
    }
}
