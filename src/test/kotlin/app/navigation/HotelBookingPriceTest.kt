/*
 * Books one hotel room twice through the app's own screens, starting from the main tabs, and
 * checks each price it shows against the server's price calendar for the same stay. Every step
 * finds semantics nodes under the activity's window, invokes their click or set-text actions, and
 * then polls the screen's texts until the expected state appears. `activity` must be assigned from
 * `startMain` before `root`, `press` or `pick` is used. A Friday-to-Sunday stay for two rooms and
 * a Monday-to-Wednesday stay for one are each submitted. The server's orders must then carry the
 * same totals, in the same order.
 */
package app.navigation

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
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** hotelBooking from the app's start: the price follows the chosen stay as the room's price calendar gives it, and the order charges it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class HotelBookingPriceTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // The stub's address and the preferences below are set before `initializeApp`, so they are
        // already in place when the app starts.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * `endMain` runs before the stub server stops, so the activity is closed while its server is
     * still up.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView
    /**
     * Each access builds a new API client.
     */
    private val api get() = SessionManager.createAuthApi()

    /** Waits until the screen's texts (a clickable node's merged into one line) meet [cond]. */
    private fun until(cond: (String) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root).joinToString("\n")) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Taps the first clickable node that shows exactly [text]. */
    private fun press(text: String) {
        // The tree is queried again on every call because it changes between polls; a node matches
        // only if one of its texts equals `text` exactly.
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        until { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The stay card's [field] (入住 or 退房), showing [shown], set to [day] in its date picker. */
    private fun pick(field: String, shown: LocalDate, day: LocalDate) {
        tap(root, field)
        until { "确定" in it }
        // The number of taps is the month difference. For example, `shown` in month 11 and `day`
        // in month 2 of the next year gives (Y+1)·12+2 − (Y·12+11) = 3 taps. A negative difference
        // taps nothing.
        repeat(day.year * 12 + day.monthValue - shown.year * 12 - shown.monthValue) {
            nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "next month" in it } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The day cell is found by its US-English label, such as a full month name, then the day,
        // then the year.
        tap(root, day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)))
        tap(root, "确定")
        // The pick counts as done once the ISO form of `day` is shown on the stay card.
        until { day.toString() in it }
    }

    /** A weekend stay for two rooms and a weekday stay for one: each shows its calendar's price and the order charges it. */
    @Test fun bookingPriceFollowsTheChosenDates() {
        account("stay", "13900000803")
        val hotel = runBlocking { api.getHotelList(emptyMap()).data!!.list.first() }
        // The first hotel and its first room type come from the API, and their names are what the
        // test taps.
        val room = runBlocking { api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first() }
        activity = startMain().get()
        awaitMain { drawn(root); nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true } }
        // The last node described as 发现 is taken, and the loop climbs to its nearest clickable
        // ancestor.
        var tab = nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true }
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        press("酒店住宿")
        press(hotel.name)
        press(room.name)
        // The date is at least two days ahead, moved to that day or the next Friday. Check-in is
        // therefore never tomorrow, which is the day the form starts on.
        val friday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))
        val stays = listOf(Triple(friday, friday.plusDays(2), 2), Triple(friday.plusDays(3), friday.plusDays(5), 1))
        val charged = mutableListOf<Double>()
        for ((checkIn, checkOut, rooms) in stays) {
            press("立即预订")
            val tomorrow = LocalDate.now().plusDays(1)
            until { "提交订单" in it && tomorrow.toString() in it }
            pick("入住", tomorrow, checkIn)
            // This assumes the check-out picker opens on the month of the day after check-in.
            pick("退房", checkIn.plusDays(1), checkOut)
            // The room count starts at one, so two rooms take a single tap.
            repeat(rooms - 1) { press("＋") }
            val quoted = runBlocking { api.getRoomTypeDetail(room.id, mapOf("checkIn" to "$checkIn", "checkOut" to "$checkOut")).data!! }
            val nights = quoted.priceCalendar!!.size
            // Nights come from the calendar's entry count. For example, two nights at 300 with 2
            // rooms gives a total of 1200, shown as "¥1200".
            val total = quoted.priceCalendar!!.sumOf { it.price } * rooms
            until { "¥${quoted.avgPrice!!.toInt()} × ${nights}晚 × ${rooms}间" in it && "¥" + String.format("%.0f", total) in it }
            nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
                (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "请输入真实姓名" } == true } }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Stay Guest"))
            press("提交订单")
            // The payment screen shows the same total with two decimals.
            until { "立即支付" in it && String.format("¥%.2f", total) in it }
            charged += total
            press("返回")
        }
        // Totals are compared as rounded cents, so small floating-point differences cannot fail
        // the assertion.
        val cents = { yuan: Double -> Math.round(yuan * 100) }
        // The server's list is reversed to match booking order, so this holds only if the server
        // returns the newest order first.
        assertEquals(charged.map(cents), runBlocking { api.getHotelOrders(emptyMap()).data!!.list.map { cents(it.totalPrice) }.reversed() })
    }
}
