package app.navigation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The graph's routes opened from the places in the app that navigate to them, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RouteEntriesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView

    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    private fun start(tabLabel: String) {
        activity = startMain().get()
        awaitMain { drawn(root); nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tabLabel) == true } }
        var node = nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tabLabel) == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** The discover tab's grid: moments, work and shopping each open their page, and back returns to the grid. */
    @Test fun discoverGridOpensItsEntries() {
        account("disc", "13900000701")
        start("发现")
        until { "工作台" in it }
        for ((entry, shown) in listOf("朋友圈" to "更换封面", "工作台" to "日程", "购物" to "为你推荐")) {
            tap(root, entry)
            until { shown in it }
            back()
            until { "工作台" in it && shown !in it }
        }
    }

    /** The profile tab's rows: favourites, about, wallet and level each open their page, and back returns to the tab. */
    @Test fun profileRowsOpenTheirPages() {
        account("prow", "13900000702")
        start("我")
        until { "退出登录" in it }
        for ((entry, shown) in listOf<Pair<String, String>>("我的收藏" to "暂无收藏", "关于冰屿" to "用户协议", "钱包" to "零钱余额", "等级" to "每日签到")) {
            tap(root, entry)
            until { "退出登录" !in it && shown in it }
            back()
            until { "退出登录" in it }
        }
    }
}
