package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.cache.ListCache
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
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

/** app/ui4 M-R routes from the app's start: the finance statistics and sending a red packet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4cScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); screen?.let { close(it) }; SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private fun credit(userId: Int, amount: Double) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
        .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun open(route: String): android.view.View {
        val s = startMain().also { screen = it }
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    @Test fun financeStatsShowsTheMonthsIncome() {
        val me = account("fsa", "13700000041")
        credit(me.user.id, 88.8)
        val root = open("financeStats")
        awaitMain { drawn(root); "财务统计" in screenTexts(root) && "¥88.80" in screenTexts(root) }
        assertTrue("¥0.00" in screenTexts(root))
    }

    @Test fun sendRedPacketPaysAndPostsItInTheChat() {
        val b = account("rsb", "13700000043")
        val a = account("rsa", "13700000042")
        befriend(a, b)
        credit(a.user.id, 50.0)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "864200")) }
        // The chat's 红包 (app/ui4 RedPacketBanner's tile) opens sendRedPacket/{id}/{name}/{chatType}.
        val root = open(ChatRoute.buildChatRouteWithDefaults(b.user.id, "rsb", "", "private", false))
        tap(root, "红包")
        // The wallet must have loaded first: without it the send button offers to open a wallet instead of paying.
        awaitMain { drawn(root); "发给 rsb" in screenTexts(root) && editable(root) != null && "可用余额 ¥50.00" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("6.6"))
        tap(root, "发红包")
        awaitMain { drawn(root); "确认支付" in screenTexts(root) }
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("864200"))
        tap(root, "确认支付")
        awaitMain { drawn(root); "发给 rsb" !in screenTexts(root) }
        val msg = runBlocking { SessionManager.createAuthApi().getMessages(b.user.id, "private", null, 20).data!!.last() }
        assertEquals("red_packet", msg.messageType)
        val id = org.json.JSONObject(msg.content).getInt("redPacketId")
        signIn(b)
        assertEquals(6.6, runBlocking { network.ApiClient.api.grabRedPacket(id).data!!.amount }, 0.001)
    }

    @Test fun momentsLikeDeleteAndDeleteAComment() {
        val b = account("mob", "13700000045")
        val a = account("moa", "13700000044")
        befriend(a, b)
        // The feed is newest first: the friend's moment (with a's comment) above a's own.
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "我的草稿")) }
        signIn(b)
        val friendsMoment = runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "周末爬山")).data!! }
        signIn(a)
        runBlocking { SessionManager.createAuthApi().commentOnMoment(friendsMoment.id, mapOf("content" to "好风景")) }
        val root = open("moments")
        awaitMain { drawn(root); "周末爬山" in screenTexts(root) && "我的草稿" in screenTexts(root) }
        tap(root, "赞 0")
        awaitMain { drawn(root); "已赞 1" in screenTexts(root) }
        // Deletes are offered on one's own moment and comment only: the comment first, then the moment.
        tap(root, "删除")
        awaitMain { drawn(root); "好风景" !in screenTexts(root) }
        tap(root, "删除")
        awaitMain { drawn(root); "我的草稿" !in screenTexts(root) }
        // Opening the feed marked the friend's moment read (MomentsCoverLoader).
        assertEquals(0, runBlocking { SessionManager.createAuthApi().getMomentsUnreadInfo().data!!.unreadCount })
        val left = runBlocking { SessionManager.createAuthApi().getMoments(1, 20, null, null).data!!.moments!! }
        assertEquals(listOf(friendsMoment.id), left.map { it.id })
        assertTrue(left.single().isLiked)
    }

    /** 评论 opens the moment's comment sheet (CommentSheetContent); its send posts the typed comment (ClickAction kind 5). */
    @Test fun momentCommentSheetPostsAComment() {
        account("moc", "13700000046")
        val moment = runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "湖边散步")).data!! }
        val root = open("moments")
        awaitMain { drawn(root); "湖边散步" in screenTexts(root) }
        tap(root, "评论")
        awaitMain { drawn(root); "评论 (0)" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("真美"))
        tapDescribed(root, "发送")
        awaitMain { drawn(root); "评论 (1)" in screenTexts(root) && "真美" in screenTexts(root) }
        val comments = runBlocking { SessionManager.createAuthApi().getMoments(1, 20, null, null).data!!.moments!! }.single { it.id == moment.id }.comments
        assertEquals(listOf("真美"), comments!!.map { it.content })
    }

    /** The moments cover shows the signed-in user's nickname from the server (loadMomentsCover). */
    @Test fun momentsCoverShowsTheNickname() {
        account("mcover", "13700000047")
        val root = open("moments")
        awaitMain { drawn(root); "更换封面" in screenTexts(root) && "mcover" in screenTexts(root) }
    }

    @Test fun notificationSettingsStoreTheSwitchNotificationsRead() {
        account("nsa", "13700000046")
        @Suppress("DEPRECATION") val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("notify_group_message", false).commit()
        val root = open("notificationSettings")
        awaitMain { drawn(root); "好友请求通知" in screenTexts(root) }
        val off = nodes(root).filter { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.Off }
        assertEquals(1, off.size)
        tap(root, "好友请求通知")
        awaitMain { !prefs.getBoolean("notify_friend_request", true) }
        tap(root, "群消息通知")
        awaitMain { prefs.getBoolean("notify_group_message", false) }
    }

    @Test fun remarkTagSavesTheRemarkAndTags() {
        val b = account("rtb", "13700000048")
        val a = account("rta", "13700000047")
        befriend(a, b)
        val root = open("remarkTag/${b.user.id}/rtb/%E8%80%81%E7%8E%8B")
        awaitMain { drawn(root); "设置备注和标签" in screenTexts(root) && editable(root) != null }
        assertEquals("老王", editable(root)!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text)
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("王工"))
        tap(root, "同事")
        tap(root, "VIP")
        awaitMain { drawn(root); "同事 ×" in screenTexts(root) }
        tap(root, "保存")
        val friend = { runBlocking { SessionManager.createAuthApi().getFriends().data!!.single { it.id == b.user.id } } }
        awaitMain { friend().remark == "王工" }
        assertEquals(listOf("同事", "VIP"), friend().tags)
    }

    @Test fun phoneRechargeQuotesThenPaysFromTheWallet() {
        val me = account("pra", "13700000049")
        credit(me.user.id, 200.0)
        runBlocking { SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "975310")) }
        val root = open("phoneRecharge")
        awaitMain { drawn(root); "话费充值" in screenTexts(root) && editable(root) != null }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("13800000009"))
        tap(root, "100元")
        awaitMain { drawn(root); screenTexts(root).any { "100元 售价" in it } }
        tap(root, "立即充值")
        awaitMain { drawn(root); "确认支付" in screenTexts(root) }
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("975310"))
        tap(root, "确认支付")
        awaitMain { drawn(root); "充值成功" in screenTexts(root) }
        val price = runBlocking { SessionManager.createAuthApi().getPhoneRechargeQuote("13800000009", 100, 0).data!!.sellPrice }
        assertEquals(200.0 - price, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
    }

    @Test fun phoneRechargeOffersTheConfiguredFaceValues() {
        val me = account("prb", "13700000051")
        credit(me.user.id, 12.5)
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/config")
            .put("""{"phone_recharge_amounts":"80，20 abc"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val root = open("phoneRecharge")
        awaitMain { drawn(root); "钱包余额 ¥12.50" in screenTexts(root) && "20元" in screenTexts(root) && "80元" in screenTexts(root) }
        assertTrue("30元" !in screenTexts(root))
    }

    @Test fun privacySecuritySwitchesTypingStatusAndNearby() {
        account("pvs", "13700000053")
        val root = open("privacySecurity")
        awaitMain { drawn(root); "显示正在输入" in screenTexts(root) }
        fun switch(i: Int) = nodes(root).filter { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) }[i]
        fun on(i: Int) = switch(i).config[androidx.compose.ui.semantics.SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
        // Nearby (off at first), then typing status (on at first); each switch moves once the server took it.
        switch(0).config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); on(0) }
        switch(1).config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); !on(1) }
        val saved = runBlocking { SessionManager.createAuthApi().getPrivacySettings().data!! }
        assertTrue(saved.nearbyEnabled && !saved.showTypingStatus && saved.showOnlineStatus)
    }

    /** userProfile (ProfileUiKt.ProfileScreen's StatItem: the count over its label) counts the user's fans. */
    @Test fun userProfileCountsTheUsersFans() {
        val b = account("upb", "13700000055")
        account("upa", "13700000056")
        runBlocking { SessionManager.createAuthApi().followUser(b.user.id) }
        val root = open("userProfile/${b.user.id}/search")
        awaitMain { drawn(root); ("1" to "粉丝") in screenTexts(root).zipWithNext() }
    }

    @Test fun openPayRefusesACancelledOrder() {
        account("opc", "13700000057")
        val orderNo = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/open/orders")
            .post("""{"amount":"3","subject":"点数"}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { org.json.JSONObject(it.body!!.string()).getJSONObject("data").getString("orderNo") }
        runBlocking { SessionManager.createAuthApi().openPayCancel(mapOf("order_no" to orderNo)) }
        val root = open("openPay/$orderNo")
        awaitMain { drawn(root); "订单已关闭或过期" in screenTexts(root) }
    }

    @Test fun shoppingListsATappedCategorysProducts() {
        account("shc", "13700000052")
        val root = open("shopping")
        awaitMain { drawn(root); "食品" in screenTexts(root) }
        tap(root, "食品")
        // Only the category's products are listed (the stand-in's 食品: 挂耳咖啡 and 坚果礼盒).
        awaitMain { drawn(root); screenTexts(root).let { t -> t.any { "坚果礼盒" in it } && t.none { "机械键盘" in it } } }
    }

    @Test fun hotelListSearchesTheKeywordFromTheKeyboard() {
        account("hka", "13700000050")
        val root = open("hotelList")
        // A hotel's row reads as one text: its name, then its city and prices.
        fun listed(name: String) = screenTexts(root).any { it.startsWith(name) }
        awaitMain { drawn(root); listed("海景大酒店") && listed("湖畔度假村") }
        val field = editable(root)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("湖畔"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitMain { drawn(root); listed("湖畔度假村") && !listed("海景大酒店") }
        assertEquals(listOf("湖畔度假村"), ListCache.loadList(app, "||湖畔")!!.map { it.name })
    }
}
