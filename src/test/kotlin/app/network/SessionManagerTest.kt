/*
 * Checks SessionManager both against the stub server and on its own. A session saved to the auth
 * preferences must survive swapping in a fresh preferences handle. A newly created auth API must
 * send that session's token, and clearSession must make the profile call fail with 401. It also
 * checks the two lenient Gson instances and SocketManager's dispatch when a handler unsubscribes
 * itself. The plain Application in Config keeps the app's own application class out, and one stub
 * server serves the whole class.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import belleno.server.StubServer
import com.belleno.app.data.model.ApiException
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.RegisterRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionManagerTest {
    companion object {
        /**
         * Started once per class, so every test shares this server and the accounts made on it.
         */
        @BeforeClass @JvmStatic fun startServer() { System.setProperty(ServerConfig.PROPERTY, StubServer.start(0)) }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }
    }

    /**
     * Each call returns a new handle on the same auth preferences file.
     */
    private fun openPrefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("belleno_auth", Context.MODE_PRIVATE)

    @Test
    fun sessionOutlivesRestartAuthApiSendsTokenAndClearSessionEndsIt() = runBlocking {
        // prefs must be set before createAuthApi and saveToken are used.
        SessionManager.prefs = openPrefs()
        val api = SessionManager.createAuthApi()
        // A code must be requested before register; lastCode reads the code the stub issued for
        // this number.
        api.sendRegisterCode(mapOf("phone" to "13900000077"))
        val auth = api.register(RegisterRequest("amy77", "pw-77", "Amy", "13900000077", StubServer.lastCode("13900000077")!!)).data!!
        SessionManager.saveToken(auth.token)
        SessionManager.saveUser(auth.user)

        SessionManager.prefs = openPrefs()  // a restart reads the stored session again
        assertEquals(auth.token, SessionManager.getToken())
        assertEquals(auth.user.id, SessionManager.getUser()!!.id)
        // The profile answers only a request that carries the stored token.
        assertEquals("Amy", SessionManager.createAuthApi().getProfile().data!!.nickname)

        // After clearing, both getters return null and the next profile call carries no token.
        SessionManager.clearSession()
        assertNull(SessionManager.getToken())
        assertNull(SessionManager.getUser())
        try {
            SessionManager.createAuthApi().getProfile()
            fail("profile without a token")
        } catch (e: ApiException) {
            assertEquals(401, e.code())
            // The error body is read once here and must carry a message field.
            assertTrue(e.errorResponse!!.body!!.string().contains("message"))
        }
    }

    @Test
    fun lenientMomentAndCarParsing() {
        // images arrives as a string holding a JSON array and is decoded into a list.
        val moment = SessionManager.gsonWithMoment.fromJson("""{"id":3,"userId":1,"images":"[\"a.jpg\",\"b.jpg\"]"}""", Moment::class.java)
        assertEquals(listOf("a.jpg", "b.jpg"), moment.images)
        // A single image string becomes a one-item list, and a coverImage array yields its first
        // entry.
        val car = SessionManager.gsonWithCarMoment.fromJson("""{"id":9,"images":"c.jpg","coverImage":["d.jpg","e.jpg"]}""", Car::class.java)
        assertEquals(listOf("c.jpg"), car.images)
        assertEquals("d.jpg", car.coverImage)
        // A broken moment becomes a default one in the car/moment parser, and fails in the other.
        val broken = """{"id":{"x":1},"userId":2}"""
        // With the car/moment parser, the object given where an id is expected leaves id at 0
        // instead of failing.
        assertEquals(0, SessionManager.gsonWithCarMoment.fromJson(broken, Moment::class.java).id)
        try {
            // Any exception counts as the expected failure.
            SessionManager.gsonWithMoment.fromJson(broken, Moment::class.java)
            fail("broken moment parsed")
        } catch (e: Exception) {
        }
    }

    /** A handler that unsubscribes itself while an event is handed out leaves the later handlers their turn. */
    @Test
    fun handlerUnsubscribingDuringDispatchLeavesTheOthersCalled() {
        val got = mutableListOf<String>()
        // Declared before the handler so the handler can call its own unsubscribe function, which
        // on returns.
        var first: (() -> Any?)? = null
        first = SocketManager.on("probe") { got.add("first"); first!!.invoke() }
        val second = SocketManager.on("probe") { got.add("second") }
        val third = SocketManager.on("probe") { got.add("third") }
        SocketManager.dispatch(app.json.JsonData(), "probe")
        // All three run in registration order even though the first removes itself mid-dispatch.
        assertEquals(listOf("first", "second", "third"), got)
        // Unsubscribes the remaining handlers so they do not answer later probe events.
        second.invoke(); third.invoke()
    }
}
