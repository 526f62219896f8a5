/*
 * Runs MainActivity on a stub server with the same setup as the sign-in tests, opens the profile
 * tab and drives wallet and service pages by tapping nodes with exact texts. The payment-code test
 * draws the window into a bitmap and decodes it with ZXing to compare the QR content. until draws,
 * reads the screen's texts and waits up to 30 s, turning a timeout into an AssertionError that
 * lists what was on screen.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wallet's payment code (收款码), the service center's entries, and the pay password row once its dialog saved one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WalletServicePagesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * Set by startOnProfile; root reads it, so using root before that call throws.
     */
    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * The IllegalStateException caught here is taken as the wait's timeout and rethrown with the
     * screen's texts.
     */
    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain(30_000) { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Starts the app on the profile tab (the bottom bar's 我). */
    private fun startOnProfile() {
        activity = startMain().get()
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true } }
        // Takes the last node whose description contains 我, then climbs to the nearest ancestor
        // that takes clicks.
        var node = nodes(root).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the clickable node whose text is exactly [text]. */
    private fun press(text: String) {
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        // Waits for the node, then finds it again, since the tree may have been rebuilt during the
        // wait.
        until { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(text: String) {
        // Targets the first text field on screen, so pages where it matters must show only one.
        until { editable(root) != null }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The screen drawn to a picture, read back as a QR code. */
    private fun readQr(): String? {
        // Needs a laid-out window: createBitmap rejects a zero width or height.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // Any decode failure, including no code found, gives null, so until simply keeps waiting.
        return try { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels)))).text } catch (e: Exception) { null }
    }

    @Test fun paymentCodeIsMyUserLinkWithTheAmountSetUnderIt() {
        val me = account("payqr", "13900004201")
        startOnProfile()
        press("钱包")
        press("收款码")
        // Waits for both the account name and a readable QR code.
        until { "payqr" in it && readQr() != null }
        // The code holds the user link with this account's id.
        assertEquals("bingyu://user/${me.user.id}", readQr())
        press("设置金额")
        // 1x is not an amount, so 确定 must show the error and keep the dialog.
        type("1x")
        press("确定")
        until { "请输入正确的金额" in it }
        type("12.5")
        press("确定")
        // 12.5 is shown as ¥12.50, and 取消 being gone shows the dialog closed.
        until { "¥12.50" in it && "取消" !in it }
        // Setting an amount leaves the QR content unchanged.
        assertEquals("bingyu://user/${me.user.id}", readQr())
    }

    @Test fun serviceCenterOpensEachService() {
        account("svc", "13900004202")
        startOnProfile()
        press("服务中心")
        // Each pair is an entry's text and a text that its page must show.
        for ((entry, shown) in listOf("话费充值" to "立即充值", "数据同步" to "立即备份", "充值" to "提交充值申请", "提现" to "确认提现", "充值卡兑换" to "立即兑换",
                "实名认证" to "提交认证", "收款通知" to "暂无支付通知", "客服" to "联系邮箱")) {
            press(entry)
            // Succeeds only once the service center's title is gone and the page's text appears.
            until { "服务中心" !in it && it.any { t -> shown in t } }
            activity.onBackPressedDispatcher.onBackPressed()
            until { "服务中心" in it }
        }
    }

    @Test fun payPasswordRowSaysSetOnceTheDialogSavedIt() {
        account("ppw", "13900004203")
        startOnProfile()
        press("钱包")
        // The row's text while no pay password exists.
        press("未设置，点击前往设置")
        until { "设置支付密码" in it }
        // Waits for the second field, so both fields are there before they are collected.
        until { "再次输入" in it }
        // Both fields get the same six digits, so the entry and its repeat match.
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("135790")) }
        press("确定")
        until { it.any { t -> "已设置 · 点击修改" in t } && "设置支付密码" !in it }
        // The server, not only the screen, confirms that a pay password was saved.
        assertTrue(runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.hasPayPassword })
        // The entry now follows the saved password: it opens the change dialog.
        press("已设置 · 点击修改")
        // The row now opens the change dialog instead of the set dialog.
        until { "修改支付密码" in it }
    }
}
