package app.ui4

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Routed jobs of app/ui4 from the app's start: grabbing a red packet, OAuth sign-in, the pay password, paying a hotel order, music share, short videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit2JobsTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @After fun stop() {
        app.notification.AuthFlows.requests.resetReplayCache()
        endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    private fun payPassword(pwd: String) = runBlocking {
        SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to pwd))
    }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    private fun typeLast(root: android.view.View, text: String) =
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test fun grabRedPacketOpensItThenItsDetail() {
        val b = account("gpb", "13700000082")
        val a = account("gpa", "13700000081")
        befriend(a, b)
        stub("/_stub/wallet/credit", """{"userId":${a.user.id},"amount":20}""")
        payPassword("135790")
        val id = runBlocking { network.ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "gift", "135790").data!! }
        signIn(b)
        val root = open("grabRedPacket/$id/gift/gpa")
        tap(root, "拆开")
        awaitMain { drawn(root); "¥ 8.80" in screenTexts(root) }
        tap(root, "查看详情")
        awaitMain { drawn(root); "红包详情" in screenTexts(root) }
        assertEquals(8.8, runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.balance }, 0.001)
    }

    @Test fun oauthLinkAuthorizesAndHandsTheCodeBack() {
        val me = account("oau", "13700000083")
        stub("/_stub/oauth/clients", """{"client_id":"demo","name":"演示应用","redirect_uri":"https://example.test/cb"}""")
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bingyuchat://oauth/authorize?client_id=demo&redirect_uri=https%3A%2F%2Fexample.test%2Fcb&state=s1"))
        val s = startMain(link)
        val root = s.get().window.decorView
        tap(root, "允许")
        awaitMain { shadowOf(s.get()).peekNextStartedActivity() != null }
        val back = shadowOf(s.get()).nextStartedActivity
        assertTrue(back.dataString!!, back.dataString!!.startsWith("https://example.test/cb?code=") && back.dataString!!.endsWith("&state=s1"))
        val code = android.net.Uri.parse(back.dataString).getQueryParameter("code")
        val owner = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/oauth/codes/$code").build()).execute().use { it.body!!.string() }
        assertTrue(owner, owner.contains("\"userId\":${me.user.id}"))
    }

    @Test fun changePayPasswordDialogTakesTheNewOne() {
        account("cpp", "13700000084")
        payPassword("111111")
        val root = open("changePayPassword")
        awaitMain { drawn(root); "修改支付密码" in screenTexts(root) }
        val fields = nodes(root).filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("111111"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("222222"))
        tap(root, "确定")
        awaitMain { "修改支付密码" !in screenTexts(root) }
        fun verifies(pwd: String) = runCatching { runBlocking { SessionManager.createAuthApi().verifyPayPassword(SessionManager.generateRandomId(),
            SessionManager.currentTimestamp(), mapOf("password" to pwd)).success } }.getOrDefault(false)
        assertTrue(verifies("222222"))
        assertTrue(!verifies("111111"))
    }

    @Test fun hotelPayPaysTheOrderFromTheWallet() {
        val me = account("hpy", "13700000085")
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":5000}""")
        payPassword("246802")
        val api = SessionManager.createAuthApi()
        val orderNo = runBlocking {
            val hotel = api.getHotelList(emptyMap()).data!!.list.first()
            val room = api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first()
            val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
            api.createHotelOrder(mapOf("hotelId" to hotel.id, "roomTypeId" to room.id, "checkIn" to day.toString(),
                "checkOut" to day.plusDays(1).toString(), "roomCount" to 1, "guestName" to "Hpy")).data!!.orderNo
        }
        val root = open("hotelPay/$orderNo")
        tap(root, "立即支付")
        typeLast(root, "246802")
        tap(root, "确认支付")
        awaitMain { runBlocking { api.getHotelOrderDetail(orderNo).data!!.status } == "paid" }
    }

    @Test fun musicShareListsTheSongsCollectsOneAndCommentsOnIt() {
        account("msa", "13700000088")
        val song = runBlocking { SessionManager.createAuthApi().publishMusic(mapOf("title" to "晚风", "artist" to "msa", "sourceUrl" to "https://example.test/a.mp3")).data!! }
        // 评论 loads the song's comments as it opens (MusicPostLoadContinuation) and 发表 puts the new one on top of that list:
        // a load read before 发表 but answered after it would drop the new one. A comment already there shows when the load is in.
        runBlocking { SessionManager.createAuthApi().commentOnMusic(song.id, mapOf("content" to "前排")) }
        val root = open("musicShare")
        awaitMain { drawn(root); screenTexts(root).any { "晚风" in it } }
        tap(root, "收藏")
        awaitMain { drawn(root); screenTexts(root).any { "已收藏" in it } }
        assertEquals(true, runBlocking { SessionManager.createAuthApi().getMusicList(1, 20, null).data!!.list!!.single { it.id == song.id }.isCollected })
        tap(root, "评论 1")
        awaitMain { drawn(root); screenTexts(root).any { "msa：前排" in it } }
        typeLast(root, "好听")
        tap(root, "发表")
        awaitMain { drawn(root); screenTexts(root).any { "msa：好听" in it } }
        assertEquals(listOf("前排", "好听"), runBlocking { SessionManager.createAuthApi().getMusicComments(song.id).data!!.map { it.content } })
    }

    @Test fun videoShareListsTheVideosAndOpensOne() {
        account("vsh", "13700000090")
        runBlocking { SessionManager.createAuthApi().createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "山间晨雾")) }
        val root = open("videoShare")
        awaitMain { drawn(root); "短视频" in screenTexts(root) && screenTexts(root).any { "山间晨雾" in it } }
        tap(root, "山间晨雾")
        awaitMain { drawn(root); "短视频" !in screenTexts(root) && screenTexts(root).any { "山间晨雾" in it } }
    }

    /** The private chat's friend check (FriendChatCheckTask): a contact I blocked elsewhere shows as blocked in the chat's settings. */
    @Test fun chatFriendCheckFindsTheBlockedContact() {
        val b = account("fcb", "13700000091"); val a = account("fca", "13700000092")
        befriend(a, b)
        runBlocking { SessionManager.createAuthApi().blockFriend(b.user.id) }
        val root = open(app.navigation2.ChatRoute.buildChatRouteWithDefaults(b.user.id, "fcb", "", "private", false))
        app.ui.tapDescribed(root, "更多")
        awaitMain { drawn(root); "移出黑名单" in screenTexts(root) }
    }

    /** The product detail's 收藏 (FavoriteProductTask): the product joins the wishlist, a toast says so. */
    @Test fun productDetailAddsTheProductToTheWishlist() {
        account("fvp", "13700000093")
        val api = SessionManager.createAuthApi()
        val product = runBlocking { api.getRecommendProducts(40).data!!.first() }
        val root = open("shopping")
        awaitMain { drawn(root); screenTexts(root).any { product.name in it } }
        tap(root, product.name)
        awaitMain { drawn(root); "收藏" in screenTexts(root) }
        tap(root, "收藏")
        awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已操作收藏" }
        assertEquals(listOf(product.id), runBlocking { api.getShopWishlist(1).data!!.allProducts.map { it.id } })
    }

    /** The group QR dialog's 重置二维码 (GroupInviteLoader): the owner gets a new invite link and the old one stops working. */
    @Test fun groupQrResetMakesANewInviteLink() {
        val mate = account("qrm", "13700000094"); val owner = account("qro", "13700000095")
        befriend(owner, mate)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(com.belleno.app.data.model.CreateGroupRequest("码群", listOf(mate.user.id))).data!! }
        fun link() = runBlocking { api.getGroupInviteCode(group.id).data!!.inviteUrl!! }
        val root = open("groupDetail/${group.id}/%E7%A0%81%E7%BE%A4/none")
        fun shows(code: String) = nodes(root).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(code) == true }
        awaitMain(30_000) { drawn(root); "群二维码" in screenTexts(root) }
        tap(root, "群二维码")
        val old = link()
        awaitMain { shows(old) }
        tap(root, "重置二维码")
        awaitMain { link() != old && shows(link()) }
    }

    /** A scanned group invite link (scanResult's 加入群聊, joinGroupByInvite): the scanner joins the group. */
    @Test fun scannedGroupInviteJoinsTheGroup() {
        val mate = account("gjm", "13700000096"); val owner = account("gjo", "13700000097")
        befriend(owner, mate)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("邀请群", listOf(mate.user.id))).data!! }
        val link = runBlocking { SessionManager.createAuthApi().getGroupInviteCode(group.id).data!!.inviteUrl!! }
        account("gjs", "13700000098")
        val root = open("scanResult/" + java.net.URLEncoder.encode(link, "UTF-8"))
        awaitMain { drawn(root); "加入群聊" in screenTexts(root) }
        tap(root, "加入群聊")
        awaitMain { drawn(root); "加入成功！" in screenTexts(root) }
        assertTrue(runBlocking { SessionManager.createAuthApi().getGroups().data!!.any { it.id == group.id } })
    }

    /** hotelBooking's stay card (BookingCardLambda): 退房 picked a day later makes 2 nights, priced per night (PriceCardContent), and the order keeps them. */
    @Test fun hotelBookingPicksTheCheckOutDateAndCountsTheNights() {
        account("hbn", "13700000099")
        val api = SessionManager.createAuthApi()
        val hotel = runBlocking { api.getHotelList(emptyMap()).data!!.list.first() }
        val room = runBlocking { api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first() }
        val root = open("hotelBooking/${hotel.id}/${room.id}")
        val base = { nights: Long -> runBlocking { api.getRoomTypeDetail(room.id, mapOf("checkIn" to "${java.time.LocalDate.now().plusDays(1)}", "checkOut" to "${java.time.LocalDate.now().plusDays(1 + nights)}")).data!!.avgPrice!!.toInt() } }
        awaitMain { drawn(root); "1晚" in screenTexts(root) && "¥${base(1)} × 1晚 × 1间" in screenTexts(root) }
        val out = java.time.LocalDate.now().plusDays(3)
        tap(root, "退房")
        // The picker shows check-out's month: a day in the next one is a page on.
        if (out.monthValue != out.minusDays(1).monthValue) awaitMain { nodes(root).firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)
            ?.any { "next month" in it } == true }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null }
        tap(root, out.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US)))
        tap(root, "确定")
        awaitMain { drawn(root); "2晚" in screenTexts(root) && "¥${base(2)} × 2晚 × 1间" in screenTexts(root) }
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hbn Guest"))
        tap(root, "提交订单")
        awaitMain { runBlocking { api.getHotelOrders(emptyMap()).data!!.list.singleOrNull()?.nights } == 2 }
    }

    /** The work page's tasks: the add button's dialog makes a task (createTaskAction, POST /api/tasks), the list shows it. */
    @Test fun workTasksAddATask() {
        account("wkt", "13700000100")
        val root = open("work")
        awaitMain { drawn(root); "任务" in screenTexts(root) }
        tap(root, "任务")
        awaitMain { drawn(root); "暂无任务" in screenTexts(root) }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "确定" in screenTexts(root) }
        typeLast(root, "写周报")
        tap(root, "确定")
        awaitMain { drawn(root); "写周报" in screenTexts(root) }
        assertEquals(listOf("写周报"), runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.map { it.content } })
    }

    @Test fun workTasksCompleteThenRemoveATask() {
        account("wkc", "13700000101")
        runBlocking { SessionManager.createAuthApi().createTask(com.belleno.app.data.model.CreateTaskRequest("交报表")) }
        val root = open("work")
        awaitMain { drawn(root); "任务" in screenTexts(root) }
        tap(root, "任务")
        awaitMain { drawn(root); "交报表" in screenTexts(root) }
        // The tap's job (ContactsKt's toggleTask) reloads the list after the server's answer (TaskScreen.reloadTasks) and sets it:
        // the delete waits for that list, or the reload, read before the delete, could land after the delete's own and bring the task back.
        var reloaded = false
        val watch = androidx.compose.runtime.snapshots.Snapshot.registerApplyObserver { changed, _ -> if (changed.any { s ->
            ((s as? androidx.compose.runtime.MutableState<*>)?.value as? List<*>)?.any { (it as? com.belleno.app.data.model.TaskItem)?.isCompleted == true } == true }) reloaded = true }
        tap(root, "交报表")
        awaitMain { runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.single().isCompleted } }
        awaitMain { reloaded }
        watch.dispose()
        nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null }
            .dropLast(1).last().config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "暂无任务" in screenTexts(root) }
        assertTrue(runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.isEmpty() })
    }

    @Test fun groupManageRemovesAMember() {
        val owner = account("grmo", "13700000102"); val member = account("grmm", "13700000103")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("读书群", listOf(member.user.id))).data!! }
        val root = open("groupManage/${group.id}")
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "成员管理" in it } }
        tap(root, "成员管理")
        awaitMain(30_000) { drawn(root); "remove" in screenTexts(root) }
        tap(root, "remove")
        awaitMain { drawn(root); "remove" !in screenTexts(root) }
        assertEquals(listOf(owner.user.id), runBlocking { SessionManager.createAuthApi().getGroupMembers(group.id).data!!.map { it.id } })
    }

    /** Register from the sign-in screen the app opens signed out: code, password, profile, then 完成注册 signs in. */
    @Test fun registersFromTheSignInScreen() {
        SessionManager.clearSession()
        val root = startMain().get().window.decorView
        awaitMain(30_000) { drawn(root); "注册新账号" in screenTexts(root) }
        tap(root, "注册新账号")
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
        awaitMain { StubServer.lastCode("13700000104") != null }
        type("验证码", StubServer.lastCode("13700000104")!!)
        tap(root, "下一步")
        awaitMain { drawn(root); "设置密码" in screenTexts(root) }
        type("密码", "pw123456"); type("确认密码", "pw123456")
        tap(root, "下一步")
        awaitMain { drawn(root); "完善资料" in screenTexts(root) }
        type("昵称", "小红"); type("用户名", "xiaohong")
        tap(root, "完成注册")
        awaitMain { SessionManager.getToken() != null }
        assertEquals("小红", runBlocking { SessionManager.createAuthApi().getProfile().data!!.nickname })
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
        awaitMain { drawn(root); "请输入正确的手机号" !in screenTexts(root) }
        tap(root, "获取验证码")
        awaitMain { drawn(root); "验证码已发送至 +852 91234567" in screenTexts(root) }
    }

    /** Account cancellation: 申请注销 asks the server (DeactivateAccountAction); the 7-day cooling-off's end is shown. */
    @Test fun deactivateAccountStartsTheCoolingOff() {
        account("dac", "13700000105")
        val root = open("deactivateAccount")
        awaitMain { drawn(root); "申请注销" in screenTexts(root) }
        tap(root, "申请注销")
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("注销申请已提交，账号将于 2") } }
        assertEquals("pending", runBlocking { SessionManager.createAuthApi().getDeactivationStatus().data!!.status })
    }

    /** locationDevice: 移除 on another device's row signs that one out (removeLoginDevice). */
    @Test fun loginDevicesRemovesOne() {
        val me = account("ldr", "13700000106", "pw-ldr")
        runBlocking { SessionManager.createAuthApi().login(com.belleno.app.data.model.LoginRequest("13700000106", "pw-ldr")).data!! }
        signIn(me)
        val root = open("locationDevice")
        awaitMain { drawn(root); screenTexts(root).any { "（本机）" in it } && screenTexts(root).any { it.endsWith("移除") } }
        tap(root, "移除")
        awaitMain { drawn(root); nodes(root).none { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { "移除" in it.text } == true } }
        assertEquals(1, runBlocking { SessionManager.createAuthApi().getLoginDevices().data!!.size })
    }

    /** editProfile's 头像 更换: the picked image is uploaded (UploadAvatarCoroutine) and becomes the profile's avatar. */
    @Test fun editProfileUploadsTheAvatar() {
        account("avu", "13700000107")
        val s = startMain(); settle(3000)
        assertTrue(openRoute("editProfile"))
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("头像") } }
        val photo = java.io.File(activity.cacheDir, "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        tap(root, "更换")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        awaitMain { runBlocking { SessionManager.createAuthApi().getProfile().data!!.avatar }?.contains("/uploads/") == true }
        awaitMain { drawn(root); screenTexts(root).any { "/uploads/" in it } }
    }
}
