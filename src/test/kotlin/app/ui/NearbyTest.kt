/*
 * Drives the nearby route against StubServer. Three accounts are made and only lin turns nearby
 * on. An event is seeded through a stub endpoint, then the last account signs in and starts the
 * main screen. The test checks that the radar lists lin but not hid, then opens the events tab and
 * joins the seeded event. It confirms the join both on screen and on the server.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The nearby route (nearby, RadarScreen) from the app's start: people who turned nearby on, and joining an event around. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class NearbyTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // StubServer.start returns the base URL that every call here builds on, and the test's own
        // OkHttp calls read it back from this same property.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so both flags are stored before initializeApp runs.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        // The radar's pulses never end: frames must wait for their vsync, or idling never returns.
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun showsPeopleNearbyAndJoinsAnEvent() {
        account("lin", "13700000051")
        // This is sent right after lin's account is made, so lin is the one with nearby on. hid is
        // made next without it and must not appear on the radar.
        runBlocking { SessionManager.createAuthApi().updatePrivacySettings(mapOf("nearbyEnabled" to true)) }
        account("hid", "13700000052")
        val me = account("nea", "13700000053")
        // Seeds one event through a stub-only endpoint. getNearbyEvents later calls single(), so
        // exactly one event must exist.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/nearby/events")
            .post("""{"title":"周末徒步","location":"西湖"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        signIn(me)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("nearby"))
        awaitMain { drawn(root); screenTexts(root).any { "lin" in it } }
        assertTrue(screenTexts(root).none { "hid" in it })
        tap(root, "周边事")
        awaitMain { drawn(root); screenTexts(root).any { "周末徒步" in it } }
        tap(root, "报名")
        awaitMain { drawn(root); screenTexts(root).any { "已报名" in it } }
        // The screen's 已报名 alone is not enough: the server's copy of the event must also be marked
        // joined.
        assertTrue(runBlocking { SessionManager.createAuthApi().getNearbyEvents().data!!.single().joined })
        close(screen)
    }
}
