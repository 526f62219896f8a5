package app.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign-up's phone check and its 60 s code wait (RegisterScreen's steps), and the level page's daily check-in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit16SignInTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The app opens signed out; 注册新账号 shows the phone step. */
    private fun signUp(): View {
        SessionManager.clearSession()
        val root = startMain().get().window.decorView
        awaitMain(30_000) { drawn(root); "注册新账号" in screenTexts(root) }
        tap(root, "注册新账号")
        awaitMain { drawn(root); "手机号注册" in screenTexts(root) }
        return root
    }

    private fun typePhone(root: View, value: String) {
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "手机号" } == true } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        awaitMain { drawn(root); true }
    }

    private fun button(root: View, text: String) =
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** A number the region's rule refuses is flagged and sends no code; a good one takes the code step. */
    @Test fun phoneCheckHoldsBackTheCode() {
        val root = signUp()
        typePhone(root, "1360000")
        awaitMain { drawn(root); "请输入正确的手机号" in screenTexts(root) }
        assertTrue(button(root, "获取验证码").config.contains(SemanticsProperties.Disabled))
        assertNull(StubServer.lastCode("1360000"))
        typePhone(root, "13600000161")
        awaitMain { drawn(root); "请输入正确的手机号" !in screenTexts(root) }
        tap(root, "获取验证码")
        awaitMain { drawn(root); "验证码已发送至 +86 13600000161" in screenTexts(root) && StubServer.lastCode("13600000161") != null }
    }

    /** The code step holds 重新发送 back while its 60 s count runs down (CountdownTimer). */
    @Test fun codeStepCountsDownBeforeResending() {
        val root = signUp()
        typePhone(root, "13600000162")
        tap(root, "获取验证码")
        fun left() = screenTexts(root).firstNotNullOfOrNull { Regex("(\\d+)秒后重新发送").matchEntire(it)?.groupValues?.get(1)?.toInt() }
        awaitMain { drawn(root); left() != null }
        val first = left()!!
        assertTrue("$first", first in 55..60)
        awaitMain { drawn(root); (left() ?: first) < first }
        val resend = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("秒后重新发送") } == true }
        assertTrue(generateSequence(resend) { it.parent }.any { it.config.contains(SemanticsProperties.Disabled) })
    }

    /** level's 签到 checks in on the server (CheckinCoroutine): the button turns to 今日已签到 and today's task is done. */
    @Test fun levelChecksInForToday() {
        account("ckn", "13600000163")
        val root = startMain().get().window.decorView
        settle(3000)
        assertTrue(openRoute("level"))
        awaitMain { drawn(root); "签到" in screenTexts(root) && "每日签到" in screenTexts(root) }
        tap(root, "签到")
        awaitMain { drawn(root); "今日已签到" in screenTexts(root) }
        val task = runBlocking { SessionManager.createAuthApi().getDailyTasks().data!!.tasks!!.first { it.title == "每日签到" } }
        assertEquals(1, task.count)
    }
}
