package app.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import app.ui.tapDescribed
import belleno.server.StubServer
import com.belleno.app.BellenoApp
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

/** Jobs of app/ui4 D-O that no other test ran from the app's start, each through the graph's route against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4SweepTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val screen = startMain()
        val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        body(root)
        close(screen)
    }

    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    private fun longPress(root: android.view.View, text: String) = nodes(root).first { n ->
        n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }.config[SemanticsActions.OnLongClick].action!!.invoke()

    /** miniappHub: a category chip lists that category's mini-apps; one favourited shows under 我的小程序, and its sheet's 取消收藏 takes it off. */
    @Test fun miniappHubListsACategoryAndUnfavourites() {
        account("mhc", "13700000091")
        open("miniappHub") { root ->
            until(root) { t -> "天气" in t && "计算器" in t }
            tap(root, "工具")
            until(root) { t -> "计算器" in t && "记账本" in t && "天气" !in t }
            longPress(root, "记账本")
            tap(root, "添加到我的小程序")
            until(root) { t -> "我的小程序" in t }
            longPress(root, "记账本")
            tap(root, "取消收藏")
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.isEmpty() }
            until(root) { t -> "我的小程序" !in t }
        }
    }

    /** miniappHub: a mini-app whose page the user loaded shows in the recent row (MiniappPageLambda); held down, its sheet favourites it. */
    @Test fun miniappHubRecentRowShowsAnOpenedMiniapp() {
        account("mhr", "13700007801")
        // The page's own request, as the runner's WebView makes it with the session's token.
        java.net.URL(System.getProperty(ServerConfig.PROPERTY) + "/miniapps/2/index.html?belleno_token=" + SessionManager.getToken()).readText()
        open("miniappHub") { root ->
            until(root) { t -> "最近使用" in t && "全部小程序" in t && "天气" in t.subList(t.indexOf("最近使用"), t.indexOf("全部小程序")) }
            longPress(root, "天气")
            tap(root, "添加到我的小程序")
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.any { it.name == "天气" } }
        }
    }

    /** newFriends: 拒绝 turns a received request down on the server and shows it as 已拒绝. */
    @Test fun newFriendsRejectsARequest() {
        val me = account("nfr", "13700000092")
        account("nfs", "13700000093")
        runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to me.user.id, "message" to "我是nfs")) }
        signIn(me)
        open("newFriends") { root ->
            until(root) { t -> "我是nfs" in t }
            tap(root, "拒绝")
            until(root) { t -> "已拒绝" in t }
        }
        assertEquals("rejected", runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.received.single().status })
    }

    /** shopping: 限时秒杀 lists the products on a flash price, 为你推荐 the products in stock, best sellers first, then the biggest markdowns. */
    @Test fun shoppingShowsFlashDealsAndRecommendations() {
        account("shf", "13700000094")
        open("shopping") { root ->
            until(root) { t -> "限时秒杀" in t && "为你推荐" in t && t.any { "陶瓷马克杯" in it } }
            val t = screenTexts(root)
            val flash = t.subList(t.indexOf("限时秒杀"), t.indexOf("为你推荐"))
            assertTrue(flash.any { "无线耳机" in it } && flash.any { "陶瓷马克杯" in it } && flash.none { "机械键盘" in it })
            val recommended = t.drop(t.indexOf("为你推荐") + 1)
            assertTrue(t.toString(), recommended.first().startsWith("无线耳机") && recommended[1].startsWith("机械键盘") && recommended.none { "坚果礼盒" in it })
        }
    }

    /** groupDetail's 清空聊天记录, confirmed with 清空: the group's history is gone for the user on the server. */
    @Test fun groupDetailClearsTheHistory() {
        val owner = account("gco", "13700000095"); val member = account("gcm", "13700000096")
        befriend(owner, member)
        val api = SessionManager.createAuthApi()
        val group = runBlocking {
            api.createGroup(com.belleno.app.data.model.CreateGroupRequest("茶话会", listOf(member.user.id))).data!!.also {
                api.sendMessage(com.belleno.app.data.model.SendMessageRequest("group", "text", "早上好", groupId = it.id))
            }
        }
        open("groupDetail/${group.id}/%E8%8C%B6%E8%AF%9D%E4%BC%9A/none") { root ->
            until(root) { t -> t.any { "2 位成员" in it } }
            tap(root, "清空聊天记录")
            // the dialog's button (the row that opened it comes first)
            awaitMain { "确定清空「茶话会」的聊天记录吗？" in screenTexts(root) }
            nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "清空" } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            until(root) { t -> "已清空聊天记录" in t }
        }
        assertTrue(runBlocking { api.getMessages(group.id, "group", null, 50).data!! }.isEmpty())
    }

    /** level's 每日任务 (DailyLoginCheck): a check-in made today shows as 今日已签到 at once, and today's messages count toward 活跃聊天. */
    @Test fun levelShowsTodaysDailyTasks() {
        val me = account("dta", "13700000097"); val lea = account("dtb", "13700000098")
        befriend(me, lea)
        runBlocking {
            val api = SessionManager.createAuthApi()
            for (text in listOf("早", "午安", "晚安")) api.sendMessage(com.belleno.app.data.model.SendMessageRequest("private", "text", text, lea.user.id))
            api.checkIn()
        }
        open("level") { root ->
            until(root) { t -> "今日已签到" in t && "活跃聊天" in t }
            val t = screenTexts(root)
            assertTrue(t.toString(), t[t.lastIndexOf("活跃聊天") + 1].startsWith("3/10") && t[t.lastIndexOf("每日签到") + 1].startsWith("1/1"))
        }
    }

    /** The 通讯录 tab lists the user's friends from the server, and no one else. */
    @Test fun contactsTabListsTheFriends() {
        val me = account("fla", "13700000099"); val lea = account("flb", "13700000100"); account("flc", "13700000101")
        befriend(me, lea)
        val screen = startMain()
        val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        tapDescribed(root, "通讯录")
        until(root) { t -> "新的朋友" in t && t.any { "flb" in it } }
        assertTrue(screenTexts(root).none { "flc" in it })
        close(screen)
    }

    /** carDetail of the user's own car: the 删除 icon, confirmed in 删除车辆's dialog, deletes it on the server and goes back. */
    @Test fun carDetailDeletesTheUsersOwnCar() {
        account("cdd", "13700000102")
        val api = SessionManager.createAuthApi()
        val car = runBlocking { api.createCar(mapOf("title" to "蓝色旅行车", "brand" to "大众", "price" to "9.8", "year" to 2019)).data!! }
        open("carDetail/${car.id}") { root ->
            until(root) { t -> "蓝色旅行车" in t }
            tapDescribed(root, "删除")
            until(root) { t -> "确定删除该车辆信息？删除后不可恢复。" in t }
            tap(root, "删除")
            until(root) { t -> "蓝色旅行车" !in t }
        }
        assertTrue(runCatching { runBlocking { api.getCar(car.id) }.success }.getOrDefault(false).not())
    }
}
