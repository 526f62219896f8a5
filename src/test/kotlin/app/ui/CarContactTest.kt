/*
 * Exercises the car screens from a started MainActivity against the server from StubServer. It
 * contacts a car's seller, filters the market by brand and minimum price, and deletes the user's
 * own car both from its detail page and through DeleteCarJob. Cars are created through the API
 * after account(...), and then a route is opened. Of the two open helpers, one settles and returns
 * the root; the other waits for a route collector, runs a body and closes the activity. until
 * turns a failed wait into an assertion that lists the screen texts.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui4.DeleteCarJob
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The car detail's bar (app/ui4 CarDetailScreen 0) from the app's start: 联系卖家 opens the car's seller's profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class CarContactTest {
    /**
     * A getter, so each use fetches the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Settles for 3000, asserts that the route opened and returns the root; the activity is not
     * closed here.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /** MainActivity started with the signed-in session, then [route] opened; answers the window's root. */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val screen = startMain()
        val root = screen.get().window.decorView
        // Waits for a routes collector instead of settling, and openRoute's result is not checked
        // here.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        openRoute(route)
        body(root)
        close(screen)
    }
    /**
     * An IllegalStateException from the wait becomes an AssertionError carrying the screen texts.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }
    /** Taps the last clickable node whose text is [text] (a dialog's or card's, over the same text behind it). */
    private fun tapLast(root: android.view.View, text: String) {
        // Waits until a clickable node with exactly that text exists; the last such node is the
        // one that gets tapped.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test fun contactOpensTheSellersProfile() {
        account("slr", "13700000091")
        // The price is sent as a string and the year as a number; data!! throws if the response
        // carries no data.
        val car = runBlocking { SessionManager.createAuthApi().createCar(mapOf("title" to "蓝色越野", "brand" to "本田", "price" to "20", "year" to 2021)).data!! }
        account("byr", "13700000092")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("carDetail/${car.id}"))
        awaitMain { drawn(root); "蓝色越野" in screenTexts(root) && "联系卖家" in screenTexts(root) }
        tap(root, "联系卖家")
        // The seller's profile is recognised by the seller's name together with the add-friend
        // label.
        awaitMain { drawn(root); screenTexts(root).let { "slr" in it && "添加好友" in it } }
        close(screen)
    }

    /** carMarket's 筛选 card (ScreenContentComposable): the brand chip and a minimum price, applied, search the cars by them. */
    @Test fun carMarketFiltersByBrandAndPrice() {
        account("cfl", "13700000161")
        runBlocking {
            val api = SessionManager.createAuthApi()
            // The three cars are: brand A at 12.5, brand B at 30, and brand B at 8.
            api.createCar(mapOf("title" to "白色轿车", "brand" to "丰田", "price" to "12.5", "year" to 2020))
            api.createCar(mapOf("title" to "红色越野", "brand" to "吉普", "price" to "30", "year" to 2018))
            api.createCar(mapOf("title" to "旧款越野", "brand" to "吉普", "price" to "8", "year" to 2012))
        }
        val root = open("carMarket")
        // Titles are matched by prefix, since a list item's text may carry more after the title.
        until(root) { t -> listOf("白色轿车", "红色越野", "旧款越野").all { c -> t.any { it.startsWith(c) } } }
        tap(root, "筛选")
        // The brand chip in the filter card is the last node with that text.
        tapLast(root, "吉普")
        // Finds the editable node whose own text or a child's text is the minimum-price label, and
        // sets it to 10.
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "最低价(万)" } == true } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("10"))
        tap(root, "应用")
        // Brand B with a minimum of 10 leaves only the car at 30: the car at 12.5 fails the brand,
        // and the car at 8 fails the price.
        until(root) { t -> t.any { it.startsWith("红色越野") } && t.none { it.startsWith("白色轿车") || it.startsWith("旧款越野") } }
    }

    /** carDetail of the user's own car: the 删除 icon, confirmed in 删除车辆's dialog, deletes it on the server and goes back. */
    @Test fun carDetailDeletesTheUsersOwnCar() {
        account("cdd", "13700000102")
        val api = SessionManager.createAuthApi()
        val car = runBlocking { api.createCar(mapOf("title" to "蓝色旅行车", "brand" to "大众", "price" to "9.8", "year" to 2019)).data!! }
        open("carDetail/${car.id}") { root ->
            until(root) { t -> "蓝色旅行车" in t }
            // Taps the icon found by its content description; the dialog's confirm button carries
            // the same label and is tapped next.
            tapDescribed(root, "删除")
            until(root) { t -> "确定删除该车辆信息？删除后不可恢复。" in t }
            tap(root, "删除")
            // The title disappearing shows the screen went back.
            until(root) { t -> "蓝色旅行车" !in t }
        }
        // Passes if getCar throws, since runCatching turns that into false, or if it answers with
        // success false.
        assertTrue(runCatching { runBlocking { api.getCar(car.id) }.success }.getOrDefault(false).not())
    }

    /** DeleteCarJob deletes the user's own car on the server. */
    @Test fun deleteCarJobDeletesTheCar() {
        account("cdj", "13700000106")
        val api = SessionManager.createAuthApi()
        val car = runBlocking { api.createCar(mapOf("title" to "银色轿车", "brand" to "丰田", "price" to "7.5", "year" to 2017)).data!! }
        // Deletes without any UI, using the same check on the server afterwards.
        runBlocking { DeleteCarJob(car).delete() }
        assertTrue(runCatching { runBlocking { api.getCar(car.id) }.success }.getOrDefault(false).not())
    }
}
