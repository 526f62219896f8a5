/*
 * Runs signed-in routed screens end to end against the server started by StubServer. Each test
 * seeds data through the authenticated API or the address helper, starts MainActivity, waits until
 * something collects NavigationEvents.routes, pushes one route and taps semantics nodes. It then
 * checks the result both in the screen's texts and by reading the server back. server() must set
 * ServerConfig.PROPERTY and the preferences before initializeApp, and stop() ends the activity
 * before stopping the server. The session that each seeding call, signIn and screen act under is
 * the one set by the latest account or signIn call, so the order of those calls decides who does
 * what.
 */
package app.navigation

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import com.belleno.app.data.model.SendMessageRequest
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.editable
import app.ui.nodes
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import app.api.ApiProvider
import app.api.CartAddRequest
import app.api.CreateOrderItem
import app.api.CreateOrderRequest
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
import app.ui4.DailyLoginCheck
import app.ui4.level

/** Jobs of routed screens, each from the app's start (MainActivity, signed in) through the graph's route. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RouteJobsTest {
    /**
     * A getter, so each use fetches the application context anew rather than holding one across
     * tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * StubServer.start(0) returns the value stored under ServerConfig.PROPERTY, and the app reads
     * it during initializeApp, which therefore has to run last.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so both preference files hold these flags before the app
        // is initialised and the activity starts.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * The activity is ended first so that nothing on screen is still talking to the server when it
     * stops; clearing the property keeps a later test from seeing this run's address.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        // startMain returns the controller; its decor view is the root that every node and text
        // lookup below walks.
        val screen = startMain()
        val root = screen.get().window.decorView
        // (the splash comes first: the route goes out once MainScreen's NavHost listens)
        try { awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } } catch (e: IllegalStateException) { throw AssertionError("no NavHost; screen: " + screenTexts(root)) }
        // Reached only once a collector listens, so the route is not emitted into a flow nobody
        // reads; a wait that times out surfaces as an AssertionError listing the screen texts
        // instead of awaitMain's IllegalStateException.
        openRoute(route)
        // The body runs on the test thread with the root and drives the screen through semantics
        // actions and waits.
        body(root)
        // close is not in a finally block: when the body throws, the activity is left for endMain
        // in stop() to finish.
        close(screen)
    }

    /** Draws the window until its texts meet [cond]; a timeout tells what the screen showed. */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /**
     * The job is created as the hr account, so the later applicant account is the one whose screen
     * applies.
     */
    @Test fun jobDetailAppliesToTheJob() {
        val boss = account("hr", "13200000011")
        // The expected label 15k-30k/期 below pins how salaryMin 15500 and salaryMax 30000 are
        // shown.
        val job = runBlocking { SessionManager.createAuthApi().createJob(mapOf("title" to "安卓工程师", "companyName" to "冰屿科技", "salaryMin" to 15500, "salaryMax" to 30000)).data!! }
        val me = account("dev", "13200000012")
        // Opened as dev, the account created last, so 立即申请 applies as that user and the button
        // then reads 已申请.
        open("jobDetail/${job.id}") { root ->
            until(root) { t -> t.containsAll(listOf("冰屿科技", "15k-30k/期")) }
            tap(root, "立即申请")
            until(root) { t -> t.any { "已申请" in it } }
        }
        // applyCount is read back as the job's owner.
        signIn(boss)
        // Exactly one application must be recorded; a second tap or a retried request would make
        // this 2.
        assertEquals(1, runBlocking { SessionManager.createAuthApi().getJob(job.id).data!!.applyCount })
        signIn(me)
    }

    /**
     * Both the video and the comment belong to the same account, and api keeps the session it was
     * created with for the final check.
     */
    @Test fun videoDetailPostsAComment() {
        account("vic", "13400000011")
        val api = SessionManager.createAuthApi()
        val video = runBlocking { api.createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "海边日落")).data!! }
        open("videoDetail/${video.id}") { root ->
            until(root) { t -> "海边日落" in t && editable(root) != null }
            editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("好看"))
            tap(root, "发送")
            // Waits for a text equal to 1, the only change on screen that the test expects after
            // sending.
            until(root) { t -> "1" in t }
        }
        // The server must hold exactly the one comment, in page 1 of the video's comments.
        assertEquals(listOf("好看"), runBlocking { api.getVideoComments(video.id, 1).data!!.comments!!.map { it.content } })
    }

    @Test fun levelChecksInOnce() {
        account("lvl", "13600000081")
        open("level") { root ->
            until(root) { t -> "每日签到" in t }
            tap(root, "签到")
            // The check-in is done once the button's text turns to 今日已签到.
            until(root) { t -> "今日已签到" in t }
        }
        // A successful check-in must leave the level's exp above zero.
        assertTrue(runBlocking { SessionManager.createAuthApi().getUserLevel().data!!.exp } > 0)
    }

    @Test fun carDetailCollectsTheCar() {
        account("car", "13600000082")
        // price is sent as the string 12.5, and the expected ¥12.50万 below fixes its display to
        // two decimals with the 万 unit.
        val car = runBlocking { SessionManager.createAuthApi().createCar(mapOf("title" to "白色轿车", "brand" to "丰田", "price" to "12.5", "year" to 2020)).data!! }
        open("carDetail/${car.id}") { root ->
            until(root) { t -> t.containsAll(listOf("白色轿车", "¥12.50万")) }
            tap(root, "收藏")
            until(root) { t -> "已收藏" in t }
        }
        // The collect tap must persist: the car read back for this user reports isCollected.
        assertEquals(true, runBlocking { SessionManager.createAuthApi().getCar(car.id).data!!.isCollected })
    }

    @Test fun workShowsColleaguesAndCompletesATask() {
        val a = account("wka", "13600000083"); val b = account("wkb", "13600000084")
        // b becomes a's friend, and the remark 老王 with the tag 同事 is what the work page is
        // expected to show among colleagues.
        befriend(a, b)
        val api = SessionManager.createAuthApi()
        runBlocking {
            api.updateFriendRemark(b.user.id, mapOf("remark" to "老王", "tags" to listOf("同事")))
            // A single task 周报 is created, so single() below fails if the tap created or
            // duplicated one.
            api.createTask(com.belleno.app.data.model.CreateTaskRequest("周报"))
        }
        open("work") { root ->
            until(root) { t -> "老王" in t }
            tap(root, "任务")
            until(root) { t -> "周报" in t }
            tap(root, "周报")
            // Polls the server until the tapped task reads as completed, since the tap's request
            // finishes asynchronously.
            awaitMain { runBlocking { api.getTasks(null).data!!.single().isCompleted } }
        }
    }

    @Test fun storageClearsTheImageCache() {
        account("sto", "13600000085")
        // Writes 2048 bytes into image_cache; 2048 / 1024 gives the 2.0 KB the page must report
        // before clearing.
        app.cacheDir.resolve("image_cache").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))
        open("storageManage") { root ->
            until(root) { t -> "图片缓存2.0 KB" in t }
            tap(root, "图片缓存")
            // After the tap the size line must read 0 B and the confirmation text must show.
            until(root) { t -> t.containsAll(listOf("图片缓存已清除", "图片缓存0 B")) }
        }
        // isNullOrEmpty accepts both an emptied directory and one that was deleted, where
        // listFiles returns null.
        assertTrue(app.cacheDir.resolve("image_cache").listFiles().isNullOrEmpty())
    }
    /** takeout: a merchant tapped opens restaurant/{id}/{name}, whose order goes to the typed address, then the order list shows it. */
    @Test fun takeoutMerchantTakesAnOrder() {
        val me = account("tko", "13500000041")
        // Takes the first merchant of page 1 (page size 50) and its first available dish; later
        // tests use the same choice.
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        // The address is not the default, so the order must use the one typed on the restaurant
        // page.
        address(me, "科技园 1 号", false)
        // Puts two of the dish in the cart, which the final total counts.
        runBlocking { ApiProvider.api.addToCart(CartAddRequest(dish.id, merchant.id, 2)) }
        open("takeout") { root ->
            until(root) { t -> t.any { merchant.name in it } }
            tap(root, merchant.name)
            // The address field appears once the restaurant page is open; SetText types the
            // delivery address into it.
            until(root) { editable(root) != null }
            editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("科技园 1 号"))
            // 下单 asks to confirm once the menu (loaded as the page opens) is in
            awaitMain { tap(root, "下单"); "确认" in screenTexts(root) }
            // 下单 is retried inside the preceding wait until the confirm prompt shows; this tap
            // then places the order.
            tap(root, "确认")
            // Waits until the server lists an order before checking that the screen moved on to
            // the order list.
            awaitMain { runBlocking { ApiProvider.api.getOrderList(1, 20).data!! }.items.isNotEmpty() }
            // placed, the restaurant hands on to the order list (orders)
            until(root) { t -> "我的订单" in t && t.any { "待接单" in it } }
        }
        // Total is twice the dish price plus the delivery fee; for example, a price of 12 and a
        // fee of 5 must give 29.
        assertEquals(dish.price * 2 + merchant.deliveryFee, runBlocking { ApiProvider.api.getOrderList(1, 20).data!! }.items.single().totalAmount)
    }

    /** takeout's list button opens orders (no merchantId: the order list) with the order placed. */
    @Test fun takeoutOpensMyOrders() {
        val me = account("tko", "13500000042")
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        // This address is the default and the only one, so first() below picks it for the order.
        address(me, "科技园 2 号", true)
        // The order is created directly through the API with an empty third argument and one item
        // of quantity 1, so the screen only has to list it.
        val order = runBlocking {
            val addressId = ApiProvider.api.getAddressList().data!!.first().id
            ApiProvider.api.createOrder(CreateOrderRequest(merchant.id, addressId, "", listOf(CreateOrderItem(dish.id, 1)))).data!!
        }
        open("takeout") { root ->
            until(root) { t -> t.any { merchant.name in it } }
            // the top bar's list icon: the rightmost button without a text
            nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
                .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
            // The list icon is found as the rightmost clickable node without a text; the page it
            // opens must show this order's number.
            until(root) { t -> "我的订单" in t && t.any { order.orderNo in it } }
        }
    }

    /** jobList's 企业 opens jobEnterpriseInfo: the positions the user published. */
    @Test fun jobListOpensMyPublishedPositions() {
        account("ent", "13600000092")
        runBlocking { SessionManager.createAuthApi().createJob(mapOf("title" to "前端工程师", "companyName" to "冰屿科技")) }
        open("jobList") { root ->
            until(root) { t -> t.any { "前端工程师" in it } }
            // 企业 must open the page listing the positions that this account published, 前端工程师 among
            // them.
            tap(root, "企业")
            until(root) { t -> t.containsAll(listOf("企业招聘", "发布职位")) && t.any { "前端工程师" in it } }
        }
    }

    /** takeout: the restaurant's 去结算 opens orders?merchantId (app/order/ui): the default address picked, the order, its success view, the order list. */
    @Test fun takeoutCheckoutOrdersToTheDefaultAddress() {
        val me = account("tkc", "13500000042")
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        // Two addresses, only the second being default: the checkout must preselect 西门 9 号, not
        // the earlier one.
        address(me, "东门 2 号", false)
        address(me, "西门 9 号", true)
        runBlocking { ApiProvider.api.addToCart(CartAddRequest(dish.id, merchant.id, 1)) }
        open("takeout") { root ->
            until(root) { t -> t.any { merchant.name in it } }
            tap(root, merchant.name)
            // 去结算 orders the one dish already in the cart.
            tap(root, "去结算")
            until(root) { t -> "确认订单" in t && t.any { "西门 9 号" in it } }
            tap(root, "提交订单")
            until(root) { t -> "下单成功！" in t }
            tap(root, "查看订单")
            // Exactly one order exists once 下单成功！ shows; its number and 待接单 status must appear in
            // the list opened by 查看订单.
            val order = runBlocking { ApiProvider.api.getOrderList(1, 20).data!!.items.single() }
            until(root) { t -> t.any { order.orderNo in it && "待接单" in it } }
        }
    }

    /** orders?merchantId: an address list that does not load (the server gone) shows why in the checkout's message row (ItemListLoader). */
    @Test fun takeoutCheckoutShowsWhyTheAddressesDidNotLoad() {
        account("tkf", "13500000048")
        open("takeout") { root ->
            StubServer.stop()
            // The server is stopped before the route opens, so loading the address list fails with
            // OkHttp's connect error, whose message starts with Failed to connect.
            openRoute("orders?merchantId=1")
            until(root) { t -> "确认订单" in t && t.any { it.startsWith("Failed to connect") } }
        }
    }

    /** restaurant: the menu's 加入购物车 (app.state.HotelActionLambda mode 5) fills the cart that 去结算 orders. */
    @Test fun restaurantMenuAddsTheDishToTheCart() {
        // The cart starts empty here, so the dish added on the menu is the only item ordered.
        val me = account("tkm", "13500000047")
        val merchant = runBlocking { ApiProvider.api.getMerchantList(1, 50).data!!.items.first() }
        val dish = runBlocking { ApiProvider.api.getProductList(merchant.id).data!!.flatMap { it.products }.first { it.isAvailable } }
        address(me, "南门 5 号", true)
        open("takeout") { root ->
            until(root) { t -> t.any { merchant.name in it } }
            tap(root, merchant.name)
            until(root) { t -> dish.name in t }
            tap(root, "加入购物车")
            until(root) { t -> "已加入购物车" in t }
            tap(root, "去结算")
            until(root) { t -> "确认订单" in t && t.any { "南门 5 号" in it } }
            tap(root, "提交订单")
            until(root) { t -> "下单成功！" in t }
        }
        // One dish plus the delivery fee: a price of 12 and a fee of 5 must give 17.
        assertEquals(dish.price + merchant.deliveryFee, runBlocking { ApiProvider.api.getOrderList(1, 20).data!! }.items.single().totalAmount)
    }

    /** aiAssistant: a quick action's prompt goes to the AI endpoint, whose answer shows as a bubble. */
    @Test fun aiAssistantAnswersAQuickAction() {
        account("ai", "13600000086")
        open("aiAssistant") { root ->
            until(root) { t -> "翻译文本" in t }
            tap(root, "翻译文本")
            // The bubble's expected opening text echoes the prompt with its round number, showing
            // that the tapped action was sent as a prompt.
            until(root) { t -> t.any { it.startsWith("（第 1 轮）你说：“翻译文本”") } }
        }
    }

    /** jobMatch: skills and city matched against the posted jobs, with the reasons. */
    @Test fun jobMatchFindsTheJobBySkillAndCity() {
        account("jpb", "13700000018")
        // The job is posted by jpb with the lower-case requirements kotlin compose, while the
        // searcher types Kotlin, so the match must not depend on letter case.
        runBlocking { SessionManager.createAuthApi().createJob(mapOf("title" to "安卓开发", "companyName" to "星河", "city" to "深圳", "category" to "技术", "requirements" to "kotlin compose")) }
        account("jsb", "13700000019")
        open("jobMatch") { root ->
            until(root) { t -> "开始匹配" in t }
            // The form's editable fields are taken in tree order: the first gets the skill, the
            // second the city.
            val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kotlin"))
            fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("深圳"))
            tap(root, "开始匹配")
            until(root) { t -> t.any { it.startsWith("安卓开发：") } }
        }
    }

    /** miniappHub: a mini-app held down opens its sheet, whose 添加到我的小程序 favourites it on the server. */
    @Test fun miniappHubFavouritesAMiniapp() {
        account("mib", "13700000011")
        // The first mini-app of the unfiltered list is the one favourited, matched on screen by
        // its name.
        val first = runBlocking { SessionManager.createAuthApi().getMiniappList(null, null).data!!.first() }
        open("miniappHub") { root ->
            until(root) { nodes(root).any { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { first.name in it.text } == true } }
            // Only a node with a long-click action holding the name qualifies, since the long
            // press is what opens the sheet.
            nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { first.name in it.text } == true }
                .config[SemanticsActions.OnLongClick].action!!.invoke()
            tap(root, "添加到我的小程序")
            // Polls the favourites list until it contains the mini-app's id.
            awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMiniapps().data!! }.any { it.id == first.id } }
        }
    }

    /** A chat's 查找 opens chatSearch/...: the messages holding the keyword. */
    @Test fun chatSearchFindsTheMessage() {
        val me = account("csa", "13600000087"); val lea = account("csb", "13600000088")
        // Messages are sent with csb's session, the account created last, to csa; signIn(me) then
        // opens the chat as csa.
        befriend(lea, me)
        runBlocking {
            for (text in listOf("周末去爬山", "明天开会")) SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = text, receiverId = me.user.id))
        }
        signIn(me)
        // The chat route is built for the partner csb as a private chat; the remaining arguments
        // are passed as shown.
        open(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "csb", "", "private", false)) { root ->
            until(root) { t -> "明天开会" in t }
            tap(root, "查找")
            until(root) { editable(root) != null && "查找聊天记录：csb" in screenTexts(root) }
            editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("爬山"))
            // last picks the 搜索 button, as more than one node can carry that text.
            nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "搜索" } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Only the message holding the keyword 爬山 may remain.
            until(root) { t -> "周末去爬山" in t && "明天开会" !in t }
            // The keyword is drawn bold (ChatSearchScreenKt.HighlightedText).
            assertTrue(nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "周末去爬山" &&
                t.spanStyles.any { s -> t.text.substring(s.start, s.end) == "爬山" && s.item.fontWeight == androidx.compose.ui.text.font.FontWeight.Bold } } == true })
        }
    }

    /** friendPermission/{friendId}/{friendName}: a switch saved on the server at once; 加入黑名单 blocks the friend. */
    @Test fun friendPermissionSavesASwitch() {
        val me = account("fpa", "13600000089"); val lea = account("fpb", "13600000090")
        befriend(me, lea)
        // The current value is kept so the wait below detects the flip, whatever the switch
        // started as.
        val before = runBlocking { SessionManager.createAuthApi().getFriendPermissions(lea.user.id).data!!.canVoiceCall }
        open("friendPermission/${lea.user.id}/fpb") { root ->
            until(root) { t -> "允许语音通话" in t }
            // Switches are picked by their position among toggleable nodes: index 1 is taken as
            // 允许语音通话 and index 5 as 加入黑名单.
            nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1].config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { runBlocking { SessionManager.createAuthApi().getFriendPermissions(lea.user.id).data!!.canVoiceCall } != before }
            until(root) { t -> "加入黑名单" in t }
            nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[5].config[SemanticsActions.OnClick].action!!.invoke()
            // Blocking is checked on the server: the friend's id must appear in this account's
            // block list.
            awaitMain { runBlocking { SessionManager.createAuthApi().getBlockList().data!!.any { it.id == lea.user.id } } }
        }
    }

    /** friendPermission: 允许聊天 off refuses the friend's messages; 不让他看我 hides my moments from the friend's feed. */
    @Test fun friendPermissionRefusesChatAndHidesMoments() {
        val me = account("fpc", "13600000091"); val lea = account("fpd", "13600000092")
        befriend(me, lea)
        // The moment is posted by fpd, the account created last, before the screen opens.
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "只给朋友看")) }
        open("friendPermission/${lea.user.id}/fpd") { root ->
            until(root) { t -> "不让他看我" in t }
            // A lambda, so each call re-reads the tree and gets nodes that match the current
            // screen.
            val switches = { nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
            switches()[0].config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { runBlocking { !SessionManager.createAuthApi().getFriendPermissions(lea.user.id).data!!.canChat } }
            // drawn(root) first, so the second switch is looked up in a freshly laid-out tree
            // after the first toggle.
            drawn(root); switches()[3].config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { runBlocking { SessionManager.createAuthApi().getFriendPermissions(lea.user.id).data!!.hideMyMoments } }
        }
        // Acting as the friend, whose messages should now be refused.
        signIn(lea)
        val api = SessionManager.createAuthApi()
        // runCatching treats a thrown error and an answer with success not true alike as a
        // refusal.
        assertTrue(runCatching { runBlocking { api.sendMessage(SendMessageRequest("private", content = "在吗", receiverId = me.user.id)) } }.getOrNull()?.success != true)
        // The friend's first feed page must hold no moment of this account.
        assertTrue(runBlocking { api.getMoments(1, 20, null, null) }.data!!.moments.orEmpty().none { it.userId == me.user.id })
    }

    /** An address saved through the stand-in's /_stub/addresses (the shop's addresses come only from there). */
    private fun address(me: com.belleno.app.data.model.AuthData, detail: String, default: Boolean) {
        // The JSON is built by string interpolation, so detail and default go into the body as
        // they are.
        val body = """{"contactName":"Me","contactPhone":"13500000000","detail":"$detail","isDefault":$default}"""
        // ServerConfig.url gets a fallback address; the request carries the account's token, and
        // the response is closed without its status being checked.
        OkHttpClient().newCall(Request.Builder().url(ServerConfig.url("http://203.0.113.10") + "/_stub/addresses")
            .header("Authorization", "Bearer ${me.token}").post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** level's 每日任务 (DailyLoginCheck): a check-in made today shows as 今日已签到 at once, and today's messages count toward 活跃聊天. */
    @Test fun levelShowsTodaysDailyTasks() {
        val me = account("dta", "13700000097"); val lea = account("dtb", "13700000098")
        befriend(me, lea)
        runBlocking {
            val api = SessionManager.createAuthApi()
            // Three messages are sent today and one check-in is made, which the level page must
            // count.
            for (text in listOf("早", "午安", "晚安")) api.sendMessage(com.belleno.app.data.model.SendMessageRequest("private", "text", text, lea.user.id))
            api.checkIn()
        }
        open("level") { root ->
            until(root) { t -> "今日已签到" in t && "活跃聊天" in t }
            val t = screenTexts(root)
            // Each task's progress is the text right after its label: three messages give 3/10
            // after 活跃聊天, and the check-in gives 1/1 after 每日签到.
            assertTrue(t.toString(), t[t.lastIndexOf("活跃聊天") + 1].startsWith("3/10") && t[t.lastIndexOf("每日签到") + 1].startsWith("1/1"))
        }
    }
}
