/*
 * Opens hotelRoomDetail/1/11 from app start and waits until eight texts of the room page are all
 * on screen, redrawing between checks. Each wanted text must equal a shown text in full, not just
 * begin it as in the shows helpers. Teardown closes the activity, clears the session and the
 * socket's listeners, settles, then stops the stub server and clears its property.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.NavigationEvents
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.screenTexts
import com.belleno.app.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The room page of a hotel (hotelRoomDetail) draws RoomTypeItem's sections from the room the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class HotelRoomSectionsTest {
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
        endMain()
        SessionManager.clearSession()
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        settle(200)
        StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun roomPageShowsTheRoomsSections() {
        account("room", "13900000061")
        screen = startMain()
        val activity = screen!!.get()
        settle(3000)
        // openRoute returns false when the route is not taken, which fails the test at once.
        assertTrue(openRoute("hotelRoomDetail/1/11"))
        // 海景大床房: a double bed for two, two breakfasts, free cancelling up to 24 hours before.
        val wanted = listOf("海景大床房", "🛏 大床", "👥 2人", "含双早", "入住前24小时可免费取消", "房型介绍", "房间设施", "立即预订")
        var shown = emptyList<String>()
        repeat(60) {
            val v = activity.window.decorView
            // Each pass draws the decor view into a scratch bitmap before the texts are read.
            // coerceAtLeast(1) keeps the bitmap size above zero before layout.
            v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            shown = screenTexts(activity)
            // Returns as soon as a pass finds all eight texts. After 60 passes the loop ends and
            // the last texts seen are reported.
            if (wanted.all { it in shown }) return
            Thread.sleep(50); settle(200)
        }
        throw AssertionError("screen: $shown")
    }
}
