package app.navigation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import kotlinx.coroutines.runBlocking
import app.network.SessionManager
import app.chat.signIn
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
import org.robolectric.shadows.ShadowChoreographer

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

    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView

    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    private fun start(tabLabel: String) {
        activity = startMain().get()
        tab(tabLabel)
    }

    /** Taps the bottom bar's tab whose description holds [tabLabel]. */
    private fun tab(tabLabel: String) {
        awaitMain { drawn(root); nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tabLabel) == true } }
        var node = nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tabLabel) == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** The discover tab's grid (HomeScreenKt.ServiceGrid, shopping and video on by the app config): each card opens its page, and back returns to the grid. */
    @Test fun discoverGridOpensItsEntries() {
        val me = account("disc", "13900000701")
        val poster = account("dpost", "13900000702")
        befriend(me, poster)
        signIn(poster)
        runBlocking { listOf("山顶", "日落").forEach { SessionManager.createAuthApi().createMoment(mapOf("content" to it)) } }
        signIn(me)
        start("发现")
        // The grid's feature flags (app config) and the friends' unread moments (the moments card's badge) load once the page is resumed.
        until { it.containsAll(listOf("工作台", "2朋友圈看看好友的新鲜事", "热卖云帆购物品质好物 · 云帆支付", "热播云帆视频精彩短视频 · 发现更多")) }
        for ((entry, shown) in listOf("云帆购物" to "为你推荐", "云帆视频" to "短视频", "朋友圈" to "更换封面", "工作台" to "日程", "小程序" to "全部小程序",
                "扫一扫" to "需要相机权限才能扫码", "二手车" to "搜索品牌、车型", "音乐" to "音乐分享", "酒店住宿" to "青岛", "附近的人" to "附近暂无开启定位的用户")) {
            // Nearby's radar pulses never end: frames must wait for their vsync, or idling never returns (as in NearbyTest).
            if (entry == "附近的人") ShadowChoreographer.setPaused(true)
            press(entry)
            until { shown in it }
            back()
            until { "工作台" in it && shown !in it }
            // A grid shown anew (the tab left and opened again) loads its feature flags again.
            if (entry == "云帆购物") { tab("消息"); until { "工作台" !in it }; tab("发现") }
        }
    }

    /** The work page's AI matching card (立即匹配) opens jobMatch's form, and back returns to the work page. */
    @Test fun workPageMatchingCardOpensJobMatch() {
        account("wmatch", "13900000708")
        start("发现")
        press("工作台")
        until { "日程" in it }
        press("立即匹配")
        until { "开始匹配" in it && "日程" !in it }
        back()
        until { "日程" in it }
    }

    /** Taps the clickable node whose text is [text] (tap takes the first that holds it: 充值 would open 充值卡兑换). */
    private fun press(text: String) {
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        until { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens each of [entries] (entry to a text its page shows) from the page that shows [home], and goes back to it. */
    private fun walk(home: String, entries: List<Pair<String, String>>) {
        until { home in it }
        for ((entry, shown) in entries) {
            press(entry)
            until { home !in it && shown in it }
            back()
            until { home in it }
        }
    }

    /** The contacts tab's rows: 新的朋友 opens newFriends, 群聊 groupList, a friend friendDetail, whose rows open remarkTag, friendPermission and friendMomentsMusic. */
    @Test fun contactsRowsOpenTheirPages() {
        befriend(account("crow", "13900000703"), account("cfr", "13900000707"))
        start("通讯录")
        walk("添加朋友", listOf("新的朋友" to "新的朋友", "群聊" to "(0)"))
        press("cfr")
        walk("朋友权限", listOf("设置备注和标签" to "设置备注和标签", "朋友权限" to "朋友权限：cfr", "朋友圈" to "cfr的朋友圈"))
    }

    /** The profile tab's 设置 opens privacySecurity, whose rows open their pages (the storage card among them), and loginSecurity's. */
    @Test fun settingsRowsOpenTheirPages() {
        account("srow", "13900000704")
        start("我")
        press("设置")
        walk("隐私与安全", listOf("加我的方式" to "通过手机号搜索到我", "登录设备" to "登录设备", "登录安全" to "修改密码", "黑名单" to "黑名单为空",
            "法律与隐私" to "隐私政策", "语言" to "English", "新消息通知" to "好友请求通知", "字体大小" to "标准", "存储空间" to "缓存占用"))
        press("登录安全")
        walk("登录安全", listOf("修改密码" to "原密码", "更换手机号" to "新手机号", "注销账号" to "申请注销"))
    }

    /** The wallet's actions: 充值, 转账, 提现, 充值卡兑换, 财务统计 and 实名认证 open their pages; 支付密码 the setPayPassword dialog. */
    @Test fun walletActionsOpenTheirPages() {
        account("wrow", "13900000705")
        start("我")
        press("钱包")
        walk("零钱余额", listOf("充值" to "充值金额", "转账" to "暂无好友", "提现" to "确认提现", "充值卡兑换" to "立即兑换",
            "财务统计" to "财务统计", "实名认证后才能使用零钱服务" to "提交认证"))
        press("支付密码")
        until { "设置支付密码" in it }
    }

    /** The profile tab's rows: favourites, about, wallet, level and orders each open their page, and back returns to the tab. */
    @Test fun profileRowsOpenTheirPages() {
        account("prow", "13900000702")
        start("我")
        until { "退出登录" in it }
        for ((entry, shown) in listOf<Pair<String, String>>("我的收藏" to "暂无收藏", "关于冰屿" to "用户协议", "钱包" to "零钱余额", "等级" to "每日签到", "我的订单" to "暂无订单")) {
            tap(root, entry)
            until { "退出登录" !in it && shown in it }
            back()
            until { "退出登录" in it }
        }
    }
}
