/*
 * Opens hotelRoomDetail/1/11 from app start and checks the bottom bar against the price of room
 * 11, read from the stub server. 立即预订 is pressed by walking every Compose root under the decor
 * view for the node with that text, then invoking the nearest OnClick on its ancestor chain. The
 * booking form must then show 入住人 and the room's name. Teardown clears the session and the
 * socket's listeners as well as the activity, before the server stops.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.screenTexts
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The room page's bottom bar (RoomPriceRow): the room's night price from the stand-in, and 立即预订 opens the booking form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class HotelRoomPriceRowTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        // Closes the activity, drops the session and socket, and lets pending work settle for 200
        // ms. Only then does it stop the server and clear its property.
        endMain()
        SessionManager.clearSession()
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        settle(200)
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /**
     * Redraws the decor view into a scratch bitmap up to 60 times, sleeping 50 ms plus settle(200)
     * between passes. Returns true once each text is the start of some shown text, and otherwise
     * throws with the screen's texts. coerceAtLeast(1) keeps createBitmap from being given a zero
     * size before layout.
     */
    private fun shows(activity: android.app.Activity, vararg texts: String): Boolean {
        repeat(60) {
            val v = activity.window.decorView
            v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            val shown = screenTexts(activity)
            if (texts.all { t -> shown.any { it.startsWith(t) } }) return true
            Thread.sleep(50); settle(200)
        }
        throw AssertionError("screen: " + screenTexts(activity))
    }

    @Test fun roomPriceRowShowsThePriceAndBooks() {
        account("roomprice", "13900000071")
        screen = startMain()
        val activity = screen!!.get()
        // Waits 3000 ms so start-up has run before the route is opened.
        settle(3000)
        val room = runBlocking { SessionManager.createAuthApi().getRoomTypeDetail(11, emptyMap()).data!! }
        // avgPrice is used when present, and basePrice otherwise. toInt drops any fraction, so an
        // avgPrice of 388.5 makes the test look for "¥388起/晚".
        val price = (room.avgPrice ?: room.basePrice).toInt()
        // The 11 in the route is the same room id read above.
        openRoute("hotelRoomDetail/1/11")
        shows(activity, "¥${price}起/晚", "$price", "立即预订")
        // Collects the unmerged semantics nodes of every Compose root in the window, parents
        // before children.
        val nodes = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) {
                fun add(n: androidx.compose.ui.semantics.SemanticsNode) { nodes += n; n.children.forEach { add(it) } }
                add(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // The text node itself may not be clickable, so generateSequence climbs its parents to the
        // first OnClick. firstNotNullOf fails the test if no match has one.
        nodes.filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "立即预订" } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
            .action!!.invoke()
        // Lets the click's navigation run before the form is looked for.
        settle(1500)
        // The booking form of that room (BookingScreen): its guest field and the room's name.
        shows(activity, "入住人", room.name)
    }
}
