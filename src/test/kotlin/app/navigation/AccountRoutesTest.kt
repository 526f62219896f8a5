/*
 * Exercises, under Robolectric with MainActivity against StubServer, pages reached by route name.
 * These cover wallet transfers from chat and from the wallet, the surname check, onboarding, and
 * edits to nickname, gender, signature, remark and avatar. They also cover deactivation, friend
 * requests, file preview, group invites, the shopping cart and fan counts. Each test creates
 * accounts, seeds server state through the API or StubServer's /_stub endpoints, and opens a
 * route. It then drives the Compose semantics tree by text and confirms the outcome through the
 * API. One test instead calls the signature and remark save steps directly inside whileRefused.
 */
package app.navigation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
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
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.belleno.app.settle
import org.junit.Assert.assertTrue
import app.ui.ProfileUiKt
import app.ui.close
import app.ui.editable
import app.ui4.DeactivateAccountAction
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import app.ui4.UploadAvatarCoroutine
import app.chat.whileRefused
import app.ui4.UploadSignatureContinuation
import app.ui4.SaveRemarkTags

/** The wallet and profile routes that had no page, each from the app's start (MainActivity, signed in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AccountRoutesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * A getter, so createAuthApi() runs anew at every use rather than once per test.
     */
    private val api get() = SessionManager.createAuthApi()

    @Before fun server() {
        // The address stored here is read back by the direct OkHttp calls to reach the /_stub
        // endpoints.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Starts MainActivity and opens the route at once, without settling or checking openRoute's
     * result. The body then searches the window's decor view.
     */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val root = startMain().get().window.decorView
        openRoute(route)
        body(root)
    }

    /**
     * Any IllegalStateException from awaitMain becomes an AssertionError carrying the screen
     * texts.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /**
     * Editable nodes in tree order. type's index counts only these, so index 0 is the first text
     * field on the page.
     */
    private fun fields(root: android.view.View) = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    private fun type(root: android.view.View, index: Int, text: String) = fields(root)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** Money in, the real name verified and the pay password set, for the signed-in [userId]. */
    private fun fund(userId: Int) {
        // Credits 100 to userId, which is why the transfer pages below show 余额 ¥100.00. The real
        // name is then submitted and marked verified for the same user. The pay password 135790,
        // set last, is the pin payWithPin types.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":$userId,"amount":100}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        runBlocking { api.submitRealNameVerify(com.belleno.app.data.model.RealNameVerifyRequest("张三", "11010519491231002X", "/f.jpg", "/b.jpg", "/h.jpg")) }
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/verify/$userId")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        runBlocking { api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "135790")) }
    }

    /** Taps 转账 and pays with the pin dialog, the last text field on screen. */
    private fun payWithPin(root: android.view.View) {
        // (the button takes the tap once the typed amount is composed)
        try { awaitMain { tap(root, "转账"); drawn(root); "支付密码" in screenTexts(root) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }
        // The pin dialog's field comes after the amount field, so last() reaches it.
        fields(root).last().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("135790"))
        tap(root, "确定")
    }

    /**
     * Unlike the lambda form, this settles for 3000 first and asserts that openRoute succeeded
     * before returning the decor view.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    @Test fun chatTransferIsSentToTheFriend() {
        val a = account("tra", "13900000101"); val b = account("trb", "13900000102")
        befriend(a, b)
        fund(a.user.id)
        // Opens the private chat with b, labelled trb, which the transfer title 转账给 trb later
        // shows.
        open(ChatRoute.buildChatRouteWithDefaults(b.user.id, "trb", "", "private", false)) { root ->
            until(root) { "转账" in it }
            tap(root, "转账")
            until(root) { "转账给 trb" in it && "余额 ¥100.00" in it }
            type(root, 0, "12.5")
            payWithPin(root)
            until(root) { t -> t.any { "¥12.50，等待对方收款" in it } }
        }
        // 100 − 12.5 = 87.5 is the balance left after the transfer, compared within 0.001.
        assertEquals(87.5, runBlocking { api.getWalletAccount().data!!.balance }, 0.001)
        // The newest message returned for the conversation with b must be the transfer card.
        assertEquals("wallet_transfer", runBlocking { api.getMessages(b.user.id, "private", null, 20).data!!.last().messageType })
    }

    @Test fun walletTransferPaysAFriend() {
        val a = account("wta", "13900000103"); val b = account("wtb", "13900000104")
        befriend(a, b)
        fund(a.user.id)
        open("walletTransfer") { root ->
            until(root) { "wtb" in it }
            tap(root, "wtb")
            until(root) { "转账给 wtb" in it && "余额 ¥100.00" in it }
            type(root, 0, "20000.01")
            // 20000.01 is one cent over the ¥20,000 single-transfer limit the page states. The tap
            // is repeated inside the wait until the limit message appears.
            until(root) { tap(root, "转账"); "单次转账不超过 ¥20,000" in it }
            // The pin dialog must never open for the over-limit amount.
            assertEquals(false, "支付密码" in screenTexts(root))
            type(root, 0, "30")
            payWithPin(root)
            until(root) { "转账成功" in it }
        }
        // 100 − 30 = 70 is what remains after the second, allowed amount.
        assertEquals(70.0, runBlocking { api.getWalletAccount().data!!.balance }, 0.001)
    }

    @Test fun walletTransferChecksTheSurnameAsTyped() {
        val a = account("wsa", "13900000105"); val b = account("wsb", "13900000106")
        // Submits a real name, and the stub endpoint then marks b verified. The page later shows
        // that name masked as 实名：*四. Nothing is credited and no pay password is set in this test.
        runBlocking { api.submitRealNameVerify(com.belleno.app.data.model.RealNameVerifyRequest("李四", "11010519491231002X", "/f.jpg", "/b.jpg", "/h.jpg")) }
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/verify/${b.user.id}")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        befriend(a, b)
        open("walletTransfer") { root ->
            until(root) { "wsb" in it }
            tap(root, "wsb")
            until(root) { "实名：*四" in it }
            // A surname different from the verified one must read 姓氏不符. Retyping the matching one
            // must switch the same line to 姓氏匹配.
            type(root, 0, "王")
            until(root) { "姓氏不符" in it }
            type(root, 0, "李")
            until(root) { "姓氏匹配" in it }
        }
    }

    /** onboarding (where MainScreen sends NeedsOnboarding): the profile as 完善资料, and once saved the main tabs. */
    @Test fun onboardingGoesOnToTheMainTabs() {
        account("onb", "13900000121")
        open("onboarding") { root ->
            until(root) { "完善资料" in it }
            tap(root, "保存")
            // Saving must leave onboarding for the main tabs: 完善资料 is gone and 通讯录 appears.
            until(root) { "完善资料" !in it && "通讯录" in it }
        }
    }

    @Test fun editProfileSavesTheNickname() {
        account("edp", "13900000105")
        open("editProfile") { root ->
            until(root) { "编辑资料" in it }
            // Field 0 on editProfile is taken as the nickname field.
            type(root, 0, "小冰")
            tap(root, "保存")
            until(root) { "已保存" in it }
        }
        assertEquals("小冰", runBlocking { api.getProfile().data!!.nickname })
    }

    /** editProfile's 性别 opens the gender card (GenderPicker); 女 and its 保存 keep it on the profile. */
    @Test fun genderIsPickedFromEditProfile() {
        account("gdr", "13900000109")
        open("editProfile") { root ->
            until(root) { t -> t.any { "性别" in it } }
            tap(root, "性别")
            tap(root, "女")
            // Several nodes read 保存, so the last clickable one is taken as the gender card's own
            // button.
            nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == "保存" } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Some text on screen must start with 性别女 once the choice is saved.
            until(root) { t -> t.any { it.startsWith("性别女") } }
        }
        assertEquals("female", runBlocking { api.getProfile().data!!.gender })
    }

    /** deactivateAccount reads the server's status (DeactivationStatusLoader): a pending deactivation shows as submitted. */
    @Test fun deactivateAccountShowsAPendingDeactivation() {
        account("dea", "13900000110")
        // The deactivation is requested through the API before the page opens, so the page has to
        // show the pending status it reads.
        runBlocking { api.deactivateAccount() }
        open("deactivateAccount") { root -> until(root) { t -> t.any { "注销申请已提交" in it } } }
    }

    @Test fun signatureIsSavedFromEditProfile() {
        account("sig", "13900000106")
        open("editProfile") { root ->
            until(root) { "个性签名" in it }
            tap(root, "个性签名")
            // editProfile disappearing shows that the signature page has opened, and its field is
            // then index 0.
            until(root) { "编辑资料" !in it }
            type(root, 0, "海阔天空")
            tap(root, "保存")
            // Returning to 编辑资料 marks the save as done before the server is checked.
            until(root) { "编辑资料" in it }
        }
        assertEquals("海阔天空", runBlocking { api.getProfile().data!!.signature })
    }

    /** A signature or remark save the server refuses (success false in its answer) runs none of its after-save steps. */
    @Test fun refusedSignatureAndRemarkSavesRunNoAfterSaveSteps() {
        val done = mutableListOf<String>()
        val submitting = androidx.compose.runtime.mutableStateOf(true)
        // whileRefused wraps both calls. Afterwards no callback may have run, and submitting,
        // which started true, must have been reset to false.
        whileRefused {
            UploadSignatureContinuation({ done += "saved" }, { done += "back" }, androidx.compose.runtime.mutableStateOf("海阔天空"), submitting).invoke()
            SaveRemarkTags(1, { done += "remark" }, { done += "close" },
                androidx.compose.runtime.mutableStateOf<Any?>("王工"), androidx.compose.runtime.mutableStateOf<Any?>(listOf("同事"))).invoke()
        }
        assertEquals(emptyList<String>(), done)
        assertFalse(submitting.value)
    }

    /** signature's AI 推荐 (StartLoadingAction -> LoadAiSuggestions): a suggestion tapped and saved becomes the signature. */
    @Test fun aiSuggestedSignatureIsSaved() {
        account("ais", "13900000111")
        open("signature") { root ->
            until(root) { "AI 推荐" in it }
            val before = screenTexts(root)
            tap(root, "AI 推荐")
            // Five or more new texts mark the suggestions as loaded. The last text on screen is
            // taken as one of them and tapped.
            until(root) { t -> t.size >= before.size + 5 }
            val line = screenTexts(root).last()
            tap(root, line)
            tap(root, "保存")
            // Polls the server until the profile's signature equals the tapped text.
            awaitMain { runBlocking { api.getProfile().data!!.signature } == line }
        }
    }

    /** userProfile (app.ui ProfileUiKt.ProfileScreen): the user's nickname; 添加好友 opens the request dialog, 确定 sends it. */
    @Test fun userProfileSendsAFriendRequest() {
        val b = account("upb", "13900000107")
        val a = account("upa", "13900000108")
        open("userProfile/${b.user.id}/search") { root ->
            until(root) { "upb" in it && "添加好友" in it }
            tap(root, "添加好友")
            tap(root, "确定")
            until(root) { "已发送申请" in it }
        }
        // Signs in as b to read received requests. The only one must come from a, the account that
        // was current when the request was sent.
        signIn(b)
        assertEquals(listOf(a.user.id), runBlocking { api.getFriendRequests().data!!.received.map { it.fromUserId } })
    }

    @Test fun filePreviewDownloadsAndOpensTheFile() {
        account("fpv", "13900000109")
        // A multipart part named file, holding a small text/plain body under the name notes.txt.
        val part = okhttp3.MultipartBody.Part.createFormData("file", "notes.txt", "会议纪要".toByteArray().toRequestBody("text/plain".toMediaType()))
        val url = runBlocking { api.uploadFile(part).data!!["url"] as String }
        // The uploaded URL is URL-encoded so its slashes stay inside one route segment, ahead of
        // the file name.
        open("filePreview/${java.net.URLEncoder.encode(url, "UTF-8")}/notes.txt") { root ->
            until(root) { "notes.txt" in it }
            tap(root, "下载并打开")
            until(root) { "用其他应用打开" in it }
        }
        // The file must be handed to another app through an ACTION_VIEW intent, recorded by the
        // shadow application.
        assertEquals(android.content.Intent.ACTION_VIEW, org.robolectric.Shadows.shadowOf(app).nextStartedActivity.action)
    }

    @Test fun friendDetailOpensTheChat() {
        val a = account("fda", "13900000110"); val b = account("fdb", "13900000111")
        befriend(a, b)
        open("friendDetail/${b.user.id}") { root ->
            until(root) { "fdb" in it && "朋友权限" in it }
            tap(root, "发消息")
            // 查找 appearing is taken as the chat screen showing.
            until(root) { "查找" in it }
        }
    }

    /** A stranger's friend page (app.ui.ProfileContent): the header's name, 加好友 sends the request (sendFriendRequest). */
    @Test fun friendDetailSendsAStrangerAFriendRequest() {
        val b = account("fpb", "13900000125")
        val a = account("fpa", "13900000126")
        open("friendDetail/${b.user.id}") { root ->
            until(root) { "fpb" in it && "加好友" in it }
            tap(root, "加好友")
            until(root) { "已发送申请" in it }
        }
        signIn(b)
        assertEquals(listOf(a.user.id), runBlocking { api.getFriendRequests().data!!.received.map { it.fromUserId } })
    }

    /** inviteMembers draws FriendsScreenKt's FriendsScreen: the friends not in the group, searched, one chosen and invited. */
    @Test fun inviteMembersAddsAFriendToTheGroup() {
        val a = account("ima", "13900000112"); val b = account("imb", "13900000113"); val c = account("imc", "13900000114")
        val d = account("zed", "13900000127")
        // The group is created with b as its member, so the invite list must offer c and zed but
        // not b. Typing im then leaves c and drops zed.
        befriend(a, c); befriend(a, b); befriend(a, d)
        val group = runBlocking { api.createGroup(com.belleno.app.data.model.CreateGroupRequest("球队", listOf(b.user.id))).data!! }
        open("inviteMembers/${group.id}/球队") { root ->
            until(root) { "imc" in it && "zed" in it && "imb" !in it }
            type(root, 0, "im")
            until(root) { "imc" in it && "zed" !in it }
            tap(root, "imc")
            until(root) { "已选择 1 位好友" in it }
            // The button's label carries the chosen count, here 1.
            tap(root, "邀请1 位好友")
            // The invite page closing is taken as the invite being done, and membership is then
            // checked on the server.
            until(root) { "邀请好友" !in it }
        }
        assertEquals(true, runBlocking { api.getGroupMembers(group.id).data!!.any { it.id == c.user.id } })
    }

    @Test fun shoppingPutsAProductInTheCart() {
        account("shp", "13900000115")
        // The first recommended product is the one looked for on the shopping page.
        val product = runBlocking { api.getRecommendProducts(40).data!!.first() }
        open("shopping") { root ->
            until(root) { t -> t.any { product.name in it } }
            tap(root, product.name)
            until(root) { "加入购物车" in it }
            tap(root, "加入购物车")
            until(root) { "已加入购物车" in it }
        }
        // The cart must hold exactly that product.
        assertEquals(listOf(product.id), runBlocking { api.getShopCart().data!!.map { it.productId } })
    }

    /** A friend's userProfile page (ProfileUiKt.ProfileScreen) offers 发消息 (loadUserInfo's isFriend), not 添加好友; 发消息 opens the chat. */
    @Test fun userProfileOfAFriendOffersAMessage() {
        val b = account("ufb", "13700000045"); val a = account("ufa", "13700000046")
        befriend(a, b)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("userProfile/${b.user.id}/search"))
        awaitMain { drawn(root); "ufb" in screenTexts(root) && "发消息" in screenTexts(root) }
        // A friend's profile must not offer 添加好友.
        assertTrue("添加好友" !in screenTexts(root))
        tap(root, "发消息")
        awaitMain { drawn(root); "查找" in screenTexts(root) }
        close(screen)
    }

    @Test fun remarkTagSavesTheRemarkAndTags() {
        val b = account("rtb", "13700000048")
        val a = account("rta", "13700000047")
        befriend(a, b)
        // The last segment is the asserted prefilled remark 老王, percent-encoded as UTF-8.
        val root = open("remarkTag/${b.user.id}/rtb/%E8%80%81%E7%8E%8B")
        awaitMain { drawn(root); "设置备注和标签" in screenTexts(root) && editable(root) != null }
        assertEquals("老王", editable(root)!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text)
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("王工"))
        tap(root, "同事")
        tap(root, "VIP")
        // A chosen tag shows with a trailing ×.
        awaitMain { drawn(root); "同事 ×" in screenTexts(root) }
        tap(root, "保存")
        // Reads b's friend entry from the server on every call, so the poll sees the state after
        // 保存.
        val friend = { runBlocking { SessionManager.createAuthApi().getFriends().data!!.single { it.id == b.user.id } } }
        awaitMain { friend().remark == "王工" }
        // The tags must keep the order in which they were tapped.
        assertEquals(listOf("同事", "VIP"), friend().tags)
    }

    /** userProfile (ProfileUiKt.ProfileScreen's StatItem: the count over its label) counts the user's fans. */
    @Test fun userProfileCountsTheUsersFans() {
        val b = account("upb", "13700000055")
        account("upa", "13700000056")
        // a, the account created last, follows b, so b's profile should count one fan.
        runBlocking { SessionManager.createAuthApi().followUser(b.user.id) }
        val root = open("userProfile/${b.user.id}/search")
        // zipWithNext pairs each text with the one after it, so the count 1 must sit directly
        // before the 粉丝 label.
        awaitMain { drawn(root); ("1" to "粉丝") in screenTexts(root).zipWithNext() }
    }

    /** Account cancellation: 申请注销 asks the server (DeactivateAccountAction); the 7-day cooling-off's end is shown. */
    @Test fun deactivateAccountStartsTheCoolingOff() {
        account("dac", "13700000105")
        val root = open("deactivateAccount")
        awaitMain { drawn(root); "申请注销" in screenTexts(root) }
        tap(root, "申请注销")
        // Only the start of the notice is checked, up to the first digit 2 of the end date's year.
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("注销申请已提交，账号将于 2") } }
        assertEquals("pending", runBlocking { SessionManager.createAuthApi().getDeactivationStatus().data!!.status })
    }

    /** editProfile's 头像 更换: the picked image is uploaded (UploadAvatarCoroutine) and becomes the profile's avatar. */
    @Test fun editProfileUploadsTheAvatar() {
        account("avu", "13700000107")
        val s = startMain(); settle(3000)
        assertTrue(openRoute("editProfile"))
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("头像") } }
        // An 8 × 8 ARGB_8888 bitmap is written as a PNG to the cache dir, to serve as the picked
        // image.
        val photo = java.io.File(activity.cacheDir, "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        tap(root, "更换")
        // Answers the picker intent that 更换 started with RESULT_OK and the file's Uri, as if the
        // image had been chosen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // Waits until the server's avatar holds /uploads/, then until the screen also shows that
        // path.
        awaitMain { runBlocking { SessionManager.createAuthApi().getProfile().data!!.avatar }?.contains("/uploads/") == true }
        awaitMain { drawn(root); screenTexts(root).any { "/uploads/" in it } }
    }
}
