/*
 * Checks the region picker on the signed-out screens. With the session cleared, the code sign-in
 * flow and the register flow each open their picker and choose 中国香港. Each must then send the code
 * to the number with +852 in front. The phone field is filled by invoking its Compose SetText
 * action directly. Teardown also disconnects the socket and clears its listeners and the session,
 * so no sign-in state passes to the next test.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sign-in's region picker (app/ui4 RegionPickerScreen) from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RegionPickerTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        endMain()
        SocketManager.disconnect(); SocketManager.listeners.clear()
        SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun typeLast(root: android.view.View, text: String) =
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** Code sign-in: the region button opens the picker, 中国香港 is chosen, and the code goes to the number with +852. */
    @Test fun pickedRegionPrefixesTheNumber() {
        // The session is cleared before start so the app opens on its sign-in screens.
        SessionManager.clearSession()
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { drawn(root); "验证码登录" in screenTexts(root) }
        tap(root, "验证码登录")
        awaitMain { drawn(root); "获取验证码" in screenTexts(root) }
        tap(root, "+86")
        awaitMain { drawn(root); "选择区号" in screenTexts(root) }
        tap(root, "中国香港")
        // The picker must close and the button must now end with +852.
        awaitMain { drawn(root); "选择区号" !in screenTexts(root) && screenTexts(root).any { it.endsWith("+852") } }
        // Picks the field labelled 手机号, where the label sits on the field itself or on one of its
        // children.
        val field = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "手机号" } == true } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("51234567"))
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "51234567" } }
        tap(root, "获取验证码")
        // The code was requested for +852 and 51234567 joined without a space: +85251234567.
        awaitMain { StubServer.lastCode("+85251234567") != null }
        close(screen)
    }

    /** The region picker of signing up: 中国香港 +852 takes an 8-digit number, and the code step shows it with its dial code. */
    @Test fun registerPicksTheRegion() {
        SessionManager.clearSession()
        val root = startMain().get().window.decorView
        awaitMain(30_000) { drawn(root); "注册新账号" in screenTexts(root) }
        tap(root, "注册新账号")
        awaitMain { drawn(root); "中国大陆 +86" in screenTexts(root) }
        tap(root, "中国大陆 +86")
        awaitMain { drawn(root); "中国香港 +852" in screenTexts(root) }
        tap(root, "中国香港 +852")
        awaitMain { drawn(root); "中国香港 +852" in screenTexts(root) && "选择国家或地区" !in screenTexts(root) }
        typeLast(root, "91234567")
        // The validation message must clear for an 8-digit +852 number.
        awaitMain { drawn(root); "请输入正确的手机号" !in screenTexts(root) }
        tap(root, "获取验证码")
        // The code step shows the dial code and the number with a space between them.
        awaitMain { drawn(root); "验证码已发送至 +852 91234567" in screenTexts(root) }
    }
}
