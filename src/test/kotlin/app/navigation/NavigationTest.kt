package app.navigation

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import app.ui.typeAndSend
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.befriend
import app.chat.awaitChatJobsOver
import app.chat.awaitConversationsLoaded
import app.chat.message
import app.navigation2.ChatRoute
import com.belleno.app.data.model.SendMessageRequest
import app.chat.signIn
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.network.ServerConfig
import app.ui.NavigationEvents
import app.network.SessionManager
import app.network.SocketManager
import app.network.ConnectionStatus
import app.ui.close
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.screenTexts
import com.belleno.app.settle
import com.belleno.app.settleUntil
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import app.cache.CarCache
import app.cache.JobListCache
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import app.chat.awaitMain
import app.ui.drawn
import app.ui.nodes
import app.ui.screenTexts
import kotlinx.coroutines.runBlocking
import app.ui.tap
import org.junit.Assert.assertEquals
import app.ui.tapDescribed

private fun nodes(activity: android.app.Activity) = nodesOf(activity.window.decorView)

private fun nodesOf(root: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> {
    val out = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
    fun walk(v: android.view.View) {
        if (v is androidx.compose.ui.platform.ViewRootForTest) {
            fun add(n: androidx.compose.ui.semantics.SemanticsNode) { out += n; n.children.forEach { add(it) } }
            add(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Draws the window once: lazy lists and Scaffold content join the semantics tree when a frame is drawn. */
private fun drawFrame(activity: android.app.Activity) {
    val v = activity.window.decorView
    v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
}

/** Types [value] into the text field labelled [label]. */
private fun type(activity: android.app.Activity, label: String, value: String) {
    val field = nodes(activity).first { n ->
        n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Taps the last node showing [text] (or described by it) (the button below a title of the same text). */
private fun tapLast(activity: android.app.Activity, text: String) {
    var node = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The graph's routes from the main tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class NavigationTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /** The app started and signed in through its sign-in screen, on the main tabs. */
    private fun signedIn(phone: String, register: Boolean = true): android.app.Activity {
        if (register) account("nav", phone, "secret-nav")
        SessionManager.clearSession()
        val activity = startMain().also { controller = it }.get()
        settleUntil { screenTexts(activity).contains("手机号") } // the splash's intro runs 3 s
        type(activity, "手机号", phone)
        type(activity, "密码", "secret-nav")
        tapLast(activity, "登录")
        // Signed in once the main screen has replaced the sign-in one (SignedInAction pops "auth" inclusive: a route
        // opened before the login's answer came would go with it).
        settleUntil(30_000) { SessionManager.getToken() != null && !screenTexts(activity).contains("密码登录") }
        settle(3000)
        return activity
    }

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Signed out and the socket left without the app's handlers: the next test starts clean. */
    @After fun stop() {
        // Signed out through the app's own view model, so no later test starts from a signed-in screen.
        controller?.get()?.let { androidx.lifecycle.ViewModelProvider(it)[AuthViewModel::class.java].logout(skipServerLogout = true); settle(1500) }
        endMain()
        SessionManager.clearSession()
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        StubServer.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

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

    /** privacySecurity (NavComposables' privacy settings) opened after sign-in: its logout ends at the sign-in screen. */
    @Test fun privacySettingsLogoutReturnsToSignIn() {
        val activity = signedIn("13900000021")
        assertTrue(openRoute("privacySecurity"))
        settle(1500)
        drawFrame(activity)
        val logout = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "退出登录" } == true }
        var row = logout
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        settle(500)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val confirm = nodesOf(dialog.window!!.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "退出" } == true }
        var node = confirm
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // The logout waits for the server's answer (StartSyncJob) before it ends the session.
        settleUntil { SessionManager.getToken() == null && screenTexts(activity).contains("密码登录") }
        assertNull(SessionManager.getToken())
        assertTrue(screenTexts(activity).contains("密码登录"))
    }

    /** The bottom bar's tabs (PlayerEvent, MainTabContent) each show their page, and back to the chats. */
    @Test fun mainTabsSwitch() {
        val activity = signedIn("13900000022")
        // A drawn frame brings the Scaffold's content into the semantics tree.
        val v = activity.window.decorView
        fun frame() = v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
        fun tab(label: String) {
            frame()
            var node = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            settle(1000)
            frame()
        }
        for ((label, shown) in listOf("通讯录" to "新的朋友", "发现" to "朋友圈", "我" to "钱包")) {
            tab(label)
            assertTrue(label, screenTexts(activity).contains(shown))
        }
        tab("消息")
        assertTrue(screenTexts(activity).none { it == "钱包" || it == "新的朋友" || it == "朋友圈" })
    }

    /** A friend's two messages show their count on the chats tab (BottomTabBar's unread badge). */
    @Test fun chatsTabShowsTheUnreadCount() {
        val lea = account("lea", "13900000050")
        val nav = account("nav", "13900000051", "secret-nav")
        befriend(lea, nav)
        val activity = signedIn("13900000051", register = false)
        awaitConversationsLoaded(activity as MainActivity)
        // The first message opens the conversation (a new one is fetched); the second counts on it.
        message(lea, nav, "一")
        settleUntil { drawFrame(activity); screenTexts(activity).contains("一") }
        // The refresh that brought the new conversation starts a second fetch (fetchConversations) that clears and fills
        // the list again unawaited: 二 waits until it has landed, or its count could be added to one that
        // already holds 二, or land beside the list that 二's own refresh fills.
        awaitChatJobsOver(androidx.lifecycle.ViewModelProvider(activity)[ChatViewModel::class.java])
        message(lea, nav, "二")
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("lea", "二", "2")) }
        val badge = nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "2" } == true }
        assertTrue(screenTexts(activity).toString(), badge.isNotEmpty())
    }

    /** The profile tab's 退出登录 ends the session and shows the sign-in screen. */
    @Test fun profileTabLogoutReturnsToSignIn() {
        val activity = signedIn("13900000052")
        drawFrame(activity)
        var tab = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil { drawFrame(activity); screenTexts(activity).contains("退出登录") }
        tapLast(activity, "退出登录")
        settleUntil { screenTexts(activity).contains("密码登录") }
        assertNull(SessionManager.getToken())
    }

    /** deactivateAccount's 申请注销 is taken by the server, and its 退出登录 (LogoutRoute 1) ends at the sign-in screen. */
    @Test fun deactivationEndsTheSession() {
        val activity = signedIn("13900000053")
        assertTrue(openRoute("deactivateAccount"))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("申请注销") }
        tapLast(activity, "申请注销")
        settleUntil { drawFrame(activity); screenTexts(activity).any { "注销申请已提交" in it } }
        tapLast(activity, "退出登录")
        settleUntil { screenTexts(activity).contains("密码登录") }
        assertNull(SessionManager.getToken())
    }

    /** The session ended from another device (the socket's force_logout) leads back to the sign-in screen. */
    @Test fun sessionEndedElsewhereReturnsToSignIn() {
        val activity = signedIn("13900000054")
        val other = kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().login(com.belleno.app.data.model.LoginRequest("13900000054", "secret-nav")) }.data!!
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/api/users/login-devices/others")
            .header("Authorization", "Bearer ${other.token}").delete().build()).execute().close()
        settleUntil { screenTexts(activity).contains("密码登录") }
        assertNull(SessionManager.getToken())
    }

    /** The post-login start (MessageLaunchCoroutine): the chats load and are cached, the socket connects; the next start shows the cached chats without the server. */
    @Test fun postLoginStartLoadsThenCachesTheChats() {
        val lea = account("lea", "13900000055")
        val nav = account("nav", "13900000056", "secret-nav")
        befriend(lea, nav)
        kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = "在吗", receiverId = nav.user.id)) }
        val activity = signedIn("13900000056", register = false)
        settleUntil { drawFrame(activity); screenTexts(activity).contains("在吗") && SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        assertTrue(screenTexts(activity).contains("在吗"))
        assertTrue(SocketManager.connectionState.value == ConnectionStatus.CONNECTED)
        close(controller!!)
        StubServer.stop()
        val again = startMain().also { controller = it }.get()
        settleUntil { drawFrame(again); screenTexts(again).contains("在吗") }
        assertTrue(screenTexts(again).toString(), screenTexts(again).containsAll(listOf("lea", "在吗")))
    }

    /** SessionRouteContent's newFriends shows a received request, and accepting it makes them friends; RouteContent's scanResult/{raw} shows what was read. */
    @Test fun friendRequestAndScanResultRoutes() {
        val lea = account("lea", "13900000034")
        val nav = account("nav", "13900000024", "secret-nav")
        signIn(lea)
        kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to nav.user.id, "message" to "我是lea")) }
        val activity = signedIn("13900000024", register = false)
        assertTrue(openRoute("newFriends"))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("我是lea") }
        tapLast(activity, "接受")
        settleUntil { drawFrame(activity); screenTexts(activity).contains("已添加") }
        val friends = kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().getFriends() }.data!!
        assertTrue(friends.any { it.id == lea.user.id })
        assertTrue(openRoute("scanResult/" + java.net.URLEncoder.encode("hello world/1", "UTF-8")))
        settleUntil { screenTexts(activity).contains("hello world/1") }
        assertTrue(screenTexts(activity).contains("扫描结果"))
    }

    /** newFriends also lists the requests the user sent (FriendRequestUi.SentRequestHeader) and where each stands. */
    @Test fun newFriendsListsSentRequests() {
        val lea = account("lea", "13900000044")
        val nav = account("nav", "13900000045", "secret-nav")
        signIn(nav)
        kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to lea.user.id, "message" to "我是nav")) }
        val activity = signedIn("13900000045", register = false)
        assertTrue(openRoute("newFriends"))
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("我发出的申请", "lea", "等待验证")) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("我发出的申请", "lea", "等待验证")))
    }

    /** carMarket loads the cars through GroupListLoader (cache, then CarListLoader's search) and its 搜索 runs launchSearchJob with the keyword. */
    @Test fun carMarketListsAndSearchesCars() {
        val nav = account("nav", "13900000046", "secret-nav")
        signIn(nav)
        kotlinx.coroutines.runBlocking {
            SessionManager.createAuthApi().createCar(mapOf("title" to "白色轿车", "brand" to "丰田"))
            SessionManager.createAuthApi().createCar(mapOf("title" to "红色越野", "brand" to "吉普"))
        }
        val activity = signedIn("13900000046", register = false)
        assertTrue(openRoute("carMarket"))
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("白色轿车", "红色越野")) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("白色轿车", "红色越野")))
        type(activity, "搜索品牌、车型", "越野")
        tapLast(activity, "搜索")
        settleUntil { drawFrame(activity); !screenTexts(activity).contains("白色轿车") }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("红色越野") && !screenTexts(activity).contains("白色轿车"))
        org.junit.Assert.assertEquals(listOf("红色越野"), CarCache.cache.entries.first { it.key.endsWith("|越野") }.value.map { it.title })
    }

    /** jobList loads the jobs through app.ui4's loadJobs (cached under jobsCacheKey) and searches them by keyword. */
    @Test fun jobListLoadsAndSearchesJobs() {
        val nav = account("nav", "13900000047", "secret-nav")
        signIn(nav)
        kotlinx.coroutines.runBlocking {
            SessionManager.createAuthApi().createJob(mapOf("title" to "安卓工程师", "companyName" to "甲公司", "city" to "杭州"))
            SessionManager.createAuthApi().createJob(mapOf("title" to "会计", "companyName" to "乙公司", "city" to "上海"))
        }
        val activity = signedIn("13900000047", register = false)
        assertTrue(openRoute("jobList"))
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("安卓工程师", "会计")) }
        type(activity, "搜索职位、公司", "安卓")
        tapLast(activity, "搜索")
        settleUntil { drawFrame(activity); !screenTexts(activity).contains("会计") }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("安卓工程师"))
        org.junit.Assert.assertEquals(listOf("安卓工程师"), JobListCache.cache["all|安卓"]?.map { it.title })
    }

    /** A pay link (bingyuchat://pay?order=) opens openPay/{orderNo} (RouteContent) with the order. */
    @Test fun payLinkOpensTheOrder() {
        account("nav", "13900000025", "secret-nav")
        val orderNo = org.json.JSONObject(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/open/orders")
            .post("""{"amount":12.5,"subject":"会员月卡","appName":"示例应用"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() })
            .getJSONObject("data").getString("orderNo")
        val activity = signedIn("13900000025", register = false)
        controller!!.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("bingyuchat://pay?order=$orderNo")))
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("确认付款", "示例应用", orderNo)) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("确认付款", "示例应用", orderNo)))
    }

    /** A friend-requests notification tap (open_friend_requests) opens newFriends (NewFriendsEffect) with the request. */
    @Test fun friendRequestsNotificationOpensNewFriends() {
        val lea = account("lea", "13900000048")
        val nav = account("nav", "13900000049", "secret-nav")
        signIn(lea)
        kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to nav.user.id, "message" to "我是lea")) }
        val activity = signedIn("13900000049", register = false)
        controller!!.newIntent(android.content.Intent(activity, MainActivity::class.java).putExtra("open_friend_requests", true))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("我是lea") }
        assertTrue(screenTexts(activity).contains("我是lea"))
    }

    /** SessionRouteContent's chat/... draws ChatRouteComposable's ChatScreen: a friend's message shown, a text sent to them, then the chat's settings. */
    @Test fun chatRouteShowsTheChat() {
        val lea = account("lea", "13900000036")
        val nav = account("nav", "13900000027", "secret-nav")
        befriend(lea, nav)
        kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = "你好nav", receiverId = nav.user.id)) }
        val activity = signedIn("13900000027", register = false)
        assertTrue(openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "lea", "", "private", false)))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("你好nav") }
        assertTrue(screenTexts(activity).containsAll(listOf("lea", "查找")))
        typeAndSend(activity.window.decorView, "hi lea")
        settleUntil { drawFrame(activity); screenTexts(activity).contains("hi lea") }
        // The bubble is drawn as the send starts (ChatViewModel's optimistic message), before the server has the message.
        fun sent() = kotlinx.coroutines.runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!
            .any { it.content == "hi lea" && it.senderId == nav.user.id }
        settleUntil { sent() }
        assertTrue(sent())
        tapLast(activity, "更多") // the header's (UserProfileCard) 更多: chatSettings/... for a private chat
        settleUntil { drawFrame(activity); screenTexts(activity).contains("聊天设置") }
        assertTrue(screenTexts(activity).containsAll(listOf("查找聊天记录", "加入黑名单")))
    }

    /** A contact name with "%" and "+" reaches the chat's header unchanged (navigation decodes the route once). */
    @Test fun chatRouteKeepsAPercentAndAPlusInTheName() {
        val lea = account("lea", "13900000057")
        val nav = account("nav", "13900000058", "secret-nav")
        befriend(lea, nav)
        val activity = signedIn("13900000058", register = false)
        assertTrue(openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "lea 50%+1", "", "private", false)))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("输入消息...") }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("lea 50%+1"))
    }

    /** createGroup (ChatRouteComposable kind 2): a friend picked and a name (up to 20 characters), the group made, its chat opened in the picker's place. */
    @Test fun createGroupOpensItsChat() {
        val lea = account("lea", "13900000037")
        val nav = account("nav", "13900000028", "secret-nav")
        befriend(nav, lea)
        val activity = signedIn("13900000028", register = false)
        assertTrue(openRoute("createGroup"))
        settleUntil { drawFrame(activity); screenTexts(activity).contains("lea") }
        type(activity, "群名称", "周末小组")
        type(activity, "群名称", "周末小组".repeat(5) + "吧") // 21 characters: dropped, the name stays
        tapLast(activity, "lea")
        settleUntil { drawFrame(activity); screenTexts(activity).contains("创建（1）") }
        tapLast(activity, "创建（1）")
        settleUntil { drawFrame(activity); screenTexts(activity).containsAll(listOf("周末小组", "输入消息...")) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("周末小组", "输入消息...")))
        assertTrue(screenTexts(activity).none { it == "发起群聊" })
    }

    /** A request accepted while the app runs: opening the contacts tab loads the friends again (MainTabContent -> refreshFriends). */
    @Test fun contactsTabRefreshesTheFriends() {
        val kai = account("kai", "13700000161"); val me = account("rui", "13700000162")
        signIn(kai); runBlocking { SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to me.user.id)) }
        signIn(me)
        val activity = startMain().get(); val root = activity.window.decorView
        settle(3000)
        // The start fetches the friends twice (MessageCacheViewModel.loadConversations, and ChatViewModel.start's
        // ProcessQueueJob): both waited for, or a list from before the request was accepted (empty) could land after the tab's refresh.
        awaitConversationsLoaded(activity)
        awaitChatJobsOver(ViewModelProvider(activity)[ChatViewModel::class.java])
        val api = SessionManager.createAuthApi()
        runBlocking { api.getFriendRequests().data!!.received.forEach { api.handleFriendRequest(mapOf("requestId" to it.id, "action" to "accept")) } }
        drawn(root)
        var tab = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> "通讯录" in t.text } == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "新的朋友" in screenTexts(root) && screenTexts(root).any { it.startsWith("kai") } }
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
}
