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

private fun semanticsNodes(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
    val out = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
    fun walk(v: android.view.View) {
        if (v is androidx.compose.ui.platform.ViewRootForTest) {
            fun add(n: androidx.compose.ui.semantics.SemanticsNode) { out += n; n.children.forEach { add(it) } }
            add(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** The hotel routes from the app's start (issue 15): list, detail and favourite, room, booking, my orders, detail and cancel. */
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

    private fun tap(activity: android.app.Activity, text: String) {
        assertTrue(shows(activity, text))
        // The first node showing [text] with a clickable ancestor (the screen left behind may still show it too).
        val click = semanticsNodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
        click.action!!.invoke()
        settle(1500)
    }

    /** The hotel list's city chips (CityListLambda mode 0): 杭州 picked lists that city's hotels only. */
    @Test fun pickedCityListsItsHotels() {
        account("hotelcity", "13900000059")
        screen = startMain()
        val activity = screen!!.get()
        settle(3000)
        assertTrue(openRoute("hotelList"))
        tap(activity, "杭州")
        assertTrue(shows(activity, "湖畔度假村"))
        assertTrue("海景大酒店" !in screenTexts(activity))
    }

    @Test fun hotelListDetailFavouriteBookOrdersAndCancel() {
        account("hotel", "13900000051")
        screen = startMain()
        val activity = screen!!.get()
        settle(3000)
        assertTrue(openRoute("hotelList"))
        assertTrue(shows(activity, "青岛", "杭州", "海景大酒店"))
        tap(activity, "海景大酒店")
        tap(activity, "收藏")
        assertTrue(shows(activity, "已收藏"))
        assertTrue(runBlocking { SessionManager.createAuthApi().getHotelDetail(1, emptyMap()).data!!.isFavorite })
        val room = runBlocking { SessionManager.createAuthApi().getHotelDetail(1, emptyMap()).data!!.roomTypes!!.first() }
        tap(activity, room.name)
        tap(activity, "立即预订")
        // The room card on top of the booking form (HotelRoomCardContent): hotel, room type, bed tag.
        assertTrue(shows(activity, "入住人", "海景大酒店", room.name, "\ud83d\udecf " + room.bedType))
        val guest = semanticsNodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "请输入真实姓名" } == true } }
        guest.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hotel Guest"))
        settle(500)
        tap(activity, "提交订单")
        assertTrue(shows(activity, "待支付", "Hotel Guest", "立即支付"))
        val orderNo = runBlocking { SessionManager.createAuthApi().getHotelOrders(emptyMap()).data!!.list.single().orderNo }
        assertTrue(openRoute("hotelOrders"))
        assertTrue(shows(activity, "我的酒店订单", "去支付"))
        tap(activity, "海景大酒店")
        tap(activity, "取消订单")
        // The detail sends the cancel from its own scope: the server may answer after tap's settle.
        awaitMain { runBlocking { SessionManager.createAuthApi().getHotelOrderDetail(orderNo).data!!.status } == "cancelled" }
        assertTrue(shows(activity, "已取消"))
    }
}
