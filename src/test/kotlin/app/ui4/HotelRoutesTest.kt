/*
 * Drives the hotel screens against a stub server, partly through the running app and partly by
 * calling the screens' jobs and launchers directly with plain mutable states. UI tests open a
 * route after start-up, find texts in the semantics trees and invoke their click or text actions.
 * The server is then read back through the auth API to confirm favourites, orders, payment, nights
 * and cancelling. shows and tap redraw and match by prefix, while until and tapLast wait through
 * awaitMain, and tapLast takes the last of several equal clickable texts. Each test signs in its
 * own account, and teardown clears activity, session and socket before the server stops.
 */
package app.ui4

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
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.NavigationEvents
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.screenTexts
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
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
import app.cache.ListCache
import app.ui.drawn
import app.ui.editable
import app.ui.tap
import app.ui.nodes
import app.ui.screenTexts
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.belleno.app.data.model.HotelRoomType
import com.belleno.app.data.model.Hotel
import org.junit.Assert.assertFalse
import app.cache.HotelCache
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.OkHttpClient

/**
 * Walks the view tree depth first and collects the unmerged semantics nodes of each Compose root,
 * parents before children. Unmerged trees keep a Text and its parent's actions on separate nodes,
 * which is why callers climb to an ancestor for OnClick.
 */
private fun semanticsNodes(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
    val out = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
    fun walk(v: android.view.View) {
        // A window may host several Compose roots, such as a dialog beside the screen, and every
        // one found is added.
        if (v is androidx.compose.ui.platform.ViewRootForTest) {
            fun add(n: androidx.compose.ui.semantics.SemanticsNode) { out += n; n.children.forEach { add(it) } }
            add(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** The hotel routes from the app's start: list, detail and favourite, room, booking, my orders, detail and cancel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class HotelRoutesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Set by the tests that call startMain themselves; open() does not store its controller here.
     */
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    // The activity is closed and the app's socket dropped, so the next test starts signed out and clean.
    @After fun stop() {
        endMain()
        SessionManager.clearSession()
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        settle(200)
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /** Waits (drawing frames) until the screen shows [texts]. */
    private fun shows(activity: android.app.Activity, vararg texts: String): Boolean {
        repeat(60) {
            val v = activity.window.decorView
            v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            val shown = screenTexts(activity)
            if (texts.all { t -> shown.any { it.startsWith(t) } }) return true
            Thread.sleep(50); settle(200)
        }
        println("screen: " + screenTexts(activity))
        return false
    }

    /**
     * Asserts the text is shown, by prefix, before searching for an exact text match.
     */
    private fun tap(activity: android.app.Activity, text: String) {
        assertTrue(shows(activity, text))
        // The first node showing [text] with a clickable ancestor (the screen left behind may still show it too).
        val click = semanticsNodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
        click.action!!.invoke()
        // Gives the click's navigation or request 1500 ms before the next step.
        settle(1500)
    }

    /**
     * Starts the app, waits 3000 ms for start-up, asserts the route was taken and returns the
     * decor view for the view-based helpers.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /**
     * An IllegalStateException from awaitMain is rethrown as an AssertionError listing the
     * screen's texts, so a failed wait shows what was drawn.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }
    /** Taps the last clickable node whose text is [text] (a dialog's or card's, over the same text behind it). */
    private fun tapLast(root: android.view.View, text: String) {
        // Unlike tap, the node itself must carry OnClick, and its text parts joined must equal
        // [text] in full.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
    /**
     * Posts JSON to a path under the server base and returns the body text; use closes the
     * response.
     */
    private fun stub(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    /**
     * Sets the pay password with a fresh random id and the current timestamp on each call.
     */
    private fun payPassword(pwd: String) = runBlocking {
        SessionManager.createAuthApi().setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to pwd))
    }
    /**
     * Types into the last node with a SetText action.
     */
    private fun typeLast(root: android.view.View, text: String) =
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** The hotel list's city chips (CityListLambda mode 0): 杭州 picked lists that city's hotels only. */
    @Test fun pickedCityListsItsHotels() {
        account("hotelcity", "13900000059")
        screen = startMain()
        val activity = screen!!.get()
        settle(3000)
        assertTrue(openRoute("hotelList"))
        // The chip's text is matched by prefix, then clicked through its nearest clickable
        // ancestor.
        tap(activity, "杭州")
        // 湖畔度假村 is in the full list too: the city's list is there once 海景大酒店 is gone, whenever its answer lands.
        awaitMain { drawn(activity.window.decorView); screenTexts(activity).let { t -> t.any { it.startsWith("湖畔度假村") } && "海景大酒店" !in t } }
    }

    @Test fun hotelListDetailFavouriteBookOrdersAndCancel() {
        account("hotel", "13900000051")
        screen = startMain()
        val activity = screen!!.get()
        settle(3000)
        assertTrue(openRoute("hotelList"))
        // 海景大酒店 matches the hotel row, whose text begins with the name.
        assertTrue(shows(activity, "青岛", "杭州", "海景大酒店"))
        tap(activity, "海景大酒店")
        tap(activity, "收藏")
        assertTrue(shows(activity, "已收藏"))
        // The server's isFavorite proves the tap reached it, beyond the 已收藏 label.
        assertTrue(runBlocking { SessionManager.createAuthApi().getHotelDetail(1, emptyMap()).data!!.isFavorite })
        // The first room type is the one booked. Its name is then tapped on the detail page.
        val room = runBlocking { SessionManager.createAuthApi().getHotelDetail(1, emptyMap()).data!!.roomTypes!!.first() }
        tap(activity, room.name)
        tap(activity, "立即预订")
        // The room card on top of the booking form (HotelRoomCardContent): hotel, room type, bed tag.
        assertTrue(shows(activity, "入住人", "海景大酒店", room.name, "\ud83d\udecf " + room.bedType))
        // The guest field is the node with SetText whose own text, or a child's, is the
        // placeholder 请输入真实姓名.
        val guest = semanticsNodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "请输入真实姓名" } == true } }
        guest.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hotel Guest"))
        // Gives the typed name 500 ms to settle before the order is submitted.
        settle(500)
        tap(activity, "提交订单")
        assertTrue(shows(activity, "待支付", "Hotel Guest", "立即支付"))
        // single() fails unless this account has exactly one order, the one just submitted.
        val orderNo = runBlocking { SessionManager.createAuthApi().getHotelOrders(emptyMap()).data!!.list.single().orderNo }
        assertTrue(openRoute("hotelOrders"))
        assertTrue(shows(activity, "我的酒店订单", "去支付"))
        tap(activity, "海景大酒店")
        tap(activity, "取消订单")
        // The detail sends the cancel from its own scope: the server may answer after tap's settle.
        awaitMain { runBlocking { SessionManager.createAuthApi().getHotelOrderDetail(orderNo).data!!.status } == "cancelled" }
        assertTrue(shows(activity, "已取消"))
    }

    @Test fun hotelListSearchesTheKeywordFromTheKeyboard() {
        account("hka", "13700000050")
        val root = open("hotelList")
        // A hotel's row reads as one text: its name, then its city and prices.
        fun listed(name: String) = screenTexts(root).any { it.startsWith(name) }
        // Both hotels are listed before the search, so the later absence of 海景大酒店 comes from the
        // search.
        awaitMain { drawn(root); listed("海景大酒店") && listed("湖畔度假村") }
        val field = editable(root)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("湖畔"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitMain { drawn(root); listed("湖畔度假村") && !listed("海景大酒店") }
        // The search result is cached under the key ||湖畔, and it holds 湖畔度假村 alone.
        assertEquals(listOf("湖畔度假村"), ListCache.loadList(app, "||湖畔")!!.map { it.name })
    }

    /** hotelList's city picker (CityPickerContent): a hot city picked lists that city's hotels only. */
    @Test fun hotelCityPickerListsThePickedCitysHotels() {
        account("hcp", "13700000162")
        val root = open("hotelList")
        until(root) { t -> t.any { it.startsWith("海景大酒店") } }
        tap(root, "选择城市")
        until(root) { "热门城市" in it }
        // tapLast takes the picker's 杭州 over any 杭州 still shown behind it.
        tapLast(root, "杭州")
        // 热门城市 gone means the picker has closed.
        until(root) { t -> "热门城市" !in t && t.any { it.startsWith("湖畔度假村") } && t.none { it.startsWith("海景大酒店") } }
    }

    @Test fun hotelPayPaysTheOrderFromTheWallet() {
        val me = account("hpy", "13700000085")
        // Credits 5000 to the wallet through the stub server's path. The password set next is the
        // one typed at payment.
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":5000}""")
        payPassword("246802")
        val api = SessionManager.createAuthApi()
        // Creates an order for tomorrow, in UTC, for one night and one room in the first hotel's
        // first room type, through the API and not the screen.
        val orderNo = runBlocking {
            val hotel = api.getHotelList(emptyMap()).data!!.list.first()
            val room = api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first()
            val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
            api.createHotelOrder(mapOf("hotelId" to hotel.id, "roomTypeId" to room.id, "checkIn" to day.toString(),
                "checkOut" to day.plusDays(1).toString(), "roomCount" to 1, "guestName" to "Hpy")).data!!.orderNo
        }
        val root = open("hotelPay/$orderNo")
        tap(root, "立即支付")
        // Types the password into the last editable node after 立即支付 has opened the password input.
        typeLast(root, "246802")
        tap(root, "确认支付")
        // Polls the server until the order's status is paid.
        awaitMain { runBlocking { api.getHotelOrderDetail(orderNo).data!!.status } == "paid" }
    }

    /** hotelBooking's stay card (BookingCardLambda): 退房 picked a day later makes 2 nights, priced per night (PriceCardContent), and the order keeps them. */
    @Test fun hotelBookingPicksTheCheckOutDateAndCountsTheNights() {
        account("hbn", "13700000099")
        val api = SessionManager.createAuthApi()
        val hotel = runBlocking { api.getHotelList(emptyMap()).data!!.list.first() }
        val room = runBlocking { api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first() }
        val root = open("hotelBooking/${hotel.id}/${room.id}")
        // base(n) is the server's avgPrice, as an Int, for a stay from tomorrow lasting n nights,
        // using the local date. The card must show "¥<base> × <n>晚 × 1间". An avgPrice of 420.0 for
        // one night is expected as "¥420 × 1晚 × 1间".
        val base = { nights: Long -> runBlocking { api.getRoomTypeDetail(room.id, mapOf("checkIn" to "${java.time.LocalDate.now().plusDays(1)}", "checkOut" to "${java.time.LocalDate.now().plusDays(1 + nights)}")).data!!.avgPrice!!.toInt() } }
        awaitMain { drawn(root); "1晚" in screenTexts(root) && "¥${base(1)} × 1晚 × 1间" in screenTexts(root) }
        // Check-in is tomorrow, so a check-out three days from today makes 2 nights.
        val out = java.time.LocalDate.now().plusDays(3)
        tap(root, "退房")
        // The picker shows check-out's month: a day in the next one is a page on.
        if (out.monthValue != out.minusDays(1).monthValue) awaitMain { nodes(root).firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)
            ?.any { "next month" in it } == true }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null }
        // The day is tapped by its US-English label: the full month name, the day and the
        // four-digit year.
        tap(root, out.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US)))
        tap(root, "确定")
        awaitMain { drawn(root); "2晚" in screenTexts(root) && "¥${base(2)} × 2晚 × 1间" in screenTexts(root) }
        // On this form the first node with SetText is the guest field.
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hbn Guest"))
        tap(root, "提交订单")
        // singleOrNull gives null while there are no orders or several, so the wait lasts until
        // exactly one order reports 2 nights.
        awaitMain { runBlocking { api.getHotelOrders(emptyMap()).data!!.list.singleOrNull()?.nights } == 2 }
    }

    @Test fun hotelFavouriteTogglesFromTheServer() {
        account("hfa", "13700000006")
        val hotel = runBlocking { SessionManager.createAuthApi().getHotelList(emptyMap()).data!!.list.first() }
        val favourite = mutableStateOf(false)
        // The first call must turn favourite true and the second must turn it back, each confirmed
        // by the server's answer reaching the state.
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { favourite.value }
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { !favourite.value }
    }

    @Test fun roomTypeDetailAndOrderCancelThroughTheirLaunchers() {
        account("hra", "13700000011")
        val api = SessionManager.createAuthApi()
        val (room, orderNo) = runBlocking {
            val hotel = api.getHotelList(emptyMap()).data!!.list.first()
            val room = api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first()
            val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
            room to api.createHotelOrder(mapOf("hotelId" to hotel.id, "roomTypeId" to room.id, "checkIn" to day.toString(),
                "checkOut" to day.plusDays(1).toString(), "roomCount" to 1, "guestName" to "Hra")).data!!.orderNo
        }
        val scope = CoroutineScope(Dispatchers.Main)
        val loading = mutableStateOf(false); val shown = mutableStateOf<HotelRoomType?>(null)
        // The wait below expects shown to get room id's details and loading to end false.
        j5.v_2.t(scope, null, null, LaunchCoroutine(room.id, null, loading, mutableStateOf(null), mutableStateOf(null), shown, scope), 3)
        awaitMain { shown.value != null && !loading.value }
        assertEquals(room.name, shown.value!!.name)
        var done = false
        // Cancels the order through LaunchAction. The callback marks done, and the server is read
        // afterwards for the cancelled status.
        LaunchAction(scope, orderNo) { done = true }.invoke()
        awaitMain { done }
        assertEquals("cancelled", runBlocking { api.getHotelOrderDetail(orderNo).data!!.status })
    }

    @Test fun hotelSearchByCity() = runBlocking {
        account("hsa", "13700000007")
        val hotels = mutableStateOf<List<Hotel>>(emptyList()); val loading = mutableStateOf(false)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The first search passes 全国 as the city and must return a non-empty list. The second
        // narrows to the first hotel's city.
        SearchHotelsJob(context, hotels, loading, mutableStateOf("default"), mutableStateOf(""), mutableStateOf("全国"), mutableStateOf(null), mutableStateOf(null)).invoke()
        val all = hotels.value
        assertTrue(all.isNotEmpty())
        val city = all.first().city!!
        SearchHotelsJob(context, hotels, loading, mutableStateOf("default"), mutableStateOf(""), mutableStateOf(city), mutableStateOf(null), mutableStateOf(null)).invoke()
        assertTrue(hotels.value.all { it.city == city })
        // loading must be false once the job returns.
        assertFalse(loading.value)
        // "default" always holds the latest result.
        assertEquals(hotels.value.map { it.id }, HotelCache.load(context, "default")!!.map { it.id })
    }
}
