/*
 * Drives the real MainActivity against a stub server through sign-up and code sign-in, finding and
 * acting on Compose semantics nodes rather than pixels. Each test gets a fresh stub server whose
 * address is put under ServerConfig.PROPERTY. Consent and notification-rationale prefs are preset
 * before initializeApp, and each test ends with endMain, stopping the server and clearing the
 * property. Text fields are found by a label node that is the field itself or one of its children;
 * buttons are found by exact text plus a click action. Most steps draw the window inside
 * awaitMain, since some content reports its texts only once a frame is drawn.
 */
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
import app.ui4.label
import app.ui4.value

/** The sign-in screen from the app's start: sign-up's phone check, its 60 s code wait and its steps to the signed-in app; code sign-in's wait before sending again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class SignInScreenTest {
    /**
     * A getter, so each use fetches the Application Robolectric built for the running test rather
     * than one captured earlier.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The server is started and its returned string stored before initializeApp runs below, so
        // the order of these steps matters.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit writes synchronously, so both values are in place before initializeApp reads the
        // prefs.
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    /**
     * endMain runs first, closing screens and signing out while the server still answers; the
     * property is cleared so the next test sets its own.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The app opens signed out; 注册新账号 shows the phone step. */
    private fun signUp(): View {
        // Clears any session an earlier test left, so the app opens on the signed-out screen.
        SessionManager.clearSession()
        val root = startMain().get().window.decorView
        // The first wait is 30 s because it covers the app's start; later waits use awaitMain's
        // default.
        awaitMain(30_000) { drawn(root); "注册新账号" in screenTexts(root) }
        tap(root, "注册新账号")
        awaitMain { drawn(root); "手机号注册" in screenTexts(root) }
        return root
    }

    private fun typePhone(root: View, value: String) {
        // Picks the first settable node whose own text or a child's text is exactly 手机号, so a
        // label sitting inside the field counts.
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "手机号" } == true } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Draws one frame after typing, so an error the new value triggers reaches the semantics
        // tree before the caller reads it.
        awaitMain { drawn(root); true }
    }

    /**
     * Matches the text exactly, unlike tap's substring match, and returns the node so callers can
     * inspect its state.
     */
    private fun button(root: View, text: String) =
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Types [value] into the text field labelled [label]. */
    private fun type(root: android.view.View, label: String, value: String) {
        // Same lookup as typePhone but with no draw afterwards; callers do their own waiting.
        val field = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** A number the region's rule refuses is flagged and sends no code; a good one takes the code step. */
    @Test fun phoneCheckHoldsBackTheCode() {
        val root = signUp()
        // A seven-digit number, which the screen must flag.
        typePhone(root, "1360000")
        awaitMain { drawn(root); "请输入正确的手机号" in screenTexts(root) }
        assertTrue(button(root, "获取验证码").config.contains(SemanticsProperties.Disabled))
        // No code was recorded by the server for the refused number.
        assertNull(StubServer.lastCode("1360000"))
        typePhone(root, "13600000161")
        awaitMain { drawn(root); "请输入正确的手机号" !in screenTexts(root) }
        tap(root, "获取验证码")
        // Waits for both the on-screen confirmation, with its +86 prefix, and a code on the
        // server.
        awaitMain { drawn(root); "验证码已发送至 +86 13600000161" in screenTexts(root) && StubServer.lastCode("13600000161") != null }
    }

    /** The code step holds 重新发送 back while its 60 s count runs down (CountdownTimer). */
    @Test fun codeStepCountsDownBeforeResending() {
        val root = signUp()
        typePhone(root, "13600000162")
        tap(root, "获取验证码")
        // Parses the seconds from a text like 58秒后重新发送; gives null while no such text is on
        // screen.
        fun left() = screenTexts(root).firstNotNullOfOrNull { Regex("(\\d+)秒后重新发送").matchEntire(it)?.groupValues?.get(1)?.toInt() }
        awaitMain { drawn(root); left() != null }
        val first = left()!!
        // 55..60 leaves a few seconds for the steps between sending and the first read.
        assertTrue("$first", first in 55..60)
        // Falls back to first while the text is briefly missing, so the wait ends only once a
        // smaller count is seen.
        awaitMain { drawn(root); (left() ?: first) < first }
        val resend = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("秒后重新发送") } == true }
        // Walks up from the text node through its parents, since Disabled may sit on the clickable
        // wrapper rather than on the text itself.
        assertTrue(generateSequence(resend) { it.parent }.any { it.config.contains(SemanticsProperties.Disabled) })
    }

    /** Code sign-in (PinStepContent): 获取验证码 sends the code and waits 60 s (SendCodeAction, CountdownTimer); the code signs in. */
    @Test fun codeSignInWaitsBeforeSendingAgain() {
        // The account is set up before the session is cleared, so the app still opens signed out
        // and the server already holds one code for this number.
        account("pin", "13500000073"); SessionManager.clearSession()
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { drawn(root); "验证码登录" in screenTexts(root) }
        tap(root, "验证码登录")
        awaitMain { drawn(root); "获取验证码" in screenTexts(root) }
        type(root, "手机号", "13500000073")
        // Proves the typing landed: some field's editable text now equals the number.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "13500000073" } }
        val registerCode = StubServer.lastCode("13500000073") // the sign-up's: the login code comes after the tap's request
        tap(root, "获取验证码")
        // The countdown here reads like 60s; the regex accepts 40 to 60, and the server's code
        // must differ from the one recorded at sign-up.
        awaitMain { drawn(root); screenTexts(root).any { it.matches(Regex("(60|[45][0-9])s")) } && StubServer.lastCode("13500000073") != registerCode }
        type(root, "验证码", StubServer.lastCode("13500000073")!!)
        // Waits until some field holds six characters, the length of the code just typed.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.length == 6 } }
        // Takes the last matching node in tree order rather than the first, requiring the joined
        // text to be exactly 登录 and a click action.
        nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == "登录" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Sign-in is counted done once SessionManager holds a token.
        awaitMain { SessionManager.getToken() != null }
        // endMain closes it again later; close returns at once for a destroyed activity.
        close(screen)
    }

    /** Register from the sign-in screen the app opens signed out: code, password, profile, then 完成注册 signs in. */
    @Test fun registersFromTheSignInScreen() {
        SessionManager.clearSession()
        val root = startMain().get().window.decorView
        awaitMain(30_000) { drawn(root); "注册新账号" in screenTexts(root) }
        tap(root, "注册新账号")
        // Shadows the member type: it draws before the lookup and lets one awaitMain pass run
        // after setting the text.
        fun type(label: String, value: String) {
            drawn(root)
            nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c ->
                c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true } }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            awaitMain { true }
        }
        awaitMain { drawn(root); "手机号注册" in screenTexts(root) }
        type("手机号", "13700000104")
        tap(root, "获取验证码")
        // Waits only for the server's code, which is then typed as the screen's 验证码.
        awaitMain { StubServer.lastCode("13700000104") != null }
        type("验证码", StubServer.lastCode("13700000104")!!)
        tap(root, "下一步")
        awaitMain { drawn(root); "设置密码" in screenTexts(root) }
        type("密码", "pw123456"); type("确认密码", "pw123456")
        // The second 下一步 leaves the password step for the profile step.
        tap(root, "下一步")
        awaitMain { drawn(root); "完善资料" in screenTexts(root) }
        type("昵称", "小红"); type("用户名", "xiaohong")
        tap(root, "完成注册")
        awaitMain { SessionManager.getToken() != null }
        // Reads the profile back from the server with the new session, checking that the nickname
        // typed at 昵称 was saved.
        assertEquals("小红", runBlocking { SessionManager.createAuthApi().getProfile().data!!.nickname })
    }
}
